package com.talvafen.app.toast;

public interface ToastNotifier {

    void showSuccess(CharSequence text);

    void showFailure(int resId);

    enum ToastStyle {
        SUCCESS,
        FAILURE
    }
}
