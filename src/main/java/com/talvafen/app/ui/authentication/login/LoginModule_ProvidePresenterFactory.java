/*
 * Calls the module's providePresenter and rejects a null result with Dagger's precondition check,
 * so callers get a non-null LoginPresenter or an exception.
 */
package com.talvafen.app.ui.authentication.login;

import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;

import dagger.internal.Preconditions;

public final class LoginModule_ProvidePresenterFactory {
    public static LoginPresenter proxyProvidePresenter(LoginModule instance, ApiService api, SessionStorage session) {
        return Preconditions.checkNotNull(instance.providePresenter(api, session),
                    "Cannot return null from a non-@Nullable @Provides method");
    }
}
