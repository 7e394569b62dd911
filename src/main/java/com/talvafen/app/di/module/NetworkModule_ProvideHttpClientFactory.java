/*
 * Adapts NetworkModule.provideHttpClient to a Factory of OkHttpClient. get draws a logging
 * interceptor and session storage from the two providers, lets the module assemble the client and
 * rejects null. Each get yields a new client with its own AuthInterceptor.
 */
package com.talvafen.app.di.module;

import com.talvafen.app.storage.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggerProvider;

  private final Provider<SessionStorage> dataManagerProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggerProvider, Provider<SessionStorage> dataManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, loggerProvider, dataManagerProvider);
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggerProvider, Provider<SessionStorage> dataManagerProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, loggerProvider, dataManagerProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggerProvider, Provider<SessionStorage> dataManagerProvider) {
    // The logger provider is called before the storage provider because arguments evaluate left to
    // right, and both are fetched fresh on every get, not at construction.
    return proxyProvideHttpClient(module, loggerProvider.get(), dataManagerProvider.get());
  }

  public static OkHttpClient proxyProvideHttpClient(NetworkModule instance, HttpLoggingInterceptor logger,
      SessionStorage dataManager) {
    // checkNotNull raises a NullPointerException with the quoted message when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideHttpClient(logger, dataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
