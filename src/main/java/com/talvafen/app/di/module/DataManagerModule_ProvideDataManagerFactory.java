/*
 * Adapts DataManagerModule.provideDataManager to a Factory of SessionStorage. Each get obtains a
 * Context from the provider, lets the module build storage from it and refuses a null result.
 */
package com.talvafen.app.di.module;

import android.content.Context;

import com.talvafen.app.storage.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideDataManagerFactory implements Factory<SessionStorage> {
  private final DataManagerModule module;

  private final Provider<Context> contextProvider;

  public DataManagerModule_ProvideDataManagerFactory(DataManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionStorage get() {
    // Each call constructs a new SharedPreferencesStorage through the module, so a caller that
    // wants one shared instance has to keep the first result.
    return provideInstance(module, contextProvider);
  }

  public static DataManagerModule_ProvideDataManagerFactory create(DataManagerModule module,
      Provider<Context> contextProvider) {
    return new DataManagerModule_ProvideDataManagerFactory(module, contextProvider);
  }

  public static SessionStorage provideInstance(DataManagerModule module,
      Provider<Context> contextProvider) {
    return proxyProvideDataManager(module, contextProvider.get());
  }

  public static SessionStorage proxyProvideDataManager(DataManagerModule instance,
      Context context) {
    // checkNotNull turns a null from the module into a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(instance.provideDataManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
