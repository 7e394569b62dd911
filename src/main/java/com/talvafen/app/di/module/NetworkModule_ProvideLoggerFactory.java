/*
 * Adapts NetworkModule.provideLogger to a Factory that needs only the module, because the method
 * takes no arguments. Every get creates a new interceptor already set to the BASIC level.
 */
package com.talvafen.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggerFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static NetworkModule_ProvideLoggerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggerFactory(module);
  }

  public static HttpLoggingInterceptor provideInstance(NetworkModule module) {
    return proxyProvideLogger(module);
  }

  public static HttpLoggingInterceptor proxyProvideLogger(NetworkModule instance) {
    // A null from the module would make checkNotNull throw a NullPointerException carrying the
    // quoted message.
    return Preconditions.checkNotNull(instance.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
