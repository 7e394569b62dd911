/*
 * Supplies a ToastDisplay built from the given Context, exposed to callers only as a
 * ToastNotifier.
 */
package com.talvafen.app.di.module;

import android.content.Context;

import com.talvafen.app.toast.ToastDisplay;
import com.talvafen.app.toast.ToastNotifier;

public class ToastManagerModule {

    ToastNotifier provideToastManager(Context context) {
        return new ToastDisplay(context);
    }
}
