/*
 * Callbacks the presenter drives on the registration screen: success, a captcha image, an uploaded
 * profile photo.
 */
package com.talvafen.app.ui.authentication.registration;

import android.graphics.Bitmap;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.Photo;

public interface RegistrationView extends ViewContract<RegistrationPresenter> {

    void onRegistrationSuccess();

    void showCaptcha(Bitmap bitmap);

    void showProfilePhoto(Photo photo);
}
