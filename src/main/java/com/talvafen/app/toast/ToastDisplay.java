/*
 * Shows success and failure messages as long-duration custom toasts near the bottom of the screen.
 * Every call is posted to the main looper, so callers on any thread can use it. display then
 * cancels this object's previous toast before showing a new one, so at most one toast from this
 * object is visible at a time.
 */
package com.talvafen.app.toast;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talvafen.app.R;

public class ToastDisplay implements ToastNotifier {

    private Context context;
    private Toast toast;
    private View toastView;

    public ToastDisplay(Context context) {
        this.context = context;
    }

    @Override
    public void showFailure(int resId) {
        show(resId, ToastStyle.FAILURE);
    }

    @Override
    public void showFailure(CharSequence text) {
        show(text, ToastStyle.FAILURE);
    }

    @Override
    public void showSuccess(CharSequence text) {
        show(text, ToastStyle.SUCCESS);
    }

    public void show(int resId, ToastStyle toastStyle) {
        // Resolves the resource text on the calling thread, then takes the posted path.
        show(context.getText(resId), toastStyle);
    }

    public void show(CharSequence text, ToastStyle toastStyle) {
        // A new Handler is made on each call. toast and toastView are touched only inside display,
        // which always runs on the main thread.
        Handler handler = new Handler(context.getMainLooper());
        handler.post(() -> display(text, toastStyle));
    }

    private void display(CharSequence text, ToastStyle toastStyle) {

        if (toast != null) {
            toast.cancel();
        }

        // Each toast gets the layout of its own style
        toastView = LayoutInflater.from(context).inflate(toastStyle == ToastStyle.SUCCESS ? R.layout.toast_success : R.layout.toast_failure, null);

        TextView tv = toastView.findViewById(R.id.messageTextView);
        tv.setText(text);

        // This local shadows the field, and the field takes the new toast only after show. The y
        // offset lifts the toast 150 pixels above the bottom edge.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 150);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        toast.show();

        this.toast = toast;
    }
}
