/*
 * Declares one abstract, parameterless method for each of 28 screen types that take part in
 * dagger.android injection. Each method has a companion class in this package named
 * ActivityBuilder_ plus the method name with its first letter capitalized. That class declares the
 * AndroidInjector subcomponent and Builder for the returned type. The methods have no bodies, so
 * only their names and return types carry meaning. Adding a screen means adding a method here and
 * a matching companion class.
 */
package com.talvafen.app.di;

import com.talvafen.app.ui.authentication.confirm.ConfirmEmailActivity;
import com.talvafen.app.ui.authentication.login.LoginActivity;
import com.talvafen.app.ui.authentication.password.ForgetPasswordActivity;
import com.talvafen.app.ui.authentication.registration.RegistrationActivity;
import com.talvafen.app.ui.beacon.CardBeaconActivity;
import com.talvafen.app.ui.beacon.information.QRInformationActivity;
import com.talvafen.app.ui.card.CardFragment;
import com.talvafen.app.ui.history.UsageHistoryActivity;
import com.talvafen.app.ui.home.HomeFragment;
import com.talvafen.app.ui.home.museum.MuseumsActivity;
import com.talvafen.app.ui.main.MainActivity;
import com.talvafen.app.ui.museum.MuseumFragment;
import com.talvafen.app.ui.museum.detail.MuseumDetailActivity;
import com.talvafen.app.ui.pass.SellableItemFragment;
import com.talvafen.app.ui.pass.detail.SellableItemDetailActivity;
import com.talvafen.app.ui.payment.step.fifth.PaymentActivity;
import com.talvafen.app.ui.payment.step.first.FirstCheckoutActivity;
import com.talvafen.app.ui.payment.step.fourth.FourthCheckoutActivity;
import com.talvafen.app.ui.payment.step.last.ConfirmationCheckoutActivity;
import com.talvafen.app.ui.payment.step.second.SecondCheckoutActivity;
import com.talvafen.app.ui.payment.step.third.ThirdCheckoutActivity;
import com.talvafen.app.ui.profile.MyProfileActivity;
import com.talvafen.app.ui.profile.contact.WebViewActivity;
import com.talvafen.app.ui.profile.membership.MembershipInformationActivity;
import com.talvafen.app.ui.profile.password.ChangePasswordActivity;
import com.talvafen.app.ui.profile.password.ChangePasswordConfirmActivity;
import com.talvafen.app.ui.report.ReportActivity;
import com.talvafen.app.ui.splash.SplashActivity;

/**
 * Abstract, with no fields or constructors, so it exists only to hold the method declarations
 * below.
 */
public abstract class ActivityBuilder {

    abstract SplashActivity bindSplashActivity();

    abstract LoginActivity bindLoginActivity();

    abstract RegistrationActivity bindRegistrationActivity();

    abstract ForgetPasswordActivity bindForgetPasswordActivity();

    abstract ConfirmEmailActivity bindConfirmEmailActivity();

    abstract MainActivity bindMainActivity();

    /**
     * Fragments are listed alongside activities here; their companion classes type the factory
     * with androidx Fragment rather than Activity.
     */
    abstract HomeFragment bindHomeFragment();

    abstract MuseumFragment bindMuseumFragment();

    abstract CardFragment bindCardFragment();

    /**
     * The method name and the returned type differ, so the companion is
     * ActivityBuilder_BindPassFragment while its subcomponent is SellableItemFragmentSubcomponent.
     */
    abstract SellableItemFragment bindPassFragment();

    abstract SecondCheckoutActivity bindSecondCheckoutActivity();

    abstract MyProfileActivity bindMyProfileActivity();

    abstract UsageHistoryActivity bindUsageHistoryActivity();

    /**
     * Returns MuseumsActivity; its companion takes its name from this method, not from the type.
     */
    abstract MuseumsActivity bindTopRatedMuseumsActivity();

    abstract CardBeaconActivity bindCardBeaconActivity();

    abstract ReportActivity bindReportActivity();

    abstract FirstCheckoutActivity bindFirstCheckoutActivity();

    abstract ThirdCheckoutActivity bindThirdCheckoutActivity();

    abstract FourthCheckoutActivity bindFourthCheckoutActivity();

    abstract ConfirmationCheckoutActivity bindConfirmationCheckoutActivity();

    abstract PaymentActivity bindPaymentActivity();

    /**
     * The companion is ActivityBuilder_BindPassDetailActivity, holding
     * SellableItemDetailActivitySubcomponent.
     */
    abstract SellableItemDetailActivity bindPassDetailActivity();

    abstract MuseumDetailActivity bindMuseumDetailActivity();

    abstract ChangePasswordActivity bindChangePasswordActivity();

    abstract ChangePasswordConfirmActivity bindChangePasswordConfirmActivity();

    abstract MembershipInformationActivity bindMembershipInformationActivity();

    /**
     * Returns WebViewActivity, so the companion is ActivityBuilder_BindContactActivity with
     * WebViewActivitySubcomponent.
     */
    abstract WebViewActivity bindContactActivity();

    abstract QRInformationActivity bindQrInformationActivity();
}
