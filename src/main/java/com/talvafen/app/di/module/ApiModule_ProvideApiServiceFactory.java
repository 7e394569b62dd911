/*
 * Adapts ApiModule.provideApiService to a Factory. get pulls an OkHttpClient and a
 * GsonConverterFactory from the stored providers, hands them to the module and rejects a null
 * result. Nothing is cached, so every get call builds a fresh Retrofit instance and ApiService.
 */
package com.talvafen.app.di.module;

import com.talvafen.app.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApiModule_ProvideApiServiceFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, clientProvider, gsonConverterFactoryProvider);
  }

  public static ApiModule_ProvideApiServiceFactory create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, clientProvider, gsonConverterFactoryProvider);
  }

  public static ApiService provideInstance(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // The client provider is asked first and the converter provider second, because Java evaluates
    // arguments left to right.
    return proxyProvideApiService(module, clientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ApiService proxyProvideApiService(
      ApiModule instance, OkHttpClient client, GsonConverterFactory converter) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying the quoted
    // message; a null module instance fails earlier, with a NullPointerException on the call
    // itself.
    return Preconditions.checkNotNull(instance.provideApiService(client, converter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
