/*
 * Declares the success and failure toast calls, along with the two display styles.
 */
package com.talvafen.app.toast;

public interface ToastNotifier {

    void showSuccess(CharSequence text);

    void showFailure(int resId);

    void showFailure(CharSequence text);

    enum ToastStyle {
        SUCCESS,
        FAILURE
    }
}
