/*
 * Splash view contract that adds navigation to the main screen and a blocking error dialog.
 */
package com.talvafen.app.ui.splash;

import com.talvafen.app.base.ViewContract;

public interface SplashView extends ViewContract<SplashPresenter> {

    void openMainActivity(boolean excess);

    void showErrorDialog(String errorMessage);

}
