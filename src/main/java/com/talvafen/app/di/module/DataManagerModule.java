/*
 * Supplies session storage as a SharedPreferencesStorage built from the given Context, exposed
 * only through the SessionStorage type.
 */
package com.talvafen.app.di.module;

import android.content.Context;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.storage.SharedPreferencesStorage;

public class DataManagerModule {

    SessionStorage provideDataManager(Context context) {
        return new SharedPreferencesStorage(context);
    }
}
