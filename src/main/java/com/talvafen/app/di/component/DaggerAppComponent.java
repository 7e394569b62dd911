/*
 * Builds the app's object graph for Android screen injection. A root component holds shared
 * objects that are created lazily and cached once per component: the application context, session
 * storage, an HTTP client and an API service. It also holds one provider per screen, and each call
 * to a provider returns a fresh builder. To inject a screen, a dispatching injector looks up the
 * screen's runtime class, takes a new builder, seeds it with the instance and builds a per-screen
 * implementation. That implementation's inject method then sets fragment injectors, a presenter
 * and a toast notifier, reading the shared objects from the enclosing root.
 */
package com.talvafen.app.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.di.ActivityBuilder_BindCardBeaconActivity;
import com.talvafen.app.di.ActivityBuilder_BindCardFragment;
import com.talvafen.app.di.ActivityBuilder_BindChangePasswordActivity;
import com.talvafen.app.di.ActivityBuilder_BindChangePasswordConfirmActivity;
import com.talvafen.app.di.ActivityBuilder_BindConfirmEmailActivity;
import com.talvafen.app.di.ActivityBuilder_BindConfirmationCheckoutActivity;
import com.talvafen.app.di.ActivityBuilder_BindContactActivity;
import com.talvafen.app.di.ActivityBuilder_BindFirstCheckoutActivity;
import com.talvafen.app.di.ActivityBuilder_BindForgetPasswordActivity;
import com.talvafen.app.di.ActivityBuilder_BindFourthCheckoutActivity;
import com.talvafen.app.di.ActivityBuilder_BindHomeFragment;
import com.talvafen.app.di.ActivityBuilder_BindLoginActivity;
import com.talvafen.app.di.ActivityBuilder_BindMainActivity;
import com.talvafen.app.di.ActivityBuilder_BindMembershipInformationActivity;
import com.talvafen.app.di.ActivityBuilder_BindMuseumDetailActivity;
import com.talvafen.app.di.ActivityBuilder_BindMuseumFragment;
import com.talvafen.app.di.ActivityBuilder_BindMyProfileActivity;
import com.talvafen.app.di.ActivityBuilder_BindPassDetailActivity;
import com.talvafen.app.di.ActivityBuilder_BindPassFragment;
import com.talvafen.app.di.ActivityBuilder_BindPaymentActivity;
import com.talvafen.app.di.ActivityBuilder_BindQrInformationActivity;
import com.talvafen.app.di.ActivityBuilder_BindRegistrationActivity;
import com.talvafen.app.di.ActivityBuilder_BindReportActivity;
import com.talvafen.app.di.ActivityBuilder_BindSecondCheckoutActivity;
import com.talvafen.app.di.ActivityBuilder_BindSplashActivity;
import com.talvafen.app.di.ActivityBuilder_BindThirdCheckoutActivity;
import com.talvafen.app.di.ActivityBuilder_BindTopRatedMuseumsActivity;
import com.talvafen.app.di.ActivityBuilder_BindUsageHistoryActivity;
import com.talvafen.app.di.module.ApiModule;
import com.talvafen.app.di.module.ApiModule_ProvideApiServiceFactory;
import com.talvafen.app.di.module.AppModule;
import com.talvafen.app.di.module.AppModule_ProvideAppContextFactory;
import com.talvafen.app.di.module.DataManagerModule;
import com.talvafen.app.di.module.DataManagerModule_ProvideDataManagerFactory;
import com.talvafen.app.di.module.NetworkModule;
import com.talvafen.app.di.module.NetworkModule_ProvideGsonClientFactory;
import com.talvafen.app.di.module.NetworkModule_ProvideHttpClientFactory;
import com.talvafen.app.di.module.NetworkModule_ProvideLoggerFactory;
import com.talvafen.app.di.module.ToastManagerModule;
import com.talvafen.app.di.module.ToastManagerModule_ProvideToastManagerFactory;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.ui.authentication.confirm.ConfirmEmailActivity;
import com.talvafen.app.ui.authentication.login.LoginActivity;
import com.talvafen.app.ui.authentication.login.LoginActivityInjector;
import com.talvafen.app.ui.authentication.login.LoginModule;
import com.talvafen.app.ui.authentication.login.LoginModule_ProvidePresenterFactory;
import com.talvafen.app.ui.authentication.password.ForgetPasswordActivity;
import com.talvafen.app.ui.authentication.password.ForgetPasswordActivityInjector;
import com.talvafen.app.ui.authentication.password.ForgetPasswordModule;
import com.talvafen.app.ui.authentication.password.ForgetPasswordModule_ProvidePresenterFactory;
import com.talvafen.app.ui.authentication.registration.RegistrationActivity;
import com.talvafen.app.ui.authentication.registration.RegistrationActivityInjector;
import com.talvafen.app.ui.authentication.registration.RegistrationPresenterModule;
import com.talvafen.app.ui.authentication.registration.RegistrationPresenterModule_ProvidePresenterFactory;
import com.talvafen.app.ui.beacon.CardBeaconActivity;
import com.talvafen.app.ui.beacon.CardBeaconActivityInjector;
import com.talvafen.app.ui.beacon.CardBeaconModule;
import com.talvafen.app.ui.beacon.CardBeaconPresenterFactory;
import com.talvafen.app.ui.beacon.information.QRInformationActivity;
import com.talvafen.app.ui.beacon.information.QRInformationFieldInjector;
import com.talvafen.app.ui.beacon.information.QRInformationModule;
import com.talvafen.app.ui.beacon.information.QRInformationModule_ProvidePresenterFactory;
import com.talvafen.app.ui.card.CardFragment;
import com.talvafen.app.ui.card.CardFragmentInjector;
import com.talvafen.app.ui.card.CardModule;
import com.talvafen.app.ui.card.CardModule_ProvidePresenterFactory;
import com.talvafen.app.ui.history.UsageHistoryActivity;
import com.talvafen.app.ui.history.UsageHistoryActivityInjector;
import com.talvafen.app.ui.history.UsageHistoryModule;
import com.talvafen.app.ui.history.UsageHistoryModule_ProvidePresenterFactory;
import com.talvafen.app.ui.home.HomeFragment;
import com.talvafen.app.ui.home.HomeFragmentInjector;
import com.talvafen.app.ui.home.HomeModule;
import com.talvafen.app.ui.home.HomeModule_ProvideHomePresenterFactory;
import com.talvafen.app.ui.home.museum.MuseumModule;
import com.talvafen.app.ui.home.museum.MuseumModule_ProvideMuseumPresenterFactory;
import com.talvafen.app.ui.home.museum.MuseumsActivity;
import com.talvafen.app.ui.home.museum.MuseumsActivityInjector;
import com.talvafen.app.ui.main.MainActivity;
import com.talvafen.app.ui.main.MainActivityInjector;
import com.talvafen.app.ui.main.MainActivityModule;
import com.talvafen.app.ui.main.MainActivityModule_ProvideToasterFactory;
import com.talvafen.app.ui.museum.MuseumFragment;
import com.talvafen.app.ui.museum.MuseumFragmentInjector;
import com.talvafen.app.ui.museum.MuseumPresenterFactory;
import com.talvafen.app.ui.museum.MuseumPresenterModule;
import com.talvafen.app.ui.museum.detail.MuseumDetailActivity;
import com.talvafen.app.ui.museum.detail.MuseumDetailInjector;
import com.talvafen.app.ui.museum.detail.MuseumDetailModule;
import com.talvafen.app.ui.museum.detail.MuseumDetailModule_ProvidePresenterFactory;
import com.talvafen.app.ui.pass.SellableItemFragment;
import com.talvafen.app.ui.pass.SellableItemFragmentInjector;
import com.talvafen.app.ui.pass.SellableItemModule;
import com.talvafen.app.ui.pass.SellableItemModule_ProvidePresenterFactory;
import com.talvafen.app.ui.pass.detail.SellableItemDetailActivity;
import com.talvafen.app.ui.pass.detail.SellableItemDetailActivityInjector;
import com.talvafen.app.ui.pass.detail.SellableItemDetailModule;
import com.talvafen.app.ui.pass.detail.SellableItemDetailModule_ProvidePresenterFactory;
import com.talvafen.app.ui.payment.step.fifth.PaymentActivity;
import com.talvafen.app.ui.payment.step.fifth.PaymentActivityInjector;
import com.talvafen.app.ui.payment.step.fifth.PaymentModule;
import com.talvafen.app.ui.payment.step.fifth.PaymentModule_ProvidePresenterFactory;
import com.talvafen.app.ui.payment.step.first.FirstCheckoutActivity;
import com.talvafen.app.ui.payment.step.first.FirstCheckoutActivityInjector;
import com.talvafen.app.ui.payment.step.first.FirstCheckoutModule;
import com.talvafen.app.ui.payment.step.first.FirstCheckoutPresenterFactory;
import com.talvafen.app.ui.payment.step.fourth.CheckoutPresenterProvider;
import com.talvafen.app.ui.payment.step.fourth.FourthCheckoutActivity;
import com.talvafen.app.ui.payment.step.fourth.FourthCheckoutFieldInjector;
import com.talvafen.app.ui.payment.step.fourth.FourthCheckoutModule;
import com.talvafen.app.ui.payment.step.last.ConfirmationCheckoutActivity;
import com.talvafen.app.ui.payment.step.second.SecondCheckoutActivity;
import com.talvafen.app.ui.payment.step.second.SecondCheckoutActivityInjector;
import com.talvafen.app.ui.payment.step.second.SecondCheckoutModule;
import com.talvafen.app.ui.payment.step.second.SecondCheckoutModule_ProvidePresenterFactory;
import com.talvafen.app.ui.payment.step.third.ThirdCheckoutActivity;
import com.talvafen.app.ui.payment.step.third.ThirdCheckoutInjector;
import com.talvafen.app.ui.payment.step.third.ThirdCheckoutModule;
import com.talvafen.app.ui.payment.step.third.ThirdCheckoutModule_ProvidePresenterFactory;
import com.talvafen.app.ui.profile.MyProfileActivity;
import com.talvafen.app.ui.profile.MyProfileInjector;
import com.talvafen.app.ui.profile.contact.WebViewActivity;
import com.talvafen.app.ui.profile.membership.MembershipInformationActivity;
import com.talvafen.app.ui.profile.membership.MembershipInformationActivityInjector;
import com.talvafen.app.ui.profile.membership.MembershipInformationModule;
import com.talvafen.app.ui.profile.membership.MembershipInformationPresenterFactory;
import com.talvafen.app.ui.profile.password.ChangePasswordActivity;
import com.talvafen.app.ui.profile.password.ChangePasswordActivityInjector;
import com.talvafen.app.ui.profile.password.ChangePasswordConfirmActivity;
import com.talvafen.app.ui.profile.password.ChangePasswordModule;
import com.talvafen.app.ui.profile.password.ChangePasswordModule_ProvidePresenterFactory;
import com.talvafen.app.ui.report.ReportActivity;
import com.talvafen.app.ui.report.ReportActivityInjector;
import com.talvafen.app.ui.splash.SplashActivity;
import com.talvafen.app.ui.splash.SplashActivityInjector;
import com.talvafen.app.ui.splash.SplashModule;
import com.talvafen.app.ui.splash.SplashPresenterFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import java.util.Collections;
import java.util.Map;

/**
 * Root implementation of AppComponent. Every field is assigned once, in initialize, while the
 * constructor runs. The per-screen classes below are non-static inner classes, so they read these
 * fields through the enclosing instance. As a result, every screen injected through one component
 * shares the same context, storage, HTTP client and API service.
 */
public final class DaggerAppComponent implements AppComponent {
	/**
	 * Each activity builder provider field from here down to the web view one is an anonymous
	 * Provider created in initialize. Its get returns a new builder every time, so a builder is
	 * never reused across two activities. The 24 fields are keyed by activity class in
	 * getMapOfClassOfAndProviderOfFactoryOf.
	 */
	private Provider<ActivityBuilder_BindReportActivity.ReportActivitySubcomponent.Builder> reportActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindTopRatedMuseumsActivity.MuseumsActivitySubcomponent.Builder> museumsActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindPassDetailActivity.SellableItemDetailActivitySubcomponent.Builder> sellableItemDetailActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindMuseumDetailActivity.MuseumDetailActivitySubcomponent.Builder> museumDetailActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindConfirmationCheckoutActivity.ConfirmationCheckoutActivitySubcomponent.Builder> confirmationCheckoutActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindFirstCheckoutActivity.FirstCheckoutActivitySubcomponent.Builder> firstCheckoutActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindSecondCheckoutActivity.SecondCheckoutActivitySubcomponent.Builder> secondCheckoutActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindThirdCheckoutActivity.ThirdCheckoutActivitySubcomponent.Builder> thirdCheckoutActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindFourthCheckoutActivity.FourthCheckoutActivitySubcomponent.Builder> fourthCheckoutActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindPaymentActivity.PaymentActivitySubcomponent.Builder> paymentActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent.Builder> registrationActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder> forgetPasswordActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindCardBeaconActivity.CardBeaconActivitySubcomponent.Builder> cardBeaconActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindQrInformationActivity.QRInformationActivitySubcomponent.Builder> qRInformationActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindConfirmEmailActivity.ConfirmEmailActivitySubcomponent.Builder> confirmEmailActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindMyProfileActivity.MyProfileActivitySubcomponent.Builder> myProfileActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindMembershipInformationActivity.MembershipInformationActivitySubcomponent.Builder> membershipInformationActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindChangePasswordConfirmActivity.ChangePasswordConfirmActivitySubcomponent.Builder> changePasswordConfirmActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindUsageHistoryActivity.UsageHistoryActivitySubcomponent.Builder> usageHistoryActivitySubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindContactActivity.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

	/**
	 * The four fragment builder providers live on the root, not on any activity implementation.
	 * Every activity and fragment map below points at these same four fields. Fragment
	 * subcomponents therefore see only root-level objects, never the modules of the activity
	 * hosting them.
	 */
	private Provider<ActivityBuilder_BindHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindMuseumFragment.MuseumFragmentSubcomponent.Builder> museumFragmentSubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindPassFragment.SellableItemFragmentSubcomponent.Builder> sellableItemFragmentSubcomponentBuilderProvider;

	private Provider<ActivityBuilder_BindCardFragment.CardFragmentSubcomponent.Builder> cardFragmentSubcomponentBuilderProvider;

	/**
	 * Wraps the Application given to Builder.application. InstanceFactory hands back that same
	 * object on every get.
	 */
	private Provider<Application> applicationProvider;

	/**
	 * Wrapped in DoubleCheck, so the AppModule method runs at most once per component. Later
	 * calls, including every getToastNotifier below, receive the cached Context.
	 */
	private Provider<Context> provideAppContextProvider;

	/**
	 * Kept as the bare factory type without DoubleCheck, so its module method can run again on
	 * each get. In the shown graph only the HTTP client factory reads it.
	 */
	private NetworkModule_ProvideLoggerFactory provideLoggerProvider;

	/**
	 * One SessionStorage per component, created from the application context on first get. It is
	 * passed to presenters, to MainActivity and MyProfileActivity directly, and to the HTTP client
	 * factory.
	 */
	private Provider<SessionStorage> provideDataManagerProvider;

	/**
	 * Cached OkHttpClient built from the logger and the session storage. It is created the first
	 * time anything asks for the API service.
	 */
	private Provider<OkHttpClient> provideHttpClientProvider;

	/**
	 * Unscoped like the logger; only the API service factory reads it.
	 */
	private NetworkModule_ProvideGsonClientFactory provideGsonClientProvider;

	/**
	 * Cached ApiService built on the HTTP client and Gson providers. Every presenter that takes an
	 * ApiService receives this one instance for the component's lifetime.
	 */
	private Provider<ApiService> provideApiServiceProvider;

	/**
	 * Private, so instances come only from Builder.build. By then the Application has been checked
	 * and the default modules filled in, and initialize reads both.
	 */
	private DaggerAppComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * Entry point for creating the component. The caller must pass an Application to the returned
	 * builder before calling build, or build throws.
	 */
	public static AppComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Builds a new dispatching injector on each call, from the 24-entry activity map. The raw Map
	 * cast is needed because, under Java's invariant generics, a map whose values are providers of
	 * specific builders is not a map of Provider<AndroidInjector.Factory>. The second argument is
	 * an empty string-keyed map, so lookups use only the class keys.
	 */
	private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
		return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(
				(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
	}

	/**
	 * The broadcast receiver, content provider, framework fragment and service injectors are all
	 * built over empty maps. Any attempt to inject one of those instances finds no factory, and
	 * the dispatching injector throws instead of injecting.
	 */
	private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
		return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(
				Collections.emptyMap(), Collections.emptyMap());
	}

	private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider() {
		return DispatchingAndroidInjector_Factory.<ContentProvider>newDispatchingAndroidInjector(
				Collections.emptyMap(), Collections.emptyMap());
	}

	/**
	 * Framework (android.app) fragments get an empty injector. Each activity receives this root
	 * injector as its framework fragment injector, while support fragments go through the
	 * per-activity maps.
	 */
	private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
		return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
				Collections.emptyMap(), Collections.emptyMap());
	}

	private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
		return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(
				Collections.emptyMap(), Collections.emptyMap());
	}

	/**
	 * Maps each of the 24 activity classes to its builder provider. Dispatch looks up the
	 * instance's exact runtime class, so a subclass of a listed activity is not found unless it
	 * gets its own entry. The 24 passed to newMapBuilder is the expected size and matches the
	 * number of put calls. Each raw Provider cast gets past the same generic mismatch as the Map
	 * cast above.
	 */
	private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
		return MapBuilder
				.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(24)
				.put(ReportActivity.class, (Provider) reportActivitySubcomponentBuilderProvider)
				.put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
				.put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
				.put(MuseumsActivity.class, (Provider) museumsActivitySubcomponentBuilderProvider)
				.put(SellableItemDetailActivity.class,
						(Provider) sellableItemDetailActivitySubcomponentBuilderProvider)
				.put(MuseumDetailActivity.class, (Provider) museumDetailActivitySubcomponentBuilderProvider)
				.put(ConfirmationCheckoutActivity.class,
						(Provider) confirmationCheckoutActivitySubcomponentBuilderProvider)
				.put(FirstCheckoutActivity.class, (Provider) firstCheckoutActivitySubcomponentBuilderProvider)
				.put(SecondCheckoutActivity.class, (Provider) secondCheckoutActivitySubcomponentBuilderProvider)
				.put(ThirdCheckoutActivity.class, (Provider) thirdCheckoutActivitySubcomponentBuilderProvider)
				.put(FourthCheckoutActivity.class, (Provider) fourthCheckoutActivitySubcomponentBuilderProvider)
				.put(PaymentActivity.class, (Provider) paymentActivitySubcomponentBuilderProvider)
				.put(RegistrationActivity.class, (Provider) registrationActivitySubcomponentBuilderProvider)
				.put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
				.put(ForgetPasswordActivity.class, (Provider) forgetPasswordActivitySubcomponentBuilderProvider)
				.put(CardBeaconActivity.class, (Provider) cardBeaconActivitySubcomponentBuilderProvider)
				.put(QRInformationActivity.class, (Provider) qRInformationActivitySubcomponentBuilderProvider)
				.put(ConfirmEmailActivity.class, (Provider) confirmEmailActivitySubcomponentBuilderProvider)
				.put(MyProfileActivity.class, (Provider) myProfileActivitySubcomponentBuilderProvider)
				.put(MembershipInformationActivity.class,
						(Provider) membershipInformationActivitySubcomponentBuilderProvider)
				.put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider)
				.put(ChangePasswordConfirmActivity.class,
						(Provider) changePasswordConfirmActivitySubcomponentBuilderProvider)
				.put(UsageHistoryActivity.class, (Provider) usageHistoryActivitySubcomponentBuilderProvider)
				.put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider).build();
	}

	/**
	 * Assigns every provider field, in dependency order. The 28 builder providers come first
	 * because they depend on nothing. The shared chain then runs context, logger, storage, HTTP
	 * client, Gson, API service. Each create call captures the provider object passed to it. A
	 * field must therefore be assigned before any later create that takes it, or that factory
	 * would hold null and fail on first use.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {
		// These anonymous providers keep no state. Because get builds a new builder on each call,
		// every injected activity or fragment gets its own subcomponent and its own module
		// instances.
		this.reportActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindReportActivity.ReportActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindReportActivity.ReportActivitySubcomponent.Builder get() {
				return new ReportActivitySubcomponentBuilder();
			}
		};
		this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
				return new SplashActivitySubcomponentBuilder();
			}
		};
		this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder get() {
				return new MainActivitySubcomponentBuilder();
			}
		};
		this.museumsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindTopRatedMuseumsActivity.MuseumsActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindTopRatedMuseumsActivity.MuseumsActivitySubcomponent.Builder get() {
				return new MuseumsActivitySubcomponentBuilder();
			}
		};
		this.sellableItemDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindPassDetailActivity.SellableItemDetailActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindPassDetailActivity.SellableItemDetailActivitySubcomponent.Builder get() {
				return new SellableItemDetailActivitySubcomponentBuilder();
			}
		};
		this.museumDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMuseumDetailActivity.MuseumDetailActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindMuseumDetailActivity.MuseumDetailActivitySubcomponent.Builder get() {
				return new MuseumDetailActivitySubcomponentBuilder();
			}
		};
		this.confirmationCheckoutActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindConfirmationCheckoutActivity.ConfirmationCheckoutActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindConfirmationCheckoutActivity.ConfirmationCheckoutActivitySubcomponent.Builder get() {
				return new ConfirmationCheckoutActivitySubcomponentBuilder();
			}
		};
		this.firstCheckoutActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindFirstCheckoutActivity.FirstCheckoutActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindFirstCheckoutActivity.FirstCheckoutActivitySubcomponent.Builder get() {
				return new FirstCheckoutActivitySubcomponentBuilder();
			}
		};
		this.secondCheckoutActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSecondCheckoutActivity.SecondCheckoutActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindSecondCheckoutActivity.SecondCheckoutActivitySubcomponent.Builder get() {
				return new SecondCheckoutActivitySubcomponentBuilder();
			}
		};
		this.thirdCheckoutActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindThirdCheckoutActivity.ThirdCheckoutActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindThirdCheckoutActivity.ThirdCheckoutActivitySubcomponent.Builder get() {
				return new ThirdCheckoutActivitySubcomponentBuilder();
			}
		};
		this.fourthCheckoutActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindFourthCheckoutActivity.FourthCheckoutActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindFourthCheckoutActivity.FourthCheckoutActivitySubcomponent.Builder get() {
				return new FourthCheckoutActivitySubcomponentBuilder();
			}
		};
		this.paymentActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindPaymentActivity.PaymentActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindPaymentActivity.PaymentActivitySubcomponent.Builder get() {
				return new PaymentActivitySubcomponentBuilder();
			}
		};
		this.registrationActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent.Builder get() {
				return new RegistrationActivitySubcomponentBuilder();
			}
		};
		this.loginActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
				return new LoginActivitySubcomponentBuilder();
			}
		};
		this.forgetPasswordActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder get() {
				return new ForgetPasswordActivitySubcomponentBuilder();
			}
		};
		this.cardBeaconActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindCardBeaconActivity.CardBeaconActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindCardBeaconActivity.CardBeaconActivitySubcomponent.Builder get() {
				return new CardBeaconActivitySubcomponentBuilder();
			}
		};
		this.qRInformationActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindQrInformationActivity.QRInformationActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindQrInformationActivity.QRInformationActivitySubcomponent.Builder get() {
				return new QRInformationActivitySubcomponentBuilder();
			}
		};
		this.confirmEmailActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindConfirmEmailActivity.ConfirmEmailActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindConfirmEmailActivity.ConfirmEmailActivitySubcomponent.Builder get() {
				return new ConfirmEmailActivitySubcomponentBuilder();
			}
		};
		this.myProfileActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMyProfileActivity.MyProfileActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindMyProfileActivity.MyProfileActivitySubcomponent.Builder get() {
				return new MyProfileActivitySubcomponentBuilder();
			}
		};
		this.membershipInformationActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMembershipInformationActivity.MembershipInformationActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindMembershipInformationActivity.MembershipInformationActivitySubcomponent.Builder get() {
				return new MembershipInformationActivitySubcomponentBuilder();
			}
		};
		this.changePasswordActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder get() {
				return new ChangePasswordActivitySubcomponentBuilder();
			}
		};
		this.changePasswordConfirmActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindChangePasswordConfirmActivity.ChangePasswordConfirmActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindChangePasswordConfirmActivity.ChangePasswordConfirmActivitySubcomponent.Builder get() {
				return new ChangePasswordConfirmActivitySubcomponentBuilder();
			}
		};
		this.usageHistoryActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindUsageHistoryActivity.UsageHistoryActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindUsageHistoryActivity.UsageHistoryActivitySubcomponent.Builder get() {
				return new UsageHistoryActivitySubcomponentBuilder();
			}
		};
		this.webViewActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindContactActivity.WebViewActivitySubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindContactActivity.WebViewActivitySubcomponent.Builder get() {
				return new WebViewActivitySubcomponentBuilder();
			}
		};
		// Fragment builder providers are created on the root as well. That is what lets each
		// activity map and each fragment map below refer to these four same fields.
		this.homeFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindHomeFragment.HomeFragmentSubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindHomeFragment.HomeFragmentSubcomponent.Builder get() {
				return new HomeFragmentSubcomponentBuilder();
			}
		};
		this.museumFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMuseumFragment.MuseumFragmentSubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindMuseumFragment.MuseumFragmentSubcomponent.Builder get() {
				return new MuseumFragmentSubcomponentBuilder();
			}
		};
		this.sellableItemFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindPassFragment.SellableItemFragmentSubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindPassFragment.SellableItemFragmentSubcomponent.Builder get() {
				return new SellableItemFragmentSubcomponentBuilder();
			}
		};
		this.cardFragmentSubcomponentBuilderProvider = new Provider<ActivityBuilder_BindCardFragment.CardFragmentSubcomponent.Builder>() {
			@Override
			public ActivityBuilder_BindCardFragment.CardFragmentSubcomponent.Builder get() {
				return new CardFragmentSubcomponentBuilder();
			}
		};
		// Wraps the Application that Builder.build has already checked is non-null.
		this.applicationProvider = InstanceFactory.create(builder.application);
		// Worked trace of the DoubleCheck caching: the first call to provideApiServiceProvider.get
		// builds the HTTP client. The HTTP client asks for the logger and the storage, the storage
		// asks this context provider, and the context provider reads the Application. Later
		// requests get the cached objects back without running any of those module methods again.
		this.provideAppContextProvider = DoubleCheck.provider(
				AppModule_ProvideAppContextFactory.create(builder.appModule, applicationProvider));
		// Must be assigned before provideHttpClientProvider, whose factory captures this provider
		// object.
		this.provideLoggerProvider = NetworkModule_ProvideLoggerFactory.create(builder.networkModule);
		// Depends on the context provider assigned two steps earlier. Moving this line above it
		// would hand the factory a null provider.
		this.provideDataManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideDataManagerFactory
				.create(builder.dataManagerModule, provideAppContextProvider));
		// Captures both the logger and the storage provider, so both must already be set at this
		// point.
		this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory
				.create(builder.networkModule, provideLoggerProvider, provideDataManagerProvider));
		// Placed before the API service factory, which captures it. Nothing earlier in the chain
		// reads Gson.
		this.provideGsonClientProvider = NetworkModule_ProvideGsonClientFactory.create(builder.networkModule);
		// Last in the chain because it reads the two providers just assigned. After this line
		// every field used by the inner screen classes is non-null.
		this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(
				builder.apiModule, provideHttpClientProvider, provideGsonClientProvider));
	}

	/**
	 * Application-level injection entry point; it does all its work through
	 * injectDaggerApplication.
	 */
	@Override
	public void inject(DaggerApplication app) {
		injectDaggerApplication(app);
	}

	/**
	 * Sets the five dispatching injectors, each newly built. Only the Activity injector can
	 * resolve anything. The other four are built over empty maps and can never find a factory.
	 */
	private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
		DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
		DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance,
				getDispatchingAndroidInjectorOfBroadcastReceiver());
		DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
		DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
		DaggerApplication_MembersInjector.injectContentProviderInjector(instance,
				getDispatchingAndroidInjectorOfContentProvider());
		// Called after all five injector fields are filled, so the application is marked injected
		// only once injection is complete.
		DaggerApplication_MembersInjector.injectSetInjected(instance);
		return instance;
	}

	/**
	 * Collects the Application and the four modules. The module fields have no setter, so build
	 * creates each one with its no-argument constructor. Only the Application has to be supplied.
	 */
	private static final class Builder implements AppComponent.Builder {
		private ApiModule apiModule;

		private AppModule appModule;

		private NetworkModule networkModule;

		private DataManagerModule dataManagerModule;

		private Application application;

		/**
		 * Module defaults are filled in before the Application check. A missing Application still
		 * aborts with an IllegalStateException naming its type, so no component is built without
		 * one.
		 */
		@Override
		public AppComponent build() {
			if (appModule == null) {
				this.appModule = new AppModule();
			}
			if (apiModule == null) {
				this.apiModule = new ApiModule();
			}
			if (networkModule == null) {
				this.networkModule = new NetworkModule();
			}
			if (dataManagerModule == null) {
				this.dataManagerModule = new DataManagerModule();
			}
			if (application == null) {
				throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
			}
			return new DaggerAppComponent(this);
		}

		/**
		 * Rejects null at once through Preconditions.checkNotNull, which throws
		 * NullPointerException, rather than waiting for build. Returns this so calls can be
		 * chained.
		 */
		@Override
		public Builder application(Application application) {
			this.application = Preconditions.checkNotNull(application);
			return this;
		}
	}

	/**
	 * Per-activity builder. The dispatching injector gets one from the provider, passes the
	 * activity to seedInstance and then calls build. Calling build without seeding throws
	 * IllegalStateException. The seeded activity is only checked here; the implementation receives
	 * the activity again through inject.
	 */
	private final class ReportActivitySubcomponentBuilder
			extends ActivityBuilder_BindReportActivity.ReportActivitySubcomponent.Builder {
		private ToastManagerModule toastManagerModule;

		private ReportActivity seedInstance;

		@Override
		public ActivityBuilder_BindReportActivity.ReportActivitySubcomponent build() {
			// A ToastManagerModule is created only when the field is still null. Every builder
			// below fills its modules this way before the seed check.
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(ReportActivity.class.getCanonicalName() + " must be set");
			}
			return new ReportActivitySubcomponentImpl(this);
		}

		/**
		 * Null is refused immediately, so a null seed fails here with a NullPointerException
		 * rather than at build.
		 */
		@Override
		public void seedInstance(ReportActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Keeps only the module copied from its builder. The shared storage, context and API service
	 * are read through the enclosing component whenever they are needed.
	 */
	private final class ReportActivitySubcomponentImpl
			implements ActivityBuilder_BindReportActivity.ReportActivitySubcomponent {
		private ToastManagerModule toastManagerModule;

		private ReportActivitySubcomponentImpl(ReportActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final ReportActivitySubcomponentBuilder builder) {
			this.toastManagerModule = builder.toastManagerModule;
		}

		/**
		 * Runs all field injection for one ReportActivity. Each call rebuilds the fragment
		 * injector and asks the toast module again, so repeating inject on the same activity
		 * replaces those fields with new objects.
		 */
		@Override
		public void inject(ReportActivity activity) {
			injectReportActivity(activity);
		}

		/**
		 * Builds a new dispatching injector per call over this activity's four-entry support
		 * fragment map. The Map cast bridges the same generic mismatch as on the root.
		 */
		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Sets the support fragment injector first, then the framework fragment injector from the
		 * enclosing component, which has an empty map, then the toast notifier. ReportActivity
		 * receives no presenter.
		 */
		private ReportActivity injectReportActivity(ReportActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			ReportActivityInjector.injectToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Calls the module method directly, passing the cached application context, on every call.
		 * Nothing in this class stores the result.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		/**
		 * Maps four support fragment classes to the root's fragment builder providers. The 4
		 * passed to newMapBuilder matches the number of put calls. A fragment class missing from
		 * this map cannot be injected while hosted by this activity.
		 */
		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for SplashActivity, which needs a SplashModule as well as the toast module. Both are
	 * created when null, and only the seed is required.
	 */
	private final class SplashActivitySubcomponentBuilder
			extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
		private SplashActivity seedInstance;

		private ToastManagerModule toastManagerModule;

		private SplashModule splashModule;

		@Override
		public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
			if (splashModule == null) {
				this.splashModule = new SplashModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
			}
			return new SplashActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(SplashActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the splash and toast modules copied at build time. Both are reused by every inject
	 * call on this implementation.
	 */
	private final class SplashActivitySubcomponentImpl
			implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
		private ToastManagerModule toastManagerModule;

		private SplashModule splashModule;

		private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		/**
		 * Copies module references, not module state. The builder and the implementation therefore
		 * share the same module objects.
		 */
		@SuppressWarnings("unchecked")
		private void initialize(final SplashActivitySubcomponentBuilder builder) {
			this.toastManagerModule = builder.toastManagerModule;
			this.splashModule = builder.splashModule;
		}

		/**
		 * Entry point reached through the dispatching injector right after build. It can also be
		 * called directly if a caller holds this implementation.
		 */
		@Override
		public void inject(SplashActivity activity) {
			injectSplashActivity(activity);
		}

		/**
		 * Same four-fragment support injector as every other activity, rebuilt on each call.
		 */
		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Injection order: fragment injectors, then the presenter, then the toast notifier. None
		 * of these steps reads a field set by another, so the order carries no dependency.
		 */
		private SplashActivity injectSplashActivity(SplashActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// The splash presenter takes the shared ApiService first and the SessionStorage
			// second. The two parameters have different types, so swapping the arguments would not
			// compile.
			SplashActivityInjector.injectPresenter(instance,
					SplashPresenterFactory.providePresenter(splashModule,
							provideApiServiceProvider.get(), provideDataManagerProvider.get()));
			// Uses the ToastManagerModule instance held by this implementation, with the cached
			// context.
			SplashActivityInjector.injectToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Asks the module again on each call with the same cached Context. This is called once per
		 * inject.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		/**
		 * The four fragment entries are identical in every activity implementation below. Adding a
		 * fragment type means adding a put to each of these maps and a matching root provider
		 * field.
		 */
		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for MainActivity. It uses MainActivityModule in place of ToastManagerModule and
	 * creates only that module.
	 */
	private final class MainActivitySubcomponentBuilder
			extends ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder {
		private MainActivity seedInstance;

		private MainActivityModule mainModule;

		@Override
		public ActivityBuilder_BindMainActivity.MainActivitySubcomponent build() {
			// Default MainActivityModule when none was supplied; it is the only module this screen
			// uses.
			if (mainModule == null) {
				this.mainModule = new MainActivityModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
			}
			return new MainActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(MainActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds MainActivityModule alone; there is no presenter module for this screen.
	 */
	private final class MainActivitySubcomponentImpl
			implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
		private MainActivityModule mainModule;

		private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final MainActivitySubcomponentBuilder builder) {
			this.mainModule = builder.mainModule;
		}

		@Override
		public void inject(MainActivity activity) {
			injectMainActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Injects the shared SessionStorage directly as the session, with no presenter, plus a
		 * toast notifier built from MainActivityModule.
		 */
		private MainActivity injectMainActivity(MainActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// The same cached SessionStorage instance that presenters on other screens receive, so
			// changes made through it are visible to all of them.
			MainActivityInjector.setSession(instance, provideDataManagerProvider.get());
			MainActivityInjector.setToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Has the same shape as the other getToastNotifier methods but goes through
		 * MainActivityModule.provideToaster. A change to ToastManagerModule therefore does not
		 * alter MainActivity's notifier.
		 */
		private ToastNotifier getToastNotifier() {
			return MainActivityModule_ProvideToasterFactory.provideToaster(mainModule, provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for MuseumsActivity, declared through ActivityBuilder_BindTopRatedMuseumsActivity.
	 * It supplies a MuseumModule and a ToastManagerModule.
	 */
	private final class MuseumsActivitySubcomponentBuilder
			extends ActivityBuilder_BindTopRatedMuseumsActivity.MuseumsActivitySubcomponent.Builder {
		private MuseumsActivity seedInstance;

		private MuseumModule museumsModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Creates MuseumModule and then ToastManagerModule when either is missing, before checking
		 * the seed.
		 */
		@Override
		public ActivityBuilder_BindTopRatedMuseumsActivity.MuseumsActivitySubcomponent build() {
			if (museumsModule == null) {
				this.museumsModule = new MuseumModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(MuseumsActivity.class.getCanonicalName() + " must be set");
			}
			return new MuseumsActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(MuseumsActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the museum and toast modules taken from its builder.
	 */
	private final class MuseumsActivitySubcomponentImpl
			implements ActivityBuilder_BindTopRatedMuseumsActivity.MuseumsActivitySubcomponent {
		private MuseumModule museumsModule;

		private ToastManagerModule toastManagerModule;

		private MuseumsActivitySubcomponentImpl(MuseumsActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final MuseumsActivitySubcomponentBuilder builder) {
			this.museumsModule = builder.museumsModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(MuseumsActivity activity) {
			injectMuseumsActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Sets fragment injectors, then the museums presenter, then the toast notifier.
		 */
		private MuseumsActivity injectMuseumsActivity(MuseumsActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// The presenter factory takes SessionStorage first and ApiService second. This is the
			// reverse of the splash screen's order, and each call must follow its own factory's
			// parameter list.
			MuseumsActivityInjector.injectPresenter(instance,
					MuseumModule_ProvideMuseumPresenterFactory.provideMuseumPresenter(museumsModule,
							provideDataManagerProvider.get(), provideApiServiceProvider.get()));
			MuseumsActivityInjector.injectToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Rebuilt on each inject from the module and the cached context.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for SellableItemDetailActivity, declared through
	 * ActivityBuilder_BindPassDetailActivity. It supplies its detail module and the toast module.
	 */
	private final class SellableItemDetailActivitySubcomponentBuilder
			extends ActivityBuilder_BindPassDetailActivity.SellableItemDetailActivitySubcomponent.Builder {
		private SellableItemDetailActivity seedInstance;

		private SellableItemDetailModule sellableItemDetailModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Both module defaults are created before the seed check, so an unseeded build still
		 * allocates the modules before it throws.
		 */
		@Override
		public ActivityBuilder_BindPassDetailActivity.SellableItemDetailActivitySubcomponent build() {
			if (sellableItemDetailModule == null) {
				this.sellableItemDetailModule = new SellableItemDetailModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(SellableItemDetailActivity.class.getCanonicalName() + " must be set");
			}
			return new SellableItemDetailActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(SellableItemDetailActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the detail and toast modules for its activity.
	 */
	private final class SellableItemDetailActivitySubcomponentImpl
			implements ActivityBuilder_BindPassDetailActivity.SellableItemDetailActivitySubcomponent {
		private SellableItemDetailModule sellableItemDetailModule;

		private ToastManagerModule toastManagerModule;

		private SellableItemDetailActivitySubcomponentImpl(SellableItemDetailActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final SellableItemDetailActivitySubcomponentBuilder builder) {
			this.sellableItemDetailModule = builder.sellableItemDetailModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(SellableItemDetailActivity activity) {
			injectSellableItemDetailActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Injects through setter-style helpers, setPresenter and setToastNotifier, rather than
		 * inject-prefixed ones. The order is the same: fragment injectors, presenter, notifier.
		 */
		private SellableItemDetailActivity injectSellableItemDetailActivity(SellableItemDetailActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// A new presenter is built on each inject from the shared storage and API service, in
			// that argument order.
			SellableItemDetailActivityInjector.setPresenter(instance,
					SellableItemDetailModule_ProvidePresenterFactory.providePresenter(sellableItemDetailModule,
							provideDataManagerProvider.get(), provideApiServiceProvider.get()));
			SellableItemDetailActivityInjector.setToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Ask-per-call toast lookup using this implementation's ToastManagerModule.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for MuseumDetailActivity with a MuseumDetailModule and a ToastManagerModule.
	 */
	private final class MuseumDetailActivitySubcomponentBuilder
			extends ActivityBuilder_BindMuseumDetailActivity.MuseumDetailActivitySubcomponent.Builder {
		private MuseumDetailActivity seedInstance;

		private MuseumDetailModule museumDetailModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Fills both modules, then requires the seeded activity.
		 */
		@Override
		public ActivityBuilder_BindMuseumDetailActivity.MuseumDetailActivitySubcomponent build() {
			if (museumDetailModule == null) {
				this.museumDetailModule = new MuseumDetailModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(MuseumDetailActivity.class.getCanonicalName() + " must be set");
			}
			return new MuseumDetailActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(MuseumDetailActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the museum detail and toast modules.
	 */
	private final class MuseumDetailActivitySubcomponentImpl
			implements ActivityBuilder_BindMuseumDetailActivity.MuseumDetailActivitySubcomponent {
		private MuseumDetailModule museumDetailModule;

		private ToastManagerModule toastManagerModule;

		private MuseumDetailActivitySubcomponentImpl(MuseumDetailActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final MuseumDetailActivitySubcomponentBuilder builder) {
			this.museumDetailModule = builder.museumDetailModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(MuseumDetailActivity activity) {
			injectMuseumDetailActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors, then the detail presenter, then the toast notifier, all through
		 * MuseumDetailInjector.
		 */
		private MuseumDetailActivity injectMuseumDetailActivity(MuseumDetailActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// The detail presenter receives storage, then API service. The first such call on a
			// fresh component triggers the cached chain that creates the HTTP client.
			MuseumDetailInjector.injectPresenter(instance,
					MuseumDetailModule_ProvidePresenterFactory.providePresenter(museumDetailModule,
							provideDataManagerProvider.get(), provideApiServiceProvider.get()));
			MuseumDetailInjector.injectToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Uses the cached application context, so the notifier is not tied to this activity's own
		 * Context.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for ConfirmationCheckoutActivity. It has no modules; only the seed is checked.
	 */
	private final class ConfirmationCheckoutActivitySubcomponentBuilder
			extends ActivityBuilder_BindConfirmationCheckoutActivity.ConfirmationCheckoutActivitySubcomponent.Builder {
		private ConfirmationCheckoutActivity seedInstance;

		/**
		 * The only failure here is a missing seed, which throws IllegalStateException.
		 */
		@Override
		public ActivityBuilder_BindConfirmationCheckoutActivity.ConfirmationCheckoutActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(
						ConfirmationCheckoutActivity.class.getCanonicalName() + " must be set");
			}
			return new ConfirmationCheckoutActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(ConfirmationCheckoutActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds nothing. The constructor ignores its builder because there is no module to copy.
	 */
	private final class ConfirmationCheckoutActivitySubcomponentImpl
			implements ActivityBuilder_BindConfirmationCheckoutActivity.ConfirmationCheckoutActivitySubcomponent {
		private ConfirmationCheckoutActivitySubcomponentImpl(ConfirmationCheckoutActivitySubcomponentBuilder builder) {
		}

		@Override
		public void inject(ConfirmationCheckoutActivity activity) {
			injectConfirmationCheckoutActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Sets only the two fragment injectors; this screen receives no presenter and no notifier.
		 */
		private ConfirmationCheckoutActivity injectConfirmationCheckoutActivity(
				ConfirmationCheckoutActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			return instance;
		}

		/**
		 * Even without a presenter, the activity can host the four injectable fragments listed
		 * here.
		 */
		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for FirstCheckoutActivity with FirstCheckoutModule and ToastManagerModule.
	 */
	private final class FirstCheckoutActivitySubcomponentBuilder
			extends ActivityBuilder_BindFirstCheckoutActivity.FirstCheckoutActivitySubcomponent.Builder {
		private FirstCheckoutActivity seedInstance;

		private FirstCheckoutModule firstCheckoutModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Module defaults first, then the seed check, matching every other builder.
		 */
		@Override
		public ActivityBuilder_BindFirstCheckoutActivity.FirstCheckoutActivitySubcomponent build() {
			if (firstCheckoutModule == null) {
				this.firstCheckoutModule = new FirstCheckoutModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(FirstCheckoutActivity.class.getCanonicalName() + " must be set");
			}
			return new FirstCheckoutActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(FirstCheckoutActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the first-step checkout and toast modules.
	 */
	private final class FirstCheckoutActivitySubcomponentImpl
			implements ActivityBuilder_BindFirstCheckoutActivity.FirstCheckoutActivitySubcomponent {
		private FirstCheckoutModule firstCheckoutModule;

		private ToastManagerModule toastManagerModule;

		private FirstCheckoutActivitySubcomponentImpl(FirstCheckoutActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final FirstCheckoutActivitySubcomponentBuilder builder) {
			this.firstCheckoutModule = builder.firstCheckoutModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(FirstCheckoutActivity activity) {
			injectFirstCheckoutActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors, then presenter, then toast notifier.
		 */
		private FirstCheckoutActivity injectFirstCheckoutActivity(FirstCheckoutActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// FirstCheckoutPresenterFactory receives this implementation's module plus storage and
			// API service, in that order.
			FirstCheckoutActivityInjector.injectPresenter(instance,
					FirstCheckoutPresenterFactory.providePresenter(firstCheckoutModule,
							provideDataManagerProvider.get(), provideApiServiceProvider.get())
					);
			FirstCheckoutActivityInjector.injectToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Fresh lookup per inject through ToastManagerModule.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for SecondCheckoutActivity with its checkout module and the toast module.
	 */
	private final class SecondCheckoutActivitySubcomponentBuilder
			extends ActivityBuilder_BindSecondCheckoutActivity.SecondCheckoutActivitySubcomponent.Builder {
		private SecondCheckoutActivity seedInstance;

		private SecondCheckoutModule secondCheckoutModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Creates SecondCheckoutModule and ToastManagerModule if absent, then requires the
		 * activity.
		 */
		@Override
		public ActivityBuilder_BindSecondCheckoutActivity.SecondCheckoutActivitySubcomponent build() {
			if (secondCheckoutModule == null) {
				this.secondCheckoutModule = new SecondCheckoutModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(SecondCheckoutActivity.class.getCanonicalName() + " must be set");
			}
			return new SecondCheckoutActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(SecondCheckoutActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the second-step module and the toast module.
	 */
	private final class SecondCheckoutActivitySubcomponentImpl
			implements ActivityBuilder_BindSecondCheckoutActivity.SecondCheckoutActivitySubcomponent {
		private SecondCheckoutModule secondCheckoutModule;

		private ToastManagerModule toastManagerModule;

		private SecondCheckoutActivitySubcomponentImpl(SecondCheckoutActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final SecondCheckoutActivitySubcomponentBuilder builder) {
			this.secondCheckoutModule = builder.secondCheckoutModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(SecondCheckoutActivity activity) {
			injectSecondCheckoutActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors, presenter, then toast notifier.
		 */
		private SecondCheckoutActivity injectSecondCheckoutActivity(SecondCheckoutActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// This presenter takes only SessionStorage, so injecting this screen does not touch
			// the API service or the HTTP client chain.
			SecondCheckoutActivityInjector.injectPresenter(instance,
					SecondCheckoutModule_ProvidePresenterFactory.providePresenter(secondCheckoutModule,
							provideDataManagerProvider.get()));
			SecondCheckoutActivityInjector.injectToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Module method called with the cached context.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for ThirdCheckoutActivity with ThirdCheckoutModule and ToastManagerModule.
	 */
	private final class ThirdCheckoutActivitySubcomponentBuilder
			extends ActivityBuilder_BindThirdCheckoutActivity.ThirdCheckoutActivitySubcomponent.Builder {
		private ThirdCheckoutActivity seedInstance;

		private ThirdCheckoutModule thirdCheckoutModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Same default-then-check order as the other builders.
		 */
		@Override
		public ActivityBuilder_BindThirdCheckoutActivity.ThirdCheckoutActivitySubcomponent build() {
			if (thirdCheckoutModule == null) {
				this.thirdCheckoutModule = new ThirdCheckoutModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(ThirdCheckoutActivity.class.getCanonicalName() + " must be set");
			}
			return new ThirdCheckoutActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(ThirdCheckoutActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the third-step and toast modules.
	 */
	private final class ThirdCheckoutActivitySubcomponentImpl
			implements ActivityBuilder_BindThirdCheckoutActivity.ThirdCheckoutActivitySubcomponent {
		private ThirdCheckoutModule thirdCheckoutModule;

		private ToastManagerModule toastManagerModule;

		private ThirdCheckoutActivitySubcomponentImpl(ThirdCheckoutActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final ThirdCheckoutActivitySubcomponentBuilder builder) {
			this.thirdCheckoutModule = builder.thirdCheckoutModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(ThirdCheckoutActivity activity) {
			injectThirdCheckoutActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Uses the set-prefixed helpers of ThirdCheckoutInjector; the order is fragment injectors,
		 * presenter, notifier.
		 */
		private ThirdCheckoutActivity injectThirdCheckoutActivity(ThirdCheckoutActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// Calls the module's presenter method through proxyProvidePresenter with storage and
			// then API service.
			ThirdCheckoutInjector.setPresenter(instance,
					ThirdCheckoutModule_ProvidePresenterFactory.proxyProvidePresenter(thirdCheckoutModule,
							provideDataManagerProvider.get(), provideApiServiceProvider.get()));
			ThirdCheckoutInjector.setToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Built from the cached context on each inject.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for FourthCheckoutActivity with FourthCheckoutModule and ToastManagerModule.
	 */
	private final class FourthCheckoutActivitySubcomponentBuilder
			extends ActivityBuilder_BindFourthCheckoutActivity.FourthCheckoutActivitySubcomponent.Builder {
		private FourthCheckoutActivity seedInstance;

		private FourthCheckoutModule fourthCheckoutModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Fills any missing module, then refuses a build without a seeded activity.
		 */
		@Override
		public ActivityBuilder_BindFourthCheckoutActivity.FourthCheckoutActivitySubcomponent build() {
			if (fourthCheckoutModule == null) {
				this.fourthCheckoutModule = new FourthCheckoutModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(FourthCheckoutActivity.class.getCanonicalName() + " must be set");
			}
			return new FourthCheckoutActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(FourthCheckoutActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the fourth-step and toast modules.
	 */
	private final class FourthCheckoutActivitySubcomponentImpl
			implements ActivityBuilder_BindFourthCheckoutActivity.FourthCheckoutActivitySubcomponent {
		private FourthCheckoutModule fourthCheckoutModule;

		private ToastManagerModule toastManagerModule;

		private FourthCheckoutActivitySubcomponentImpl(FourthCheckoutActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final FourthCheckoutActivitySubcomponentBuilder builder) {
			this.fourthCheckoutModule = builder.fourthCheckoutModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(FourthCheckoutActivity activity) {
			injectFourthCheckoutActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors, then a presenter from CheckoutPresenterProvider, then the notifier,
		 * all through FourthCheckoutFieldInjector.
		 */
		private FourthCheckoutActivity injectFourthCheckoutActivity(FourthCheckoutActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// CheckoutPresenterProvider.provide takes the module, storage and API service, so this
			// screen shares both cached objects.
			FourthCheckoutFieldInjector.injectPresenter(instance,
					CheckoutPresenterProvider.provide(fourthCheckoutModule, provideDataManagerProvider.get(),
							provideApiServiceProvider.get()));
			FourthCheckoutFieldInjector.injectToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Rebuilt on each inject from the toast module.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for PaymentActivity with PaymentModule and ToastManagerModule.
	 */
	private final class PaymentActivitySubcomponentBuilder
			extends ActivityBuilder_BindPaymentActivity.PaymentActivitySubcomponent.Builder {
		private PaymentActivity seedInstance;

		private PaymentModule paymentModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Module defaults, then the seed check.
		 */
		@Override
		public ActivityBuilder_BindPaymentActivity.PaymentActivitySubcomponent build() {
			if (paymentModule == null) {
				this.paymentModule = new PaymentModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(PaymentActivity.class.getCanonicalName() + " must be set");
			}
			return new PaymentActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(PaymentActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the payment and toast modules.
	 */
	private final class PaymentActivitySubcomponentImpl
			implements ActivityBuilder_BindPaymentActivity.PaymentActivitySubcomponent {
		private PaymentModule paymentModule;

		private ToastManagerModule toastManagerModule;

		private PaymentActivitySubcomponentImpl(PaymentActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final PaymentActivitySubcomponentBuilder builder) {
			this.paymentModule = builder.paymentModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(PaymentActivity activity) {
			injectPaymentActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors, presenter, toast notifier.
		 */
		private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// The payment presenter receives only SessionStorage, so injecting this screen never
			// forces creation of the HTTP client or the API service.
			PaymentActivityInjector.setPresenter(instance, PaymentModule_ProvidePresenterFactory
					.providePresenter(paymentModule, provideDataManagerProvider.get()));
			PaymentActivityInjector.setToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Same per-call toast lookup as the other screens.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for RegistrationActivity. Its presenter module is RegistrationPresenterModule, kept
	 * in the field named registrationModule.
	 */
	private final class RegistrationActivitySubcomponentBuilder
			extends ActivityBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent.Builder {
		private RegistrationActivity seedInstance;

		private RegistrationPresenterModule registrationModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Creates both modules when absent, then checks the seed.
		 */
		@Override
		public ActivityBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent build() {
			if (registrationModule == null) {
				this.registrationModule = new RegistrationPresenterModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(RegistrationActivity.class.getCanonicalName() + " must be set");
			}
			return new RegistrationActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(RegistrationActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the registration presenter module and the toast module.
	 */
	private final class RegistrationActivitySubcomponentImpl
			implements ActivityBuilder_BindRegistrationActivity.RegistrationActivitySubcomponent {
		private RegistrationPresenterModule registrationModule;

		private ToastManagerModule toastManagerModule;

		private RegistrationActivitySubcomponentImpl(RegistrationActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final RegistrationActivitySubcomponentBuilder builder) {
			this.registrationModule = builder.registrationModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(RegistrationActivity activity) {
			injectRegistrationActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors, then the presenter, then the notifier.
		 */
		private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// The registration presenter receives only the ApiService. Building it still goes
			// through the cached chain, which creates the session storage for the HTTP client on
			// first use.
			RegistrationActivityInjector.setPresenter(instance,
					RegistrationPresenterModule_ProvidePresenterFactory.providePresenter(registrationModule,
							provideApiServiceProvider.get()));
			RegistrationActivityInjector.setToastNotifier(instance, getToastNotifier());
			return instance;
		}

		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for LoginActivity with LoginModule and ToastManagerModule.
	 */
	private final class LoginActivitySubcomponentBuilder
			extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
		private LoginActivity seedInstance;

		private LoginModule loginModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Module defaults, then the seed check.
		 */
		@Override
		public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent build() {
			if (loginModule == null) {
				this.loginModule = new LoginModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
			}
			return new LoginActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(LoginActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the login and toast modules.
	 */
	private final class LoginActivitySubcomponentImpl
			implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
		private LoginModule loginModule;

		private ToastManagerModule toastManagerModule;

		private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final LoginActivitySubcomponentBuilder builder) {
			this.loginModule = builder.loginModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(LoginActivity activity) {
			injectLoginActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors, presenter, toast notifier.
		 */
		private LoginActivity injectLoginActivity(LoginActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// The login presenter takes ApiService first and SessionStorage second. Because the
			// same storage object is shared, anything the presenter saves there is seen by every
			// later screen.
			LoginActivityInjector.setPresenter(instance,
					LoginModule_ProvidePresenterFactory.proxyProvidePresenter(loginModule, provideApiServiceProvider.get(),
							provideDataManagerProvider.get()));
			LoginActivityInjector.setToastNotifier(instance, getToastNotifier());
			return instance;
		}

		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for ForgetPasswordActivity with ForgetPasswordModule and ToastManagerModule.
	 */
	private final class ForgetPasswordActivitySubcomponentBuilder
			extends ActivityBuilder_BindForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder {
		private ForgetPasswordActivity seedInstance;

		private ForgetPasswordModule forgetPasswordModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Fills missing modules, then requires the seeded activity.
		 */
		@Override
		public ActivityBuilder_BindForgetPasswordActivity.ForgetPasswordActivitySubcomponent build() {
			if (forgetPasswordModule == null) {
				this.forgetPasswordModule = new ForgetPasswordModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(ForgetPasswordActivity.class.getCanonicalName() + " must be set");
			}
			return new ForgetPasswordActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(ForgetPasswordActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the password-reset module and the toast module.
	 */
	private final class ForgetPasswordActivitySubcomponentImpl
			implements ActivityBuilder_BindForgetPasswordActivity.ForgetPasswordActivitySubcomponent {
		private ForgetPasswordModule forgetPasswordModule;

		private ToastManagerModule toastManagerModule;

		private ForgetPasswordActivitySubcomponentImpl(ForgetPasswordActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final ForgetPasswordActivitySubcomponentBuilder builder) {
			this.forgetPasswordModule = builder.forgetPasswordModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(ForgetPasswordActivity activity) {
			injectForgetPasswordActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors, presenter, notifier.
		 */
		private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// This presenter needs only the ApiService.
			ForgetPasswordActivityInjector.setPresenter(instance,
					ForgetPasswordModule_ProvidePresenterFactory.providePresenter(forgetPasswordModule,
							provideApiServiceProvider.get()));
			ForgetPasswordActivityInjector.setToastNotifier(instance, getToastNotifier());
			return instance;
		}

		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for CardBeaconActivity with CardBeaconModule and ToastManagerModule.
	 */
	private final class CardBeaconActivitySubcomponentBuilder
			extends ActivityBuilder_BindCardBeaconActivity.CardBeaconActivitySubcomponent.Builder {
		private CardBeaconActivity seedInstance;

		private CardBeaconModule cardBeaconModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Module defaults, then the seed check.
		 */
		@Override
		public ActivityBuilder_BindCardBeaconActivity.CardBeaconActivitySubcomponent build() {
			if (cardBeaconModule == null) {
				this.cardBeaconModule = new CardBeaconModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(CardBeaconActivity.class.getCanonicalName() + " must be set");
			}
			return new CardBeaconActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(CardBeaconActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the card beacon and toast modules.
	 */
	private final class CardBeaconActivitySubcomponentImpl
			implements ActivityBuilder_BindCardBeaconActivity.CardBeaconActivitySubcomponent {
		private CardBeaconModule cardBeaconModule;

		private ToastManagerModule toastManagerModule;

		private CardBeaconActivitySubcomponentImpl(CardBeaconActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final CardBeaconActivitySubcomponentBuilder builder) {
			this.cardBeaconModule = builder.cardBeaconModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(CardBeaconActivity activity) {
			injectCardBeaconActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors, presenter, toast notifier.
		 */
		private CardBeaconActivity injectCardBeaconActivity(CardBeaconActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// The beacon presenter takes only SessionStorage, called through
			// proxyProvidePresenter.
			CardBeaconActivityInjector.injectPresenter(instance,
					CardBeaconPresenterFactory.proxyProvidePresenter(cardBeaconModule, provideDataManagerProvider.get()));
			CardBeaconActivityInjector.injectToastNotifier(instance, getToastNotifier());
			return instance;
		}

		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for QRInformationActivity with QRInformationModule and ToastManagerModule.
	 */
	private final class QRInformationActivitySubcomponentBuilder
			extends ActivityBuilder_BindQrInformationActivity.QRInformationActivitySubcomponent.Builder {
		private QRInformationActivity seedInstance;

		private QRInformationModule qRInformationModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Fills missing modules, then checks the seed.
		 */
		@Override
		public ActivityBuilder_BindQrInformationActivity.QRInformationActivitySubcomponent build() {
			if (qRInformationModule == null) {
				this.qRInformationModule = new QRInformationModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(QRInformationActivity.class.getCanonicalName() + " must be set");
			}
			return new QRInformationActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(QRInformationActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the QR information and toast modules.
	 */
	private final class QRInformationActivitySubcomponentImpl
			implements ActivityBuilder_BindQrInformationActivity.QRInformationActivitySubcomponent {
		private QRInformationModule qRInformationModule;

		private ToastManagerModule toastManagerModule;

		private QRInformationActivitySubcomponentImpl(QRInformationActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final QRInformationActivitySubcomponentBuilder builder) {
			this.qRInformationModule = builder.qRInformationModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(QRInformationActivity activity) {
			injectQRInformationActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors, then presenter and notifier through the set-prefixed helpers of
		 * QRInformationFieldInjector.
		 */
		private QRInformationActivity injectQRInformationActivity(QRInformationActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// The presenter receives ApiService first and SessionStorage second.
			QRInformationFieldInjector.setPresenter(instance, QRInformationModule_ProvidePresenterFactory
					.proxyProvidePresenter(qRInformationModule, provideApiServiceProvider.get(), provideDataManagerProvider.get()));
			QRInformationFieldInjector.setToastNotifier(instance, getToastNotifier());
			return instance;
		}

		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for ConfirmEmailActivity. It has no modules, so only the seed is validated.
	 */
	private final class ConfirmEmailActivitySubcomponentBuilder
			extends ActivityBuilder_BindConfirmEmailActivity.ConfirmEmailActivitySubcomponent.Builder {
		private ConfirmEmailActivity seedInstance;

		/**
		 * The build fails only when seedInstance was never called.
		 */
		@Override
		public ActivityBuilder_BindConfirmEmailActivity.ConfirmEmailActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(ConfirmEmailActivity.class.getCanonicalName() + " must be set");
			}
			return new ConfirmEmailActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(ConfirmEmailActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds no state; the constructor ignores its builder argument.
	 */
	private final class ConfirmEmailActivitySubcomponentImpl
			implements ActivityBuilder_BindConfirmEmailActivity.ConfirmEmailActivitySubcomponent {
		private ConfirmEmailActivitySubcomponentImpl(ConfirmEmailActivitySubcomponentBuilder builder) {
		}

		@Override
		public void inject(ConfirmEmailActivity activity) {
			injectConfirmEmailActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Sets only the fragment injectors; nothing screen-specific is injected.
		 */
		private ConfirmEmailActivity injectConfirmEmailActivity(ConfirmEmailActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			return instance;
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for MyProfileActivity. It has no modules and checks only the seed.
	 */
	private final class MyProfileActivitySubcomponentBuilder
			extends ActivityBuilder_BindMyProfileActivity.MyProfileActivitySubcomponent.Builder {
		private MyProfileActivity seedInstance;

		@Override
		public ActivityBuilder_BindMyProfileActivity.MyProfileActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(MyProfileActivity.class.getCanonicalName() + " must be set");
			}
			return new MyProfileActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(MyProfileActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Stateless. The one dependency this screen needs comes straight from the enclosing component.
	 */
	private final class MyProfileActivitySubcomponentImpl
			implements ActivityBuilder_BindMyProfileActivity.MyProfileActivitySubcomponent {
		private MyProfileActivitySubcomponentImpl(MyProfileActivitySubcomponentBuilder builder) {
		}

		@Override
		public void inject(MyProfileActivity activity) {
			injectMyProfileActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors, then the shared storage as the data manager. There is no presenter
		 * and no notifier.
		 */
		private MyProfileActivity injectMyProfileActivity(MyProfileActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// The same cached SessionStorage the login presenter uses, so profile data read here
			// reflects what other screens stored.
			MyProfileInjector.setDataManager(instance, provideDataManagerProvider.get());
			return instance;
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for MembershipInformationActivity with its information module and the toast module.
	 */
	private final class MembershipInformationActivitySubcomponentBuilder
			extends ActivityBuilder_BindMembershipInformationActivity.MembershipInformationActivitySubcomponent.Builder {
		private MembershipInformationActivity seedInstance;

		private MembershipInformationModule membershipInformationModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Module defaults, then the seed check, which throws IllegalStateException if the activity
		 * is missing.
		 */
		@Override
		public ActivityBuilder_BindMembershipInformationActivity.MembershipInformationActivitySubcomponent build() {
			if (membershipInformationModule == null) {
				this.membershipInformationModule = new MembershipInformationModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(
						MembershipInformationActivity.class.getCanonicalName() + " must be set");
			}
			return new MembershipInformationActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(MembershipInformationActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the membership information module and the toast module.
	 */
	private final class MembershipInformationActivitySubcomponentImpl
			implements ActivityBuilder_BindMembershipInformationActivity.MembershipInformationActivitySubcomponent {
		private MembershipInformationModule membershipInformationModule;

		private ToastManagerModule toastManagerModule;

		private MembershipInformationActivitySubcomponentImpl(MembershipInformationActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final MembershipInformationActivitySubcomponentBuilder builder) {
			this.membershipInformationModule = builder.membershipInformationModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(MembershipInformationActivity activity) {
			injectMembershipInformationActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors, presenter, toast notifier.
		 */
		private MembershipInformationActivity injectMembershipInformationActivity(
				MembershipInformationActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// provideMembershipPresenter takes the module, ApiService and SessionStorage, in that
			// order.
			MembershipInformationActivityInjector.injectPresenter(instance,
					MembershipInformationPresenterFactory.provideMembershipPresenter(
							membershipInformationModule, provideApiServiceProvider.get(), provideDataManagerProvider.get()));
			MembershipInformationActivityInjector.injectToastNotifier(instance, getToastNotifier());
			return instance;
		}

		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for ChangePasswordActivity with ChangePasswordModule and ToastManagerModule.
	 */
	private final class ChangePasswordActivitySubcomponentBuilder
			extends ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder {
		private ChangePasswordActivity seedInstance;

		private ChangePasswordModule changePasswordModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Fills missing modules, then requires the seed.
		 */
		@Override
		public ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent build() {
			if (changePasswordModule == null) {
				this.changePasswordModule = new ChangePasswordModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
			}
			return new ChangePasswordActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(ChangePasswordActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the change-password and toast modules.
	 */
	private final class ChangePasswordActivitySubcomponentImpl
			implements ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent {
		private ChangePasswordModule changePasswordModule;

		private ToastManagerModule toastManagerModule;

		private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final ChangePasswordActivitySubcomponentBuilder builder) {
			this.changePasswordModule = builder.changePasswordModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(ChangePasswordActivity activity) {
			injectChangePasswordActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors, presenter, notifier.
		 */
		private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			// The presenter receives ApiService then SessionStorage.
			ChangePasswordActivityInjector.injectPresenter(instance,
					ChangePasswordModule_ProvidePresenterFactory.providePresenter(changePasswordModule,
							provideApiServiceProvider.get(), provideDataManagerProvider.get()));
			ChangePasswordActivityInjector.injectToastNotifier(instance, getToastNotifier());
			return instance;
		}

		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for ChangePasswordConfirmActivity. It has no modules and requires only the seeded
	 * activity.
	 */
	private final class ChangePasswordConfirmActivitySubcomponentBuilder
			extends ActivityBuilder_BindChangePasswordConfirmActivity.ChangePasswordConfirmActivitySubcomponent.Builder {
		private ChangePasswordConfirmActivity seedInstance;

		/**
		 * Throws IllegalStateException when no activity was seeded.
		 */
		@Override
		public ActivityBuilder_BindChangePasswordConfirmActivity.ChangePasswordConfirmActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(
						ChangePasswordConfirmActivity.class.getCanonicalName() + " must be set");
			}
			return new ChangePasswordConfirmActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(ChangePasswordConfirmActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Keeps nothing from its builder.
	 */
	private final class ChangePasswordConfirmActivitySubcomponentImpl
			implements ActivityBuilder_BindChangePasswordConfirmActivity.ChangePasswordConfirmActivitySubcomponent {
		private ChangePasswordConfirmActivitySubcomponentImpl(
				ChangePasswordConfirmActivitySubcomponentBuilder builder) {
		}

		@Override
		public void inject(ChangePasswordConfirmActivity activity) {
			injectChangePasswordConfirmActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Sets only the two fragment injectors.
		 */
		private ChangePasswordConfirmActivity injectChangePasswordConfirmActivity(
				ChangePasswordConfirmActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			return instance;
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for UsageHistoryActivity with UsageHistoryModule and ToastManagerModule.
	 */
	private final class UsageHistoryActivitySubcomponentBuilder
			extends ActivityBuilder_BindUsageHistoryActivity.UsageHistoryActivitySubcomponent.Builder {
		private UsageHistoryActivity seedInstance;

		private UsageHistoryModule usageHistoryModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Module defaults, then the seed check.
		 */
		@Override
		public ActivityBuilder_BindUsageHistoryActivity.UsageHistoryActivitySubcomponent build() {
			if (usageHistoryModule == null) {
				this.usageHistoryModule = new UsageHistoryModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(UsageHistoryActivity.class.getCanonicalName() + " must be set");
			}
			return new UsageHistoryActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(UsageHistoryActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Holds the usage history and toast modules.
	 */
	private final class UsageHistoryActivitySubcomponentImpl
			implements ActivityBuilder_BindUsageHistoryActivity.UsageHistoryActivitySubcomponent {
		private UsageHistoryModule usageHistoryModule;

		private ToastManagerModule toastManagerModule;

		private UsageHistoryActivitySubcomponentImpl(UsageHistoryActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final UsageHistoryActivitySubcomponentBuilder builder) {
			this.usageHistoryModule = builder.usageHistoryModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(UsageHistoryActivity activity) {
			injectUsageHistoryActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragment injectors first. Unlike most screens, the toast notifier is set before the
		 * presenter, and neither step reads the other's field.
		 */
		private UsageHistoryActivity injectUsageHistoryActivity(UsageHistoryActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			UsageHistoryActivityInjector.injectToastNotifier(instance, getToastNotifier());
			// The history presenter is given only the ApiService, through proxyProvidePresenter.
			UsageHistoryActivityInjector.injectPresenter(instance,
					UsageHistoryModule_ProvidePresenterFactory.proxyProvidePresenter(usageHistoryModule,
							provideApiServiceProvider.get()));
			return instance;
		}

		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for WebViewActivity, declared through ActivityBuilder_BindContactActivity. It has no
	 * modules.
	 */
	private final class WebViewActivitySubcomponentBuilder
			extends ActivityBuilder_BindContactActivity.WebViewActivitySubcomponent.Builder {
		private WebViewActivity seedInstance;

		@Override
		public ActivityBuilder_BindContactActivity.WebViewActivitySubcomponent build() {
			if (seedInstance == null) {
				throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
			}
			return new WebViewActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(WebViewActivity activity) {
			this.seedInstance = Preconditions.checkNotNull(activity);
		}
	}

	/**
	 * Stateless; the constructor ignores its builder.
	 */
	private final class WebViewActivitySubcomponentImpl
			implements ActivityBuilder_BindContactActivity.WebViewActivitySubcomponent {
		private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {
		}

		@Override
		public void inject(WebViewActivity activity) {
			injectWebViewActivity(activity);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Sets only the support and framework fragment injectors.
		 */
		private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
					DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
			return instance;
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for HomeFragment. A fragment's dispatching injector reaches it the same way an
	 * activity's does: get, seed with the fragment, then build.
	 */
	private final class HomeFragmentSubcomponentBuilder
			extends ActivityBuilder_BindHomeFragment.HomeFragmentSubcomponent.Builder {
		private HomeFragment seedInstance;

		private ToastManagerModule toastManagerModule;

		private HomeModule homeModule;

		/**
		 * Creates ToastManagerModule and HomeModule if missing, then requires the seeded fragment.
		 */
		@Override
		public ActivityBuilder_BindHomeFragment.HomeFragmentSubcomponent build() {
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (homeModule == null) {
				this.homeModule = new HomeModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
			}
			return new HomeFragmentSubcomponentImpl(this);
		}

		/**
		 * A null fragment is refused with a NullPointerException.
		 */
		@Override
		public void seedInstance(HomeFragment fragment) {
			this.seedInstance = Preconditions.checkNotNull(fragment);
		}
	}

	/**
	 * Holds the toast and home modules. As a root-level inner class, it cannot see any module of
	 * the activity hosting the fragment.
	 */
	private final class HomeFragmentSubcomponentImpl
			implements ActivityBuilder_BindHomeFragment.HomeFragmentSubcomponent {
		private ToastManagerModule toastManagerModule;

		private HomeModule homeModule;

		private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final HomeFragmentSubcomponentBuilder builder) {
			this.toastManagerModule = builder.toastManagerModule;
			this.homeModule = builder.homeModule;
		}

		/**
		 * Runs field injection for one HomeFragment.
		 */
		@Override
		public void inject(HomeFragment fragment) {
			injectHomeFragment(fragment);
		}

		/**
		 * Child fragment injector over the same four fragment classes, so a HomeFragment can host
		 * any of them, including another HomeFragment.
		 */
		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Fragments set only the child fragment injector; there is no framework fragment injector
		 * here. The toast notifier comes before the presenter, with no dependency between the two.
		 */
		private HomeFragment injectHomeFragment(HomeFragment instance) {
			DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
			HomeFragmentInjector.injectToastNotifier(instance, getToastNotifier());
			// The home presenter receives storage then API service, the same cached objects every
			// activity sees.
			HomeFragmentInjector.injectPresenter(instance,
					HomeModule_ProvideHomePresenterFactory.provideHomePresenter(homeModule,
							provideDataManagerProvider.get(), provideApiServiceProvider.get()));
			return instance;
		}

		/**
		 * Uses the application context, not the hosting activity's, because it reads the root's
		 * cached context provider.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		/**
		 * Lists the four fragments this fragment may host as children, using the root's provider
		 * fields.
		 */
		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for MuseumFragment. Its presenter module is MuseumPresenterModule, kept in the field
	 * named museumModule.
	 */
	private final class MuseumFragmentSubcomponentBuilder
			extends ActivityBuilder_BindMuseumFragment.MuseumFragmentSubcomponent.Builder {
		private MuseumFragment seedInstance;

		private MuseumPresenterModule museumModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Module defaults, then the seed check.
		 */
		@Override
		public ActivityBuilder_BindMuseumFragment.MuseumFragmentSubcomponent build() {
			if (museumModule == null) {
				this.museumModule = new MuseumPresenterModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(MuseumFragment.class.getCanonicalName() + " must be set");
			}
			return new MuseumFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(MuseumFragment fragment) {
			this.seedInstance = Preconditions.checkNotNull(fragment);
		}
	}

	/**
	 * Holds the museum presenter module and the toast module.
	 */
	private final class MuseumFragmentSubcomponentImpl
			implements ActivityBuilder_BindMuseumFragment.MuseumFragmentSubcomponent {
		private MuseumPresenterModule museumModule;

		private ToastManagerModule toastManagerModule;

		private MuseumFragmentSubcomponentImpl(MuseumFragmentSubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final MuseumFragmentSubcomponentBuilder builder) {
			this.museumModule = builder.museumModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(MuseumFragment fragment) {
			injectMuseumFragment(fragment);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Child fragment injector, then presenter, then toast notifier.
		 */
		private MuseumFragment injectMuseumFragment(MuseumFragment instance) {
			DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
			// MuseumPresenterFactory receives storage and then the API service.
			MuseumFragmentInjector.injectPresenter(instance, MuseumPresenterFactory
					.providePresenter(museumModule, provideDataManagerProvider.get(), provideApiServiceProvider.get()));
			MuseumFragmentInjector.injectToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Per-call toast lookup with the cached context.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for SellableItemFragment, declared through ActivityBuilder_BindPassFragment. It
	 * supplies SellableItemModule and ToastManagerModule.
	 */
	private final class SellableItemFragmentSubcomponentBuilder
			extends ActivityBuilder_BindPassFragment.SellableItemFragmentSubcomponent.Builder {
		private SellableItemFragment seedInstance;

		private SellableItemModule sellableItemModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Fills missing modules, then requires the fragment.
		 */
		@Override
		public ActivityBuilder_BindPassFragment.SellableItemFragmentSubcomponent build() {
			if (sellableItemModule == null) {
				this.sellableItemModule = new SellableItemModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(SellableItemFragment.class.getCanonicalName() + " must be set");
			}
			return new SellableItemFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(SellableItemFragment fragment) {
			this.seedInstance = Preconditions.checkNotNull(fragment);
		}
	}

	/**
	 * Holds the sellable item and toast modules.
	 */
	private final class SellableItemFragmentSubcomponentImpl
			implements ActivityBuilder_BindPassFragment.SellableItemFragmentSubcomponent {
		private SellableItemModule sellableItemModule;

		private ToastManagerModule toastManagerModule;

		private SellableItemFragmentSubcomponentImpl(SellableItemFragmentSubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final SellableItemFragmentSubcomponentBuilder builder) {
			this.sellableItemModule = builder.sellableItemModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(SellableItemFragment fragment) {
			injectSellableItemFragment(fragment);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Child fragment injector, presenter, notifier.
		 */
		private SellableItemFragment injectSellableItemFragment(SellableItemFragment instance) {
			DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
			// The presenter receives storage then API service, rebuilt on every inject.
			SellableItemFragmentInjector.injectPresenter(instance,
					SellableItemModule_ProvidePresenterFactory.providePresenter(sellableItemModule,
							provideDataManagerProvider.get(), provideApiServiceProvider.get()));
			SellableItemFragmentInjector.injectToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Built from the toast module and the cached application context.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}

	/**
	 * Builder for CardFragment with CardModule and ToastManagerModule.
	 */
	private final class CardFragmentSubcomponentBuilder
			extends ActivityBuilder_BindCardFragment.CardFragmentSubcomponent.Builder {
		private CardFragment seedInstance;

		private CardModule cardModule;

		private ToastManagerModule toastManagerModule;

		/**
		 * Module defaults, then the seed check.
		 */
		@Override
		public ActivityBuilder_BindCardFragment.CardFragmentSubcomponent build() {
			if (cardModule == null) {
				this.cardModule = new CardModule();
			}
			if (toastManagerModule == null) {
				this.toastManagerModule = new ToastManagerModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(CardFragment.class.getCanonicalName() + " must be set");
			}
			return new CardFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(CardFragment fragment) {
			this.seedInstance = Preconditions.checkNotNull(fragment);
		}
	}

	/**
	 * Holds the card and toast modules.
	 */
	private final class CardFragmentSubcomponentImpl
			implements ActivityBuilder_BindCardFragment.CardFragmentSubcomponent {
		private CardModule cardModule;

		private ToastManagerModule toastManagerModule;

		private CardFragmentSubcomponentImpl(CardFragmentSubcomponentBuilder builder) {
			initialize(builder);
		}

		@SuppressWarnings("unchecked")
		private void initialize(final CardFragmentSubcomponentBuilder builder) {
			this.cardModule = builder.cardModule;
			this.toastManagerModule = builder.toastManagerModule;
		}

		@Override
		public void inject(CardFragment fragment) {
			injectCardFragment(fragment);
		}

		private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(
					(Map) getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Child fragment injector, then presenter, then toast notifier.
		 */
		private CardFragment injectCardFragment(CardFragment instance) {
			DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
			// provideCardPresenter takes the module, storage and API service.
			CardFragmentInjector.injectPresenter(instance, CardModule_ProvidePresenterFactory
					.provideCardPresenter(cardModule, provideDataManagerProvider.get(), provideApiServiceProvider.get()));
			CardFragmentInjector.injectToastNotifier(instance, getToastNotifier());
			return instance;
		}

		/**
		 * Same per-call lookup as every fragment above.
		 */
		private ToastNotifier getToastNotifier() {
			return ToastManagerModule_ProvideToastManagerFactory.proxyProvideToastManager(toastManagerModule,
					provideAppContextProvider.get());
		}

		/**
		 * The last of the identical four-entry fragment maps. Every map in the component must list
		 * the same fragments for those fragments to be injectable wherever they are hosted.
		 */
		private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder
					.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4)
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
					.put(MuseumFragment.class, (Provider) museumFragmentSubcomponentBuilderProvider)
					.put(SellableItemFragment.class, (Provider) sellableItemFragmentSubcomponentBuilderProvider)
					.put(CardFragment.class, (Provider) cardFragmentSubcomponentBuilderProvider).build();
		}
	}
}
