/*
 * Sets MyProfileActivity's session storage by direct assignment. onCreate reads it, so this must
 * run first.
 */
package com.talvafen.app.ui.profile;

import com.talvafen.app.storage.SessionStorage;

public final class MyProfileInjector {
    public static void setDataManager(final MyProfileActivity target, final SessionStorage value) {
        target.dataManager = value;
    }
}
