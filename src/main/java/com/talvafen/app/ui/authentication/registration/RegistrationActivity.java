/*
 * Registration screen that gathers names, a birth date, a citizenship id, email, password with
 * confirmation, phone number, a captcha answer and an optional cropped profile photo. onRegistered
 * validates the fields and has the presenter build a RegistrationRequest. It then either submits
 * the request at once or first uploads the photo; the uploaded Photo arrives in showProfilePhoto,
 * which attaches it to the saved request and registers. Captcha images arrive through showCaptcha,
 * and the date picker opened by the presenter reports back through onDateSelected. Photo choice
 * runs a picker, then a cropper, both answered in onActivityResult. Success returns RESULT_OK to
 * the caller.
 */
package com.talvafen.app.ui.authentication.registration;

import com.talvafen.app.BuildConfig;

import permissions.dispatcher.PermissionRequest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.data.remote.Photo;
import com.talvafen.app.data.request.RegistrationRequest;
import com.talvafen.app.ui.profile.contact.WebViewActivity;
import com.talvafen.app.util.FileUtils;
import com.talvafen.app.util.InputUtils;
import com.talvafen.app.widget.MZToolbar;
import com.talvafen.app.widget.datepicker.DateSelectionCallback;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RegistrationActivity extends BaseActivity implements RegistrationView, DateSelectionCallback, MZToolbar.OnToolbarClickListener {
    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    @BindView(R.id.firstNameEditText)
    TextInputEditText firstNameEditText;
    @BindView(R.id.firstNameLayout)
    TextInputLayout firstNameLayout;
    @BindView(R.id.lastNameEditText)
    TextInputEditText lastNameEditText;
    @BindView(R.id.lastNameLayout)
    TextInputLayout lastNameLayout;
    @BindView(R.id.birthDayEditText)
    TextInputEditText birthDayEditText;
    @BindView(R.id.birthDayLayout)
    TextInputLayout birthDayLayout;
    @BindView(R.id.userAgreementTextView)
    TextView userAgreementTextView;
    @BindView(R.id.citizenShipIdEditText)
    TextInputEditText citizenShipIdEditText;
    @BindView(R.id.citizenShipIdLayout)
    TextInputLayout citizenShipIdLayout;
    @BindView(R.id.emailEditText)
    TextInputEditText emailEditText;
    @BindView(R.id.emailLayout)
    TextInputLayout emailLayout;
    @BindView(R.id.passwordEditText)
    TextInputEditText passwordEditText;
    @BindView(R.id.passwordLayout)
    TextInputLayout passwordLayout;
    @BindView(R.id.confirmPasswordEditText)
    TextInputEditText confirmPasswordEditText;
    @BindView(R.id.confirmPasswordLayout)
    TextInputLayout confirmPasswordLayout;
    @BindView(R.id.registerButton)
    Button registerButton;
    @BindView(R.id.captchaImageView)
    ImageView captchaImageView;
    @BindView(R.id.captchaEditText)
    TextInputEditText captchaEditText;
    @BindView(R.id.profileImageView)
    ImageView profileImageView;
    @BindView(R.id.emptyProfilePhotoTextView)
    TextView emptyProfilePhotoTextView;
    @BindView(R.id.phoneNumberEditText)
    TextInputEditText phoneNumberEditText;
    @BindView(R.id.phoneNumberLayout)
    TextInputLayout phoneNumberLayout;
    RegistrationPresenter presenter;
    ToastNotifier toastNotifier;
    /**
     * Path of the last successfully cropped photo. It stays null until a crop succeeds, and while
     * it is null onRegistered skips the upload and submits directly.
     */
    private String profilePhotoPath;
    /**
     * Set only by onDateSelected; validateInputs reports an error while it is null, so
     * onRegistered reads getTime only after that check passes.
     */
    private Date birthDay;
    /**
     * Holds the request built in onRegistered across the asynchronous photo upload, so
     * showProfilePhoto can attach the returned photo to that same request.
     */
    private RegistrationRequest registrationRequest;
    /**
     * Removes every space from the email field, but only when the last character typed is a space:
     * typing a space after "ab cd" leaves "abcd", while text ending in another character keeps its
     * inner spaces.
     */
    private TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            final String email = editable.toString();
            if (email.length() > 0)
                if (email.charAt(email.length() - 1) == ' ') {
                    // Remove the spaces from the text input
                    final String inputText = email.replaceAll(" ", "");

                    // Update the text input
                    emailEditText.removeTextChangedListener(emailTextWatcher);
                    // The listener was removed just before this so that setText does not trigger
                    // afterTextChanged again; the cursor then moves to the end and the listener is
                    // restored.
                    emailEditText.setText(inputText);
                    emailEditText.setSelection(inputText.length());
                    emailEditText.addTextChangedListener(emailTextWatcher);
                }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);
        // Needs presenter already assigned from outside; attaching here lets presenter callbacks
        // reach this activity until onDestroy detaches it.
        presenter.onLoaded(this);
        toolbar.setType(2);
        toolbar.setTitle(R.string.title_museum_card);
        toolbar.setOnToolbarClickListener(this);
        // Requests the first captcha image as soon as the screen opens, so one is shown before the
        // user can submit.
        presenter.refreshCaptcha();
        firstNameEditText.requestFocus();
        emailEditText.addTextChangedListener(emailTextWatcher);
        showUserAgreement();
    }

    @Override
    protected void onDestroy() {
        emailEditText.removeTextChangedListener(emailTextWatcher);
        super.onDestroy();
        presenter.onEmpty();
    }

    @OnClick
    public void onRefreshCaptcha() {
        presenter.refreshCaptcha();
    }

    @OnClick
    public void onRegistered() {
        // Names, email, citizenship id and captcha are trimmed, while both password fields and the
        // phone number are taken exactly as typed, so surrounding spaces count toward the password
        // rules and the match.
        final String firstName = firstNameEditText.getText().toString().trim();
        final String lastName = lastNameEditText.getText().toString().trim();
        final String email = emailEditText.getText().toString().trim();
        final String citizenShipId = citizenShipIdEditText.getText().toString().trim();
        final String password = passwordEditText.getText().toString();
        final String confirmPassword = confirmPasswordEditText.getText().toString();
        final String phoneNumber = phoneNumberEditText.getText().toString();
        final String captcha = captchaEditText.getText().toString().trim();
        if (validateInputs(firstName, lastName, citizenShipId, email, password, confirmPassword, captcha)) {
            // Never reached with a null birthDay, because validateInputs returns false in that
            // case.
            final long birthdayTime = birthDay.getTime();
            registrationRequest = presenter.createRegistrationRequest(
                    firstName, lastName, citizenShipId, email, password, phoneNumber, birthdayTime, captcha);
            // With a photo, registration waits for the upload and continues in showProfilePhoto;
            // without one, the request is submitted immediately.
            if (profilePhotoPath != null) {
                presenter.uploadProfilePhoto(this, profilePhotoPath, firstName, lastName);
            } else {
                presenter.submitRegistration(registrationRequest);
            }
        }
    }

    /**
     * Clears earlier errors on seven field layouts, then runs every check without returning early,
     * so all problems show at once. The email check sets the starting result, and each later
     * failing check can only lower it to false. The password checks share one layout, so a later
     * failing rule replaces an earlier message: if both the digit and letter rules fail, only the
     * letter message stays. A missing captcha shows as a toast, not as a field error.
     */
    private boolean validateInputs(String firstName, String lastName, String citizenShipId, String email, String password, String confirmPassword, String captcha) {
        firstNameLayout.setErrorEnabled(false);
        lastNameLayout.setErrorEnabled(false);
        birthDayLayout.setErrorEnabled(false);
        citizenShipIdLayout.setErrorEnabled(false);
        emailLayout.setErrorEnabled(false);
        passwordLayout.setErrorEnabled(false);
        confirmPasswordLayout.setErrorEnabled(false);
        boolean isValidInput;
        if (!email.equals("") && InputUtils.validate(email, InputUtils.ValidationRule.VALID_EMAIL, 0, 0)) {
            isValidInput = true;
        } else {
            emailLayout.setErrorEnabled(true);
            final String errorMessage = getString(R.string.error_empty_email_confirm);
            emailLayout.setError(errorMessage);
            isValidInput = false;
        }
        if (!InputUtils.validate(password, InputUtils.ValidationRule.CHARACTER_SIZE, 8, 32)) {
            passwordLayout.setErrorEnabled(true);
            final String errorMessage = getString(R.string.error_password_size);
            passwordLayout.setError(errorMessage);
            isValidInput = false;
        }
        if (!InputUtils.validate(password, InputUtils.ValidationRule.ONE_DIGIT, 0, 0)) {
            passwordLayout.setErrorEnabled(true);
            final String errorMessage = getString(R.string.error_password_at_least_one_digit);
            passwordLayout.setError(errorMessage);
            isValidInput = false;
        }
        if (!InputUtils.validate(password, InputUtils.ValidationRule.ONE_LETTER, 0, 0)) {
            passwordLayout.setErrorEnabled(true);
            final String errorMessage = getString(R.string.error_password_at_least_one_letter);
            passwordLayout.setError(errorMessage);
            isValidInput = false;
        }
        if (!password.equals(confirmPassword)) {
            confirmPasswordLayout.setErrorEnabled(true);
            final String errorMessage = getString(R.string.error_password_confirm);
            confirmPasswordLayout.setError(errorMessage);
            isValidInput = false;
        }
        if (firstName.equals("")) {
            firstNameLayout.setErrorEnabled(true);
            final String errorMessage = getString(R.string.error_empty_first_name);
            firstNameLayout.setError(errorMessage);
            isValidInput = false;
        }
        if (lastName.equals("")) {
            lastNameLayout.setErrorEnabled(true);
            final String errorMessage = getString(R.string.error_empty_last_name);
            lastNameLayout.setError(errorMessage);
            isValidInput = false;
        }
        // Citizenship id is optional: an empty value passes, but any other value must be exactly
        // 11 characters long, so 10 or 12 characters fail while 0 passes. Only the length is
        // checked.
        if (citizenShipId.length() > 0 && citizenShipId.length() != 11) {
            citizenShipIdLayout.setErrorEnabled(true);
            final String errorMessage = getString(R.string.error_empty_citizen_ship_id);
            citizenShipIdLayout.setError(errorMessage);
            isValidInput = false;
        }
        if (birthDay == null) {
            birthDayLayout.setErrorEnabled(true);
            final String errorMessage = getString(R.string.error_empty_birthday);
            birthDayLayout.setError(errorMessage);
            isValidInput = false;
        }
        if (captcha.equals("")) {
            showMessageRes(R.string.error_captcha_code);
            isValidInput = false;
        }

        return isValidInput;
    }

    private void showUserAgreement() {
        // API 24 and newer take the flags argument; older versions fall back to the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            userAgreementTextView.setText(Html.fromHtml(getString(R.string.accept_membership_and_service_agreement), Html.FROM_HTML_MODE_COMPACT));
        } else {
            userAgreementTextView.setText(Html.fromHtml(getString(R.string.accept_membership_and_service_agreement)));
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading)
            showDefaultLoading();
        else
            hideLoading();
    }

    @Override
    public void showCaptcha(Bitmap captcha) {
        captchaImageView.setImageBitmap(captcha);
    }

    @Override
    public void onRegistrationSuccess() {
        // Reports success to the launching activity before closing.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onToolbarItemClick(int position) {
        // Only toolbar position 1 is handled, as back navigation; other positions are ignored.
        if (position == 1)
            onBackPressed();
    }

    @Override
    public void showProfilePhoto(Photo photo) {
        // Receives the uploaded photo and passes it, with the request saved in onRegistered, so
        // registration continues with the photo attached.
        presenter.attachPhotoAndRegister(registrationRequest, photo);
    }

    @Override
    public void showError(Throwable error) {
        super.showError(error);
    }

    @Override
    public void showMessageRes(int stringRes) {
        toastNotifier.showFailure(stringRes);
    }

    /**
     * Plain-text messages appear as success toasts here, while resource messages go through
     * showMessageRes as failures; onActivityResult also uses this for the invalid-image notice.
     */
    @Override
    public void showMessage(CharSequence text) {
        toastNotifier.showSuccess(text);
    }

    /**
     * Stores the date and writes it as day/month/year with a two-digit day and month.
     * Calendar.MONTH counts from zero, hence the +1, so 5 March 1990 becomes "05/03/1990".
     */
    @Override
    public void onDateSelected(Date date) {
        this.birthDay = date;
        final Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        int month = instance.get(Calendar.MONTH) + 1;
        String monthText = month < 10 ? "0" + month : String.valueOf(month);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        String dayText = day < 10 ? "0" + day : String.valueOf(day);
        final String birthText = dayText + "/" + monthText + "/" + instance.get(Calendar.YEAR);
        birthDayEditText.setText(birthText);
    }

    /**
     * Opens the date picker on the first touch (ACTION_DOWN) and returns true to consume it, so
     * the field acts as a button rather than taking typed text; other touch actions return false.
     * The current birthDay, which is null before any pick, is passed along with this activity as
     * the selection callback.
     */
    @OnTouch
    boolean onBirthDayClick(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            presenter.showBirthDatePicker(this, getSupportFragmentManager(), birthDay, this);
            return true;
        }
        return false;
    }

    @OnClick
    public void onOpenMembershipAgreement() {
        String url;
        // A Turkish device language ("tr") selects the Turkish agreement URL; every other language
        // gets the English one.
        if (Locale.getDefault().getLanguage().equals("tr"))
            url = BuildConfig.CONFIDENTIALITY_AGREEMENT_TR_URL;
        else
            url = BuildConfig.CONFIDENTIALITY_AGREEMENT_EN_URL;
        Intent intent = new Intent(this, WebViewActivity.class);
        // WebViewActivity gets its title and address through the arg_title and arg_url extras.
        intent.putExtra("arg_title", getString(R.string.title_membership_and_service_contract));
        intent.putExtra("arg_url", url);
        startActivity(intent);
    }

    @OnClick
    public void uploadPhotoImageViewOnClick() {
        // Photo selection starts with a camera and storage permission request handled by
        // RegistrationPermissions.
        RegistrationPermissions.requestCameraAndStorage(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result so RegistrationPermissions can act on the request it
        // started.
        RegistrationPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Starts the library picker for a single image, with the camera option shown and videos
     * excluded; the chosen image comes back in onActivityResult.
     */
    public void openImagePicker() {
        ImagePicker imagePicker = ImagePicker.create(this);
        imagePicker.returnMode(ReturnMode.NONE);
        imagePicker.folderMode(true);
        imagePicker.toolbarFolderTitle(getString(R.string.title_media_picker));
        imagePicker.toolbarImageTitle(getString(R.string.choose));
        imagePicker.toolbarArrowColor(Color.WHITE);
        imagePicker.single();
        imagePicker.showCamera(true);
        imagePicker.imageDirectory("Camera");
        imagePicker.includeVideo(false);
        imagePicker.start();
    }

    public void onRequestCancelled(PermissionRequest request) {
        // Continues the pending permission request rather than abandoning it.
        request.proceed();
    }

    /**
     * Shows a dialog whose positive button opens this app's details page in system settings,
     * addressed by a package URI built from getPackageName; the negative button just dismisses it.
     */
    public void showPermissionSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertStyle);
        builder.setMessage(R.string.write_read_permission_settings_title);
        builder.setPositiveButton(R.string.settings, (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void onCameraAndStorageNever() {
    }

    /**
     * Handles two stages in turn. A picker result launches the cropper on the chosen file with a
     * fixed aspect ratio. The cropper's result stores the photo path and swaps the placeholder
     * text for a preview. Both tests run for every result, so each stage is guarded by its own
     * check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            // No image came back: the user is told, and no crop is started.
            if (image == null) {
                showMessage(getString(R.string.invalid_image));
                return;
            }
            final File file = new File(image.getPath());
            final Uri uri = Uri.fromFile(file);
            final CropImage.ActivityBuilder cropBuilder = CropImage.activity(uri);
            cropBuilder.setFixAspectRatio(true);
            cropBuilder.setActivityTitle(getString(R.string.title_edit));
            cropBuilder.setCropMenuCropButtonTitle(getString(R.string.crop));
            cropBuilder.start(this);
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (result == null)
                return;
            if (resultCode == Activity.RESULT_OK) {
                final File file = new File(result.getUriFilePath(this, true));
                Uri uri = Uri.fromFile(file);

                // This resolved path is what onRegistered later uploads; choosing a new photo
                // simply overwrites it.
                profilePhotoPath = FileUtils.getFilePath(uri, getContentResolver());

                profileImageView.setVisibility(View.VISIBLE);
                profileImageView.setImageURI(uri);
                emptyProfilePhotoTextView.setVisibility(View.GONE);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A failed crop reports the library's error message and keeps any earlier photo.
                Exception error = result.getError();
                toastNotifier.showFailure(error.getMessage());
            }
        }
    }
}
