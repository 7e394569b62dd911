/*
 * Adapts ToastManagerModule.provideToastManager to a Factory of ToastNotifier. get fetches a
 * Context from the provider, has the module wrap it in a new ToastDisplay and rejects a null
 * result.
 */
package com.talvafen.app.di.module;

import android.content.Context;

import com.talvafen.app.toast.ToastNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToastManagerModule_ProvideToastManagerFactory implements Factory<ToastNotifier> {
  private final ToastManagerModule module;

  private final Provider<Context> contextProvider;

  public ToastManagerModule_ProvideToastManagerFactory(ToastManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastNotifier get() {
    return provideInstance(module, contextProvider);
  }

  public static ToastManagerModule_ProvideToastManagerFactory create(ToastManagerModule module,
      Provider<Context> contextProvider) {
    return new ToastManagerModule_ProvideToastManagerFactory(module, contextProvider);
  }

  public static ToastNotifier provideInstance(ToastManagerModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched at call time, so each get uses whatever Context the provider returns
    // then and yields a separate ToastDisplay.
    return proxyProvideToastManager(module, contextProvider.get());
  }

  public static ToastNotifier proxyProvideToastManager(ToastManagerModule instance,
      Context context) {
    // A null from the module makes checkNotNull throw a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(instance.provideToastManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
