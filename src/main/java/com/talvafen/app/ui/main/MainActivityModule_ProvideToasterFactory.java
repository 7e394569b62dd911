/*
 * Calls MainActivityModule.provideToaster and throws with the shown message on a null result, so
 * callers get a non-null ToastNotifier.
 */
package com.talvafen.app.ui.main;

import android.content.Context;

import com.talvafen.app.toast.ToastNotifier;

import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideToasterFactory {

    public static ToastNotifier provideToaster(MainActivityModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideToaster(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
