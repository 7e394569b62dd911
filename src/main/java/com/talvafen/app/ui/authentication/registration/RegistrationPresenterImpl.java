/*
 * Presenter behind the registration screen: it shows the birthday picker, builds the registration
 * request, uploads a compressed profile photo and fetches captcha images, reporting each outcome
 * to the attached RegistrationView. The view is set by onLoaded and cleared by onEmpty, and every
 * network callback returns early while it is cleared. refreshCaptcha stores a fresh requestId that
 * submitRegistration copies into the request, so a captcha fetch has to come before registering.
 * attachPhotoAndRegister adds an uploaded photo's URL to a request and then submits it.
 */
package com.talvafen.app.ui.authentication.registration;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.gson.internal.LinkedTreeMap;
import com.talvafen.app.R;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.data.remote.DocumentData;
import com.talvafen.app.data.remote.Photo;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.data.request.RegistrationRequest;
import com.talvafen.app.data.response.CaptchaCodeResponse;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.util.FileUtils;
import com.talvafen.app.widget.datepicker.DateSelectionCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTimeZone;
import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationPresenterImpl implements RegistrationPresenter {
    private RegistrationView view;

    private ApiService apiService;

    /**
     * Id sent with the latest captcha fetch; it stays null until refreshCaptcha first runs and is
     * replaced on every refresh, so a submission carries the id of the image currently shown.
     */
    private String requestId;

    public RegistrationPresenterImpl(ApiService apiService){
        this.apiService = apiService;
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void showBirthDatePicker(Context context, FragmentManager fragmentManager, Date selectedDate, final DateSelectionCallback callback) {
        // DatePickerDialog counts months from 0 while Joda counts from 1, hence the -1 going in
        // and the +1 coming out: March is 3 in Joda and 2 in the dialog.
        DateTime selected = new DateTime(selectedDate);
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The chosen day comes back as midnight UTC, so the Date's millisecond value
                    // does not depend on the device time zone.
                    callback.onDateSelected(new DateTime(year, monthOfYear + 1, dayOfMonth,0,0, DateTimeZone.UTC).toDate());
                },
                selected.getYear(),
                selected.getMonthOfYear() - 1,
                selected.getDayOfMonth()
        );

        DateTime today = new DateTime(new Date());
        Calendar maxDate = Calendar.getInstance();
        // The latest selectable day is today's date one year back; only year, month and day are
        // set, so the time of day stays at the moment the Calendar was created.
        maxDate.set(today.getYear() - 1, today.getMonthOfYear() - 1, today.getDayOfMonth());

        datePickerDialog.setAccentColor(ContextCompat.getColor(context, R.color.colorPrimary));
        datePickerDialog.setMaxDate(maxDate);
        datePickerDialog.show(fragmentManager, "datePicker");
    }

    @Override
    public RegistrationRequest createRegistrationRequest(String firstName, String lastName, String citizenShipId, String email, String password, String phoneNumber, long birthDate, String submittedCaptcha) {
        User user = new User();
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setCitizenshipId(citizenShipId);
        user.setEmail(email);
        user.setPhoneNumber(phoneNumber);
        // Integer division by 1000 turns a millisecond value into whole seconds and drops the
        // remainder, e.g. 1500 becomes 1.
        user.setBirthDate(birthDate/1000);

        RegistrationRequest request = new RegistrationRequest(user);
        request.setPassword(password);
        request.setCaptchaCode(submittedCaptcha);

        return request;
    }

    @Override
    public void uploadProfilePhoto(Context context, String filePath, String firstName, String surname) {
        // A null path sends nothing and leaves the loading state untouched.
        if(filePath == null) {
            return;
        }

        view.setLoading(true);

        File imageFile = new File(filePath);

        try {
            Compressor compressor = new Compressor(context);

            // The image is scaled to fit within 300 by 300 pixels at full quality before its bytes
            // are read.
            compressor.setMaxWidth(300);
            compressor.setMaxHeight(300);
            compressor.setQuality(100);

            imageFile = compressor.compressToFile(imageFile);
        } catch (IOException ignored) {
            // the original file is uploaded when compression fails
        }

        byte[] byteArray = FileUtils.readBytes(imageFile);
        // A null result means the file could not be read; loading is switched off again because it
        // was turned on above.
        if (byteArray == null) {
            view.setLoading(false);
            view.showMessageRes(R.string.invalid_image);
            return;
        }
        LinkedTreeMap<String, Object> request = new LinkedTreeMap<>();
        request.put("name", firstName);
        request.put("surname", surname);
        request.put("photo", Base64.encodeToString(byteArray, Base64.DEFAULT));
        request.put("isProfilePicture", true);
        // A fresh random id for this upload alone, separate from the captcha requestId field.
        request.put("requestId", UUID.randomUUID().toString());

        apiService.uploadPhoto(request).enqueue(new Callback<ResponseWrapper<Photo>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<Photo>> call, Response<ResponseWrapper<Photo>> response) {
                // The screen may have detached while the call was running, so there is nothing to
                // update.
                if (view == null) {
                    return;
                }

                view.setLoading(false);

                if (response.isSuccessful() && response.body() != null) {
                    view.showProfilePhoto(response.body().getData());
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<Photo>> call, Throwable t) {
                if (view == null) {
                    return;
                }

                view.setLoading(false);
                view.showError(t);
            }
        });
    }

    @Override
    public void attachPhotoAndRegister(RegistrationRequest request, Photo photo) {
        // With either argument missing nothing is submitted and no loading state is shown.
        if(request == null || photo == null) {
            return;
        }

        // The request's document list is set to a new one-entry list holding only the uploaded
        // photo's URL.
        DocumentData documentData = new DocumentData(photo.getImageURL());
        List<DocumentData> list = new ArrayList<>();
        list.add(documentData);
        request.setDocumentDataList(list);
        submitRegistration(request);
    }

    @Override
    public void submitRegistration(RegistrationRequest request) {
        if(request == null) {
            return;
        }

        view.setLoading(true);

        // Ties this submission to the most recent captcha fetch.
        request.setRequestId(requestId);

        apiService.addPersonInfo(request).enqueue(new Callback<ResponseWrapper<Void>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<Void>> call, Response<ResponseWrapper<Void>> response) {
                if (view == null) {
                    return;
                }
                view.setLoading(false);
                if (response.isSuccessful() && response.body() != null) {
                    Boolean acknowledge = response.body().getAcknowledge();
                    String message = response.body().getMessage();
                    // A successful HTTP response can still be refused by the server; then its
                    // message is shown instead of the success callback.
                    if (acknowledge) {
                        view.onRegistrationSuccess();
                    } else {
                        view.showMessage(message);
                    }
                } else {
                    // A 400 is treated as a wrong captcha answer, and refreshCaptcha fetches a new
                    // image under a new requestId for the next attempt.
                    if(response.code() == 400) {
                        view.showMessageRes(R.string.error_captcha_code);
                        refreshCaptcha();
                    } else if(response.code() == 429) {
                        view.showMessageRes(R.string.error_too_many_requests);
                    } else {
                        view.showMessageRes(R.string.error_common);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<Void>> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.setLoading(false);
                view.showError(t);
            }
        });
    }

    @Override
    public void refreshCaptcha() {
        view.setLoading(true);
        // The id is replaced before the call is sent, so even when this fetch fails
        // submitRegistration no longer uses the old id.
        requestId = UUID.randomUUID().toString();
        apiService.getCaptchaCode(requestId).enqueue(new Callback<CaptchaCodeResponse>() {
            @Override
            public void onResponse(Call<CaptchaCodeResponse> call, Response<CaptchaCodeResponse> response) {
                if (view == null) {
                    return;
                }
                view.setLoading(false);
                if (response.isSuccessful() && response.body() != null) {
                    Boolean acknowledge = response.body().getAcknowledge();
                    String message = response.body().getMessage();
                    String encodedCaptchaImage = response.body().getCaptchaCode();
                    if (acknowledge) {
                        // The captcha arrives as a Base64 string, decoded here to bytes and then
                        // to a Bitmap.
                        byte[] decodedString = Base64.decode(encodedCaptchaImage, Base64.DEFAULT);
                        Bitmap captchaImage = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        view.showCaptcha(captchaImage);
                    } else {
                        view.showMessage(message);
                    }
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<CaptchaCodeResponse> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.setLoading(false);
                view.showError(t);
            }
        });
    }

    @Override
    public void onLoaded(RegistrationView view) {
        this.view = view;
    }
}
