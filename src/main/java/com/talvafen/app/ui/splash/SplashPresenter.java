/*
 * Presenter contract for the splash screen: language setup, device registration and logout, bound
 * to a SplashView.
 */
package com.talvafen.app.ui.splash;

import com.talvafen.app.base.DataListener;

public interface SplashPresenter extends DataListener<SplashView> {

    void setLanguage();

    void registerDevice();

    void logout();
}
