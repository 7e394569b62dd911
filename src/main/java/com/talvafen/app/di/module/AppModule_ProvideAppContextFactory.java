/*
 * Adapts AppModule.provideAppContext to a Factory of Context. Each get asks the application
 * provider for the current Application, passes it to the module and null-checks the result.
 */
package com.talvafen.app.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppContextFactory(module, applicationProvider);
  }

  public static Context provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    // The provider is queried on every get, so no Application is captured when the factory is
    // created.
    return proxyProvideAppContext(module, applicationProvider.get());
  }

  public static Context proxyProvideAppContext(AppModule instance, Application application) {
    // A null return makes checkNotNull throw a NullPointerException with the quoted message, so
    // null is never handed to callers.
    return Preconditions.checkNotNull(instance.provideAppContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
