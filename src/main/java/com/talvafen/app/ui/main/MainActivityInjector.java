/*
 * Static setters that fill MainActivity's session and toastNotifier fields. The session must be
 * set before onCreate, because setupViews reads its token.
 */
package com.talvafen.app.ui.main;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.toast.ToastNotifier;

public final class MainActivityInjector {

    public static void setSession(MainActivity activity, SessionStorage storage) {
        activity.session = storage;
    }

    public static void setToastNotifier(MainActivity activity, ToastNotifier toastNotifier) {
        activity.toastNotifier = toastNotifier;
    }
}
