/*
 * Lets a signed-in user view and edit their profile: names and phone are editable, while email,
 * citizenship id and birth date sit in disabled fields. The presenter supplies the cached user,
 * does the network work and reports back through the MembershipView callbacks. Saving stores a
 * RegistrationRequest in a field. If a cropped photo is pending, the photo is uploaded first, and
 * that stored request is sent with it when onPhotoUploaded fires. Choosing a photo passes through
 * the permission helper, the image picker and the crop screen, and ends in onActivityResult.
 */
package com.talvafen.app.ui.profile.membership;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.data.remote.Photo;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.data.request.RegistrationRequest;
import com.talvafen.app.ui.authentication.login.LoginActivity;
import com.talvafen.app.ui.profile.password.ChangePasswordActivity;
import com.talvafen.app.util.FileUtils;
import com.talvafen.app.widget.DisabledTextInputEditText;
import com.talvafen.app.widget.MZToolbar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import permissions.dispatcher.PermissionRequest;

public class MembershipInformationActivity extends BaseActivity implements MembershipView, MZToolbar.OnToolbarClickListener {

    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    @BindView(R.id.firstNameLayout)
    TextInputLayout firstNameLayout;
    @BindView(R.id.lastNameLayout)
    TextInputLayout lastNameLayout;
    @BindView(R.id.firstNameEditText)
    TextInputEditText firstNameEditText;
    @BindView(R.id.lastNameEditText)
    TextInputEditText lastNameEditText;
    @BindView(R.id.phoneEditText)
    TextInputEditText phoneEditText;
    @BindView(R.id.emailEditText)
    DisabledTextInputEditText emailEditText;
    @BindView(R.id.citizenShipIdEditText)
    DisabledTextInputEditText citizenShipIdEditText;
    @BindView(R.id.birthDayEditText)
    DisabledTextInputEditText birthDayEditText;
    @BindView(R.id.profileImageView)
    SimpleDraweeView profileImageView;
    @BindView(R.id.emptyProfilePhotoTextView)
    TextView emptyProfilePhotoTextView;
    /**
     * MembershipInformationActivityInjector sets this field and presenter; ButterKnife does not.
     * onCreate calls presenter at once, so injection must come first.
     */
    ToastNotifier toastNotifier;

    MembershipInformationPresenter presenter;

    private User user;
    /**
     * Path of the cropped photo, set only by the crop branch of onActivityResult; while it is
     * non-null, every save uploads it before updating the profile.
     */
    private String photoPath;
    /**
     * Kept between onUpdateUser and onPhotoUploaded, because the upload callback receives only the
     * Photo.
     */
    private RegistrationRequest registrationRequest;

    /**
     * Both errors are cleared first so that messages from an earlier attempt disappear, and then
     * each field is checked on its own. For example, "" and "Doe" returns false and shows only the
     * first-name error. Only the exact empty string fails, so a name of spaces passes.
     */
    private boolean validateInputs(String firstName, String lastName) {
        firstNameLayout.setErrorEnabled(false);
        lastNameLayout.setErrorEnabled(false);
        boolean validate = true;
        if (firstName.equals("")) {
            validate = false;
            firstNameLayout.setErrorEnabled(true);
            firstNameLayout.setError(getString(R.string.error_empty_first_name));
        }
        if (lastName.equals("")) {
            validate = false;
            lastNameLayout.setErrorEnabled(true);
            lastNameLayout.setError(getString(R.string.error_empty_last_name));
        }
        return validate;
    }

    /**
     * Runs from onCreate with the cached user, and again from the presenter after an acknowledged
     * update reloads the user. A null phone leaves the field's current text in place.
     */
    @Override
    public void showUser(User user) {
        this.user = user;
        firstNameEditText.setText(user.getFirstName());
        lastNameEditText.setText(user.getLastName());
        if (user.getPhoneNumber() != null)
            phoneEditText.setText(user.getPhoneNumber());
        emailEditText.setText(user.getEmail());
        citizenShipIdEditText.setText(user.getCitizenshipId());
        if (user.getBirthDate() != null) {
            // The long literal keeps the product in long arithmetic, so 1,000,000,000 seconds
            // gives 1,000,000,000,000 ms without int overflow. Formatting uses the device's
            // default time zone.
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            // birth date is given in seconds
            birthDayEditText.setText(format.format(new Date(user.getBirthDate() * 1000L)));
        }
        if (user.getImageURL() != null) {
            emptyProfilePhotoTextView.setVisibility(View.GONE);
            profileImageView.setVisibility(View.VISIBLE);
            profileImageView.setImageURI(user.getFullImageUrl());
        } else {
            emptyProfilePhotoTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading)
            showDefaultLoading();
        else
            hideLoading();
    }

    @Override
    public void onToolbarItemClick(int position) {
        if (position == 1)
            onBackPressed();
    }

    /**
     * Second half of a photo save: the uploaded photo is attached to the request stored by
     * onUpdateUser, and the profile update is sent.
     */
    @Override
    public void onPhotoUploaded(Photo photo) {
        presenter.updateUserWithPhoto(registrationRequest, photo);
    }

    @Override
    public void showMessageRes(int stringRes) {
        toastNotifier.showFailure(stringRes);
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }

    /**
     * MembershipPermissions shows this after a refusal. The settings button opens this app's
     * details page in system settings through a package URI, and cancel only dismisses the dialog.
     */
    public void showPermissionDeniedDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AppTheme_AlertStyle);
        alertDialog.setMessage(R.string.write_read_permission_settings_title);
        alertDialog.setPositiveButton(R.string.settings, (dialog, which) -> {
            Intent i = new Intent();
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(i);
        });
        alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        alertDialog.create().show();
    }

    /**
     * The picker check and the request-code checks are separate ifs, so a picker result is also
     * tested against the crop screen's request code and 163 afterwards.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image == null) {
                showMessage(getString(R.string.invalid_image));
                return;
            }
            // The picked file is opened in the crop screen as a file URI, and the edit title and
            // the crop label are passed to the builder.
            CropImage.ActivityBuilder builder = CropImage.activity(Uri.fromFile(new File(image.getPath())));
            builder.setFixAspectRatio(true);
            builder.setActivityTitle(getString(R.string.title_edit));
            builder.setCropMenuCropButtonTitle(getString(R.string.crop));
            builder.start(this);
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            final CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (result == null)
                return;
            if (resultCode == RESULT_OK) {
                // The cropped file's path goes through FileUtils.getFilePath into photoPath, and
                // the preview switches to it at once, before anything is uploaded.
                String path = result.getUriFilePath(MembershipInformationActivity.this, true);
                photoPath = FileUtils.getFilePath(Uri.fromFile(new File(path)), getContentResolver());
                emptyProfilePhotoTextView.setVisibility(View.GONE);
                profileImageView.setVisibility(View.VISIBLE);
                profileImageView.setImageURI(Uri.fromFile(new File(photoPath)));
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                toastNotifier.showFailure(error.getMessage());
            }
        } else if (requestCode == 163) {
            // the password was changed, so the user has to sign in again
            if (resultCode == RESULT_OK) {
                startActivityForResult(new Intent(this, LoginActivity.class), 162);
            }
        }
    }

    /**
     * Views must be bound before the toolbar and fields are touched, and onLoaded must attach this
     * view before any presenter call that reports back. The first user shown is the SessionStorage
     * copy returned by presenter.getUser, so no network call is made.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_information);
        ButterKnife.bind(this);
        presenter.onLoaded(this);
        toolbar.setType(2);
        toolbar.setTitle(R.string.title_my_profile);
        toolbar.setOnToolbarClickListener(this);
        showUser(presenter.getUser());
        emailEditText.disableInput();
        citizenShipIdEditText.disableInput();
        birthDayEditText.disableInput();
    }

    /**
     * onEmpty clears the presenter's view, so callbacks that arrive after destruction return
     * without touching this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onEmpty();
    }

    /**
     * Request code 163 links the password screen's result to the sign-in branch of
     * onActivityResult.
     */
    @OnClick({R.id.changePasswordButton})
    public void onOpenChangePassword() {
        startActivityForResult(new Intent(this, ChangePasswordActivity.class), 163);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MembershipPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    /**
     * Nothing is sent if either name is empty. The user object is edited in place before the
     * request is built. With a pending photo the flow continues in onPhotoUploaded; otherwise the
     * update is sent directly.
     */
    @OnClick(R.id.updateButton)
    public void onUpdateUser() {
        String firstName = firstNameEditText.getText().toString();
        String lastName = lastNameEditText.getText().toString();
        String phone = phoneEditText.getText().toString();
        if (validateInputs(firstName, lastName)) {
            user.setFirstName(firstName);
            user.setLastName(lastName);
            user.setPhoneNumber(phone);
            registrationRequest = presenter.createRegistrationRequest(user);
            String path = photoPath;
            if (path != null) {
                presenter.uploadProfilePhoto(this, path, firstName, lastName);
            } else {
                presenter.updateUser(registrationRequest);
            }
        }
    }

    /**
     * MembershipPermissions calls this once its checks allow it. onActivityResult recognises the
     * picker's result with ImagePicker.shouldHandle.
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

    /**
     * The retry callback from MembershipPermissions re-requests the permissions at once, so no
     * explanation appears before the system prompt.
     */
    public void showPermissionRationale(PermissionRequest request) {
        request.proceed();
    }

    @OnClick(R.id.uploadPhotoImageView)
    public void uploadPhotoImageViewOnClick() {
        MembershipPermissions.requestStoragePermissions(this);
    }

    public void onPermissionDenied() {}
}
