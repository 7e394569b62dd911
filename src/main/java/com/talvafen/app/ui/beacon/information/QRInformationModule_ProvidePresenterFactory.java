/*
 * Builds a QRInformationPresenter for injection. Each get pulls an ApiService and a SessionStorage
 * from their providers and passes them, through proxyProvidePresenter, to the module's
 * providePresenter. Any null result is rejected with an exception. create and the constructor only
 * store the module and providers, so no dependency is resolved before the first get.
 */
package com.talvafen.app.ui.beacon.information;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRInformationModule_ProvidePresenterFactory implements Factory<QRInformationPresenter> {
    private final QRInformationModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<SessionStorage> sessionStorageProvider;

    public QRInformationModule_ProvidePresenterFactory(QRInformationModule module
            , Provider<ApiService> apiServiceProvider
            , Provider<SessionStorage> sessionStorageProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.sessionStorageProvider = sessionStorageProvider;
    }

    @Override
    public QRInformationPresenter get() {
        // Nothing is cached here: every call resolves the dependencies again and the module
        // returns a new presenter.
        return proxyProvidePresenter(module, apiServiceProvider.get(), sessionStorageProvider.get());
    }

    public static QRInformationModule_ProvidePresenterFactory create(
            QRInformationModule module
            , Provider<ApiService> apiServiceProvider
            , Provider<SessionStorage> sessionStorageProvider) {
        return new QRInformationModule_ProvidePresenterFactory(module, apiServiceProvider, sessionStorageProvider);
    }

    public static QRInformationPresenter proxyProvidePresenter(QRInformationModule instance, ApiService apiService, SessionStorage sessionStorage) {
        // Dagger's checkNotNull throws with this message if providePresenter ever returns null.
        return Preconditions.checkNotNull(instance.providePresenter(apiService, sessionStorage), "Cannot return null from a non-@Nullable @Provides method");
    }
}
