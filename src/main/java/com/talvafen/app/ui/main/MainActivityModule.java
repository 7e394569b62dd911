/*
 * Provides the ToastNotifier for MainActivity as a ToastDisplay built over the given context.
 */
package com.talvafen.app.ui.main;

import android.content.Context;

import com.talvafen.app.toast.ToastDisplay;
import com.talvafen.app.toast.ToastNotifier;

public class MainActivityModule {
    ToastNotifier provideToaster(Context context) {
        return new ToastDisplay(context);
    }
}
