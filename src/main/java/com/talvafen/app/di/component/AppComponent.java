/*
 * Declares an injector that injects into a DaggerApplication, built through a Builder that
 * receives the Application before build is called.
 */
package com.talvafen.app.di.component;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public interface AppComponent extends AndroidInjector<DaggerApplication> {

    @Override
    void inject(DaggerApplication instance);

    interface Builder {

        AppComponent.Builder application(Application application);

        AppComponent build();
    }
}
