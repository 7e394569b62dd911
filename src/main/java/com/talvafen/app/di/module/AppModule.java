/*
 * Returns the Application unchanged, since it is itself a Context; no wrapper is made.
 */
package com.talvafen.app.di.module;

import android.app.Application;
import android.content.Context;

public class AppModule {
    Context provideAppContext(Application application) {
        return application;
    }
}
