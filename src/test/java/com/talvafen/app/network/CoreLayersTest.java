/*
 * Checks the shared pieces under the screens. The AuthInterceptor and the server strings go
 * through an OkHttpClient whose last interceptor records each request in sent and answers with a
 * fixed code and body. EventBus posts reach events through onEvent. The toast display, the preview
 * size strategies and DateAdapter are called directly. JUnit makes a new instance for each test,
 * so both lists start empty and requests are indexed in the order they were sent.
 */
package com.talvafen.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.r.CenterCropStrategy;
import com.journeyapps.barcodescanner.r.FitXYStrategy;
import com.talvafen.app.AppDriver;
import com.talvafen.app.R;
import com.talvafen.app.di.module.ApiModule;
import com.talvafen.app.di.module.ApiModule_ProvideApiServiceFactory;
import com.talvafen.app.di.module.NetworkModule;
import com.talvafen.app.di.module.NetworkModule_ProvideGsonClientFactory;
import com.talvafen.app.localization.LocalizedStrings;
import com.talvafen.app.model.BooleanHolder;
import com.talvafen.app.storage.SharedPreferencesStorage;
import com.talvafen.app.toast.ToastDisplay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The rules of the core layers that every screen rests on. */
@RunWith(RobolectricTestRunner.class)
public class CoreLayersTest {

    /**
     * Holds the requests as they reached the fake network, after AuthInterceptor has added its
     * headers, in call order.
     */
    private final List<Request> sent = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();

    /** A client with the app's AuthInterceptor in front of a fake network that answers code and body. */
    private OkHttpClient client(SharedPreferencesStorage storage, int code, String body) {
        // Interceptors run in the order they are added, so AuthInterceptor changes each request
        // before the recording lambda sees it. The lambda never calls chain.proceed, so no
        // connection is opened.
        return new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(storage))
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(code).message("-")
                            .body(ResponseBody.create(MediaType.get("application/json"), body)).build();
                }).build();
    }

    /**
     * EventBus delivers BooleanHolder posts here only while the test has this object registered.
     */
    @Subscribe
    public void onEvent(BooleanHolder holder) {
        events.add(holder);
    }

    @Test
    public void authInterceptorSendsStoredTokenAndReportsExpiry() throws Exception {
        SharedPreferencesStorage storage = new SharedPreferencesStorage(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
        try {
            // With no token stored, the request goes out without an Authorization header but with
            // Accept set to JSON, and a 200 reply posts no event.
            client(storage, 200, "{}").newCall(new Request.Builder().url("http://localhost/api/x").build()).execute().close();
            assertNull(sent.get(0).header("Authorization"));
            assertEquals("application/json", sent.get(0).header("Accept"));
            assertTrue(events.isEmpty());

            storage.setToken("token-1");
            // Once a token is stored, the header carries it unchanged, with no prefix. The 401
            // reply makes the interceptor post one BooleanHolder whose value is true.
            client(storage, 401, "{}").newCall(new Request.Builder().url("http://localhost/api/x").build()).execute().close();
            assertEquals("token-1", sent.get(1).header("Authorization"));
            assertEquals(1, events.size());
            assertTrue(((BooleanHolder) events.get(0)).getValue());
        } finally {
            // The default bus outlives the test, so unregistering in finally keeps this instance
            // off it even when an assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void localizedStringsTranslateLoadedKeysAndFallBackToTheKey() {
        SharedPreferencesStorage storage = new SharedPreferencesStorage(RuntimeEnvironment.getApplication());
        // The reply's value field holds a second JSON document as an escaped string. The translate
        // check below passes only if that inner map of keys to texts is read.
        OkHttpClient client = client(storage, 200, "{\"value\":\"{\\\"MCARD_BUY_INFO\\\":\\\"Buy the card\\\"}\"}");
        ApiService api = ApiModule_ProvideApiServiceFactory.proxyProvideApiService(new ApiModule(), client,
                NetworkModule_ProvideGsonClientFactory.proxyProvideGsonClient(new NetworkModule()));
        // done[0] marks that the callback ran and done[1] keeps its success flag; an array lets
        // the lambda write both.
        boolean[] done = new boolean[2];
        LocalizedStrings.loadStrings(api, success -> { done[0] = true; done[1] = success; });
        AppDriver.waitFor("the server strings", () -> done[0]);
        assertTrue(done[1]);
        assertEquals("/api/Shared/GetSettings", sent.get(0).url().encodedPath());
        assertEquals("MOBILE_STRINGS_EN", sent.get(0).url().queryParameter("Name"));
        assertEquals("Buy the card", LocalizedStrings.translate("MCARD_BUY_INFO"));
        // A key that is not in the loaded map comes back as the key itself rather than null.
        assertEquals("MCARD_USAGE_INFO", LocalizedStrings.translate("MCARD_USAGE_INFO"));
    }

    @Test
    public void eachToastShowsTheLayoutOfItsOwnStyle() {
        ToastDisplay toasts = new ToastDisplay(RuntimeEnvironment.getApplication());
        toasts.showSuccess("saved");
        // Runs the queued main thread work before the next toast, so getLatestToast below returns
        // the failure toast.
        shadowOf(Looper.getMainLooper()).idle();
        toasts.showFailure(R.string.error_try_again);
        shadowOf(Looper.getMainLooper()).idle();
        TextView view = ShadowToast.getLatestToast().getView().findViewById(R.id.messageTextView);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_try_again), view.getText().toString());
        int failure = RuntimeEnvironment.getApplication().getColor(R.color.toastFailure);
        // The style shows in the message view's background, which must be a ColorDrawable in the
        // toastFailure color.
        assertEquals(failure, ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void previewStrategiesRankSizesAgainstTheViewfinder() {
        Size wanted = new Size(1000, 1000);
        List<Size> sizes = new ArrayList<>(Arrays.asList(new Size(800, 800), new Size(1200, 1200), new Size(1000, 1000)));
        // Under both strategies, a size that matches the wanted size exactly wins.
        assertEquals(new Size(1000, 1000), new CenterCropStrategy().getBestPreviewSize(sizes, wanted));
        assertEquals(new Size(1000, 1000), new FitXYStrategy().getBestPreviewSize(sizes, wanted));
        // Centre crop prefers shrinking a larger preview to growing a smaller one.
        sizes = new ArrayList<>(Arrays.asList(new Size(800, 800), new Size(1200, 1200)));
        // Growing 800 to fill 1000 takes a factor of 1.25, while 1200 shrinks by about 0.83;
        // centre crop takes the shrinking one.
        assertEquals(new Size(1200, 1200), new CenterCropStrategy().getBestPreviewSize(sizes, wanted));
        // ... and a preview that it crops less.
        sizes = new ArrayList<>(Arrays.asList(new Size(1000, 500), new Size(1000, 800)));
        // To cover 1000x1000, the 1000x500 size scales by 2 and loses half its width. The 1000x800
        // size scales by 1.25 to 1250x1000 and loses only 250 of 1250, so it wins.
        assertEquals(new Size(1000, 800), new CenterCropStrategy().getBestPreviewSize(sizes, wanted));
    }

    @Test
    public void datesAreReadFromSecondsAndNull() {
        com.google.gson.Gson gson = new com.google.gson.GsonBuilder().registerTypeAdapter(java.util.Date.class, new DateAdapter()).create();
        java.util.Map<String, java.util.Date> dates = gson.fromJson("{\"end\":null,\"start\":1500000000}",
                new com.google.gson.reflect.TypeToken<java.util.Map<String, java.util.Date>>() {}.getType());
        assertNull(dates.get("end"));
        // A seconds value is scaled to milliseconds, so 1500000000 becomes 1500000000000, and a
        // JSON null stays null.
        assertEquals(1500000000000L, dates.get("start").getTime());
    }
}
