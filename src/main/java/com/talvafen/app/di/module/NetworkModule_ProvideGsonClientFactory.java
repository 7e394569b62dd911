/*
 * Adapts NetworkModule.provideGsonClient to a Factory with no providers, because the module method
 * takes no arguments. Each get builds a new GsonBuilder and converter.
 */
package com.talvafen.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonClientFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module);
  }

  public static NetworkModule_ProvideGsonClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonClientFactory(module);
  }

  public static GsonConverterFactory provideInstance(NetworkModule module) {
    return proxyProvideGsonClient(module);
  }

  public static GsonConverterFactory proxyProvideGsonClient(NetworkModule instance) {
    // If the module returned null, checkNotNull would throw a NullPointerException with the quoted
    // message; a null module fails on the call instead.
    return Preconditions.checkNotNull(instance.provideGsonClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
