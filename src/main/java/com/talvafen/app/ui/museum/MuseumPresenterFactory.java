/*
 * Produces a MuseumPresenter for Dagger from the module, a SessionStorage and an ApiService. Each
 * get() resolves both providers and asks the module again, and the module builds a new
 * MuseumPresenterImpl each time.
 */
package com.talvafen.app.ui.museum;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MuseumPresenterFactory implements Factory<MuseumPresenter> {
    private final MuseumPresenterModule module;
    private final Provider<SessionStorage> dataManagerProvider;
    private final Provider<ApiService> apiServiceProvider;

    public MuseumPresenterFactory(MuseumPresenterModule module, Provider<SessionStorage> dataManagerProvider, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MuseumPresenter providePresenter(MuseumPresenterModule instance, SessionStorage dataManager, ApiService apiService) {
        // Rejects a null from the module with an exception that carries this message, so no null
        // presenter is handed out.
        return Preconditions.checkNotNull(instance.providePresenter(dataManager, apiService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MuseumPresenter get() {
        return providePresenter(module, dataManagerProvider.get(), apiServiceProvider.get());
    }
}
