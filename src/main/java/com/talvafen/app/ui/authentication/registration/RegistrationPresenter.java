/*
 * Operations the registration screen asks of its presenter, which reports back through
 * RegistrationView once attached through DataListener. createRegistrationRequest only assembles
 * data, while submitRegistration and attachPhotoAndRegister send it, the latter after adding an
 * uploaded photo; refreshCaptcha loads a new captcha image.
 */
package com.talvafen.app.ui.authentication.registration;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.talvafen.app.base.DataListener;
import com.talvafen.app.data.remote.Photo;
import com.talvafen.app.data.request.RegistrationRequest;
import com.talvafen.app.widget.datepicker.DateSelectionCallback;

import java.util.Date;

public interface RegistrationPresenter extends DataListener<RegistrationView> {
    void showBirthDatePicker(Context context, FragmentManager fragmentManager, Date selectedDate, DateSelectionCallback callback);

    RegistrationRequest createRegistrationRequest(String firstName, String lastName, String citizenshipId, String email, String password, String phoneNumber, long birthDate, String submittedCaptcha);

    void submitRegistration(RegistrationRequest request);

    void uploadProfilePhoto(Context context, String filePath, String firstName, String surname);

    void attachPhotoAndRegister(RegistrationRequest request, Photo photo);

    void refreshCaptcha();
}
