package com.talvafen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talvafen.server.ReplacementServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app under Robolectric against the replacement server, as a device would. */
public final class AppDriver {

    private static ReplacementServer server;
    private static final java.util.Map<Activity, Activity> parents = new java.util.WeakHashMap<>();

    private AppDriver() {
    }

    /** The in-process replacement server; the BuildConfig URL settings point at it. */
    public static synchronized ReplacementServer server() {
        if (server == null) {
            try {
                server = ReplacementServer.start(0, Paths.get("stubs/server"), Paths.get("target/outbox"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", server.url() + "/api/");
            System.setProperty("image.base.url", server.url());
            System.setProperty("payment.base.url", server.url() + "/");
        }
        return server;
    }

    /** Idles the main looper until the condition holds, while the HTTP calls run on their threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("Timed out waiting for " + what);
    }

    /** Starts the manifest's launcher activity, as Android does. */
    public static Activity launch() {
        server();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertNotNull(intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            print(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the next screen of the app that the given one starts (passing over system screens such as permission requests), and starts it. */
    public static <T extends Activity> T follow(Activity from) {
        waitFor("the next screen after " + from.getClass().getSimpleName(), () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) shadowOf(from).getNextStartedActivity();
            return next != null && next.getComponent() != null;
        });
        T next = start(shadowOf(from).getNextStartedActivity());
        parents.put(next, from);
        return next;
    }

    /** Opens a link the way a person would from an e-mail, and returns the page's text. */
    public static String open(String link) {
        try (java.io.InputStream in = new java.net.URL(link).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Leaves the screen at once, as the back button does, and then lets the answers it was waiting for arrive. */
    public static void leave(Activity activity) {
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the dialog that is showing. */
    public static void dialogButton(int which) {
        shadowOf(Looper.getMainLooper()).idle();
        dialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to finish, hands its result to the screen that started it, as Android does, and returns the result code. */
    public static int result(Activity activity) {
        waitFor(activity.getClass().getSimpleName() + " to finish", activity::isFinishing);
        Activity parent = parents.get(activity);
        if (parent != null) {
            shadowOf(parent).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getResultCode();
    }

    /** Picks a picture in the system's chooser that the given button opens, and crops it on the crop screen. */
    public static void pickAndCropPhoto(Activity screen, int buttonId) throws java.io.IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        click(screen, buttonId);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        java.io.File picture = new java.io.File(screen.getCacheDir(), "camera.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.BLUE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));

        Activity crop = follow(screen);
        ArrayList<View> buttons = new ArrayList<>();
        crop.getWindow().getDecorView().findViewsWithText(buttons, screen.getString(R.string.crop), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertEquals(Activity.RESULT_OK, result(crop));
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the latest toast, read from its message view. */
    public static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.messageTextView)).getText().toString();
    }

    /** The visible texts of a screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The texts of all rows of a list, laid out at full length. */
    public static List<String> rows(View root, int recyclerId) {
        return texts(layOut(root, recyclerId));
    }

    private static androidx.recyclerview.widget.RecyclerView layOut(View root, int recyclerId) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list;
    }

    /** Taps a row of a list, or the view with the given id in it. */
    public static void clickRow(View root, int recyclerId, int position, int... viewId) {
        View row = layOut(root, recyclerId).findViewHolderForAdapterPosition(position).itemView;
        (viewId.length > 0 ? row.findViewById(viewId[0]) : row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog that is showing, as the app builds them. */
    public static androidx.appcompat.app.AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) text = ((EditText) view).getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    public static void print(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts(activity)));
    }
}
