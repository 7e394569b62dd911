/*
 * Collects who a sale is for on the first checkout screen and submits it through the presenter.
 * Logged-in users choose a tab: their own profile data, with name and id input disabled and
 * prefilled from the session, or another person's data typed by hand, where the gift switch
 * narrows the form to a recipient e-mail. Guests see only the manual form. The field tabPosition
 * holds the current choice and decides which containers show, which validation runs and which Sale
 * is attached. The photo comes either from the stored profile URL or from a picked and cropped
 * local file, and a successful server check leads to the third step.
 */
package com.talvafen.app.ui.payment.step.first;

import androidx.appcompat.app.AlertDialog;

import permissions.dispatcher.PermissionRequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageView;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.localization.LocalizedStrings;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.data.remote.GenderType;
import com.talvafen.app.data.remote.Sale;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.ui.payment.step.third.ThirdCheckoutActivity;
import com.talvafen.app.util.FileUtils;
import com.talvafen.app.util.InputUtils;
import com.talvafen.app.widget.DisabledTextInputEditText;
import com.talvafen.app.widget.MZToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class FirstCheckoutActivity extends BaseActivity implements FirstCheckoutView,
        MZToolbar.OnToolbarClickListener, TabLayout.OnTabSelectedListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    @BindView(R.id.infoRedTextView)
    TextView infoRedTextView;

    @BindView(R.id.firstNameLayout)
    TextInputLayout firstNameLayout;
    @BindView(R.id.firstNameEditText)
    DisabledTextInputEditText firstNameEditText;
    @BindView(R.id.lastNameLayout)
    TextInputLayout lastNameLayout;
    @BindView(R.id.lastNameEditText)
    DisabledTextInputEditText lastNameEditText;
    @BindView(R.id.citizenShipIdLayout)
    TextInputLayout citizenShipIdLayout;
    @BindView(R.id.citizenShipIdEditText)
    DisabledTextInputEditText citizenShipIdEditText;
    @BindView(R.id.phoneNumberEditText)
    TextInputEditText phoneNumberEditText;
    @BindView(R.id.emailEditText)
    TextInputEditText emailEditText;
    @BindView(R.id.continueButton)
    Button continueButton;
    @BindView(R.id.genderSpinner)
    Spinner genderSpinner;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.giftContainer)
    LinearLayout giftContainer;
    @BindView(R.id.giftSwitch)
    SwitchCompat giftSwitch;

    @BindView(R.id.inputContainer)
    LinearLayout inputContainer;
    @BindView(R.id.emailContainer)
    LinearLayout emailContainer;

    @Inject
    FirstCheckoutPresenter presenter;
    @Inject
    ToastNotifier toastNotifier;

    @BindView(R.id.profileImageView)
    SimpleDraweeView profileImageView;
    @BindView(R.id.emptyProfilePhotoTextView)
    TextView emptyProfilePhotoTextView;
    @BindView(R.id.profilePhotoContainer)
    ConstraintLayout profilePhotoContainer;

    /**
     * imageUrl holds the profile photo URL and imagePath a cropped local file; a crop clears
     * imageUrl, and the presenter sends the URL when it is set, otherwise the path.
     */
    private String imagePath, imageUrl;

    // the sale type of the form: own data, another person's data, or a gift by e-mail
    private int tabPosition = Sale.ANONYMOUS;

    /**
     * Clears old errors first, then checks every rule without stopping, so all failing fields show
     * their errors at once; returns true only when none fail.
     */
    private boolean validateForm(String firstName, String lastName, String citizenShipId,
                                 int genderPosition) {
        firstNameLayout.setErrorEnabled(false);
        lastNameLayout.setErrorEnabled(false);
        citizenShipIdLayout.setErrorEnabled(false);

        boolean valid = true;
        if (firstName.equals("")) {
            firstNameLayout.setErrorEnabled(true);
            firstNameLayout.setError(getString(R.string.error_empty_first_name));
            valid = false;
        }

        if (lastName.equals("")) {
            lastNameLayout.setErrorEnabled(true);
            lastNameLayout.setError(getString(R.string.error_empty_last_name));
            valid = false;
        }

        // The id must be exactly 11 characters, so both an empty entry and a 10-digit entry fail
        // with this one message.
        if (citizenShipId.length() != 11) {
            citizenShipIdLayout.setErrorEnabled(true);
            citizenShipIdLayout.setError(getString(R.string.error_empty_citizen_ship_id));
            valid = false;
        }

        // position 0 of the spinner is the "choose gender" hint
        if (genderPosition == 0) {
            showMessageRes(R.string.choose_gender);
            valid = false;
        }

        // Reads as (!loggedIn && no path) || (no path && no URL): a guest must have a cropped
        // photo, while a logged-in user passes with either the profile URL or a cropped path.
        // Example: logged in, imageUrl set, imagePath null gives false || false, so no error.
        if (!presenter.isLoggedIn() && imagePath == null || imagePath == null && imageUrl == null) {
            showMessageRes(R.string.error_empty_photo);
            valid = false;
        }

        return valid;
    }


    /**
     * Shows the containers for tabPosition: own data keeps the name and id fields but disables
     * their input, gift shows only the e-mail box and hides the photo, and any other value
     * re-enables input, with number input for the id.
     */
    private void updateInputVisibility() {
        if (tabPosition == Sale.MYSELF) {
            firstNameEditText.disableInput();
            lastNameEditText.disableInput();
            citizenShipIdEditText.disableInput();
            inputContainer.setVisibility(View.VISIBLE);
            emailContainer.setVisibility(View.GONE);
            profilePhotoContainer.setVisibility(View.VISIBLE);
        } else if (tabPosition == Sale.GIFT) {
            inputContainer.setVisibility(View.GONE);
            emailContainer.setVisibility(View.VISIBLE);
            profilePhotoContainer.setVisibility(View.GONE);
        } else {
            firstNameEditText.enableInput(InputType.TYPE_CLASS_TEXT);
            lastNameEditText.enableInput(InputType.TYPE_CLASS_TEXT);
            citizenShipIdEditText.enableInput(InputType.TYPE_CLASS_NUMBER);
            inputContainer.setVisibility(View.VISIBLE);
            emailContainer.setVisibility(View.GONE);
            profilePhotoContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Own data copies the session user into the fields; the phone is overwritten only when the
     * profile has one, so a typed number survives. SOMEONE clears every field and the photo state,
     * and any other value leaves the form untouched.
     */
    private void fillUserData() {
        if (tabPosition == Sale.MYSELF) {
            User user = presenter.getUser();
            setProfileImage(user, false);
            firstNameEditText.setText(user.getFirstName());
            lastNameEditText.setText(user.getLastName());
            citizenShipIdEditText.setText(user.getCitizenshipId());

            if (user.getPhoneNumber() != null && !user.getPhoneNumber().isEmpty()) {
                phoneNumberEditText.setText(user.getPhoneNumber());
            }

        } else if (tabPosition == Sale.SOMEONE) {
            setProfileImage(null, true);
            firstNameEditText.setText("");
            lastNameEditText.setText("");
            citizenShipIdEditText.setText("");
            phoneNumberEditText.setText("");
        }
    }

    /**
     * With clear false and a profile URL, shows that image and records the URL; otherwise resets
     * both imageUrl and imagePath and shows the empty placeholder. A null user falls back to the
     * session user, and every caller here runs only when logged in.
     */
    private void setProfileImage(User user, boolean clear) {
        if (user == null)
            user = presenter.getUser();
        String imageUrl = user.getImageURL();
        if (imageUrl != null && !clear) {
            this.imageUrl = imageUrl;
            emptyProfilePhotoTextView.setVisibility(View.GONE);
            profileImageView.setVisibility(View.VISIBLE);
            profileImageView.setImageURI(user.getFullImageUrl());
        } else {
            this.imageUrl = null;
            this.imagePath = null;
            emptyProfilePhotoTextView.setVisibility(View.VISIBLE);
            profileImageView.setVisibility(View.GONE);
        }
    }

    /**
     * No extras are passed; the screen takes all its state from the session.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FirstCheckoutActivity.class));
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showDefaultLoading();
        } else {
            hideLoading();
        }
    }


    @Override
    public void onToolbarItemClick(int position) {
        // Only toolbar item position 1 is handled, and it acts like the back button.
        if (position == 1) {
            onBackPressed();
        }
    }

    @Override
    public void showMessageRes(int res) {
        // Resource messages use the failure-style toast, while showMessage below uses the success
        // style for plain text.
        toastNotifier.showFailure(res);
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    /**
     * On success the user goes back to the presenter, which attaches the sellable item, stores the
     * customer and calls goToThirdStep; on failure the server or fallback message is shown.
     */
    @Override
    public void onSubmitResult(boolean success, String message, User user) {
        if (success) {
            presenter.handleSuccess(user);
        } else {
            toastNotifier.showFailure(message);
        }
    }

    public boolean validateEmail(String email) {
        Pattern emailPattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
        boolean emailValidity = emailPattern.matcher(email).matches();
        if (!email.equals("") && emailValidity) {
            return true;
        } else {
            emailEditText.setError(getString(R.string.error_empty_email_validation));
            return false;
        }
    }




    /**
     * Works in two stages: a picker result starts the cropper on the chosen file with a fixed
     * aspect ratio, and the cropper's result then comes back here under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image == null) {
                showMessage(getString(R.string.invalid_image));
                return;
            }
            CropImage.ActivityBuilder builder = CropImage.activity(Uri.fromFile(new File(image.getPath())));
            builder.setFixAspectRatio(true);
            builder.setActivityTitle(getString(R.string.title_edit));
            builder.setCropMenuCropButtonTitle(getString(R.string.crop));
            builder.start(this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (result == null) {
                return;
            }

            if (resultCode == Activity.RESULT_OK) {
                String picturePath = result.getUriFilePath(this, true);
                // Clearing imageUrl makes the presenter send this local path instead of any
                // profile URL.
                imageUrl = null;
                imagePath = FileUtils.getFilePath(Uri.fromFile(new File(picturePath)), getContentResolver());
                emptyProfilePhotoTextView.setVisibility(View.GONE);
                profileImageView.setVisibility(View.VISIBLE);
                profileImageView.setImageURI(Uri.fromFile(new File(imagePath)));

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                toastNotifier.showFailure(error.getMessage());
            }
        }
    }

    /**
     * The gift switch only toggles between GIFT and SOMEONE and is ignored in MYSELF, which lets
     * onTabSelected reset the switch without changing tabPosition.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (tabPosition == Sale.MYSELF) {
            return;
        }
        tabPosition = isChecked ? Sale.GIFT : Sale.SOMEONE;
        updateInputVisibility();
    }

    @Override
    public void goToThirdStep() {
        ThirdCheckoutActivity.start(this);
    }

    /**
     * A gift sale needs only a valid e-mail and builds a user that carries just the Sale; every
     * other type validates the full form and builds a complete User. Nothing is submitted when
     * validation fails.
     */
    @OnClick
    public void onContinue() {
        User user;
        if (tabPosition == Sale.GIFT) {
            String email = emailEditText.getText().toString().trim();
            if (!validateEmail(email)) {
                return;
            }
            user = presenter.createGiftUser(email, tabPosition);
        } else {
            String firstName = firstNameEditText.getText().toString();
            String lastName = lastNameEditText.getText().toString();
            String citizenShipId = citizenShipIdEditText.getText().toString();
            int genderPosition = genderSpinner.getSelectedItemPosition();
            if (!validateForm(firstName, lastName, citizenShipId, genderPosition)) {
                return;
            }
            firstNameLayout.setErrorEnabled(false);
            String phoneNumber = phoneNumberEditText.getText().toString();
            // position 0 of the spinner is the "choose gender" hint
            GenderType genderType = GenderType.valueOf(genderPosition - 1);

            user = new User();
            user.setPhoneNumber(phoneNumber);
            user.setFirstName(firstName);
            user.setLastName(lastName);
            user.setCitizenshipId(citizenShipId);
            user.setGenderType(genderType);
            user.setImagePath(imagePath);
            user.setImageURL(imageUrl);
            // Guests reach this with tabPosition still at its initial ANONYMOUS value.
            user.setSale(new Sale(tabPosition));
        }

        presenter.submitCustomer(user);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_checkout);
        ButterKnife.bind(this);
        // Attaches this view to the presenter before anything else calls it; ButterKnife must
        // already have bound the fields.
        presenter.onLoaded(this);
        toolbar.setType(2);
        toolbar.setTitle(R.string.title_customer_information);
        toolbar.setOnToolbarClickListener(this);

        String info = LocalizedStrings.translate("MCARD_BUY_INFO");
        infoRedTextView.setText(info);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            genderSpinner.setBackgroundResource(R.drawable.gender_spinner_background);
        } else {
            genderSpinner.setBackgroundResource(R.drawable.light_blue_grey_border_transparent_not_rounded_background);
        }
        String[] genders = getResources().getStringArray(R.array.genders);
        // Arrays.asList is fixed-size, so it is copied into an ArrayList before the hint goes in
        // at index 0; that insert is why gender positions are offset by one.
        List<String> stringList = new ArrayList<>(Arrays.asList(genders));
        stringList.add(0, getString(R.string.choose_gender));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.item_gender_spinner, stringList);
        genderSpinner.setAdapter(dataAdapter);

        // Adding the tab listener does not fire it for the tab already selected, so the MYSELF
        // setup is done by hand here. Guests keep ANONYMOUS and see only the manual form.
        if (presenter.isLoggedIn()) {
            tabPosition = Sale.MYSELF;
            tabLayout.addOnTabSelectedListener(this);
            setProfileImage(null, false);
            updateInputVisibility();
            fillUserData();
        } else {
            tabLayout.setVisibility(View.GONE);
            emailContainer.setVisibility(View.GONE);
        }
        firstNameLayout.setHint(getString(R.string.first_name) + " *");
        lastNameLayout.setHint(getString(R.string.last_name) + " *");
        citizenShipIdLayout.setHint(getString(R.string.citizen_ship_id) + " *");
        giftSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so late network callbacks, which check for a null view, do nothing.
        presenter.onEmpty();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to the permission helper, which opens the picker when both permissions are
        // granted.
        FirstCheckoutPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Offered when the photo permissions were denied and no rationale should be shown; the
     * positive button opens this app's system details page.
     */
    public void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertStyle);
        builder.setMessage(R.string.write_read_permission_settings_title);
        builder.setPositiveButton(R.string.settings, (dialog, i) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });
        builder.setNegativeButton(R.string.cancel, (dialog, i) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Allows a single image, offers the camera and excludes videos; the chosen image is handled in
     * onActivityResult through ImagePicker.shouldHandle.
     */
    public void openImagePicker() {
        ImagePicker picker = ImagePicker.create(this);
        picker.returnMode(ReturnMode.NONE);
        picker.folderMode(true);
        picker.toolbarFolderTitle(getString(R.string.title_media_picker));
        picker.toolbarImageTitle(getString(R.string.choose));
        picker.toolbarArrowColor(Color.WHITE);
        picker.single();
        picker.showCamera(true);
        picker.imageDirectory("Camera");
        picker.includeVideo(false);
        picker.start();
    }

    @OnClick
    public void uploadPhotoImageViewOnClick() {
        // Checks permissions first, and the picker opens straight away when they are already held.
        FirstCheckoutPermissions.requestPhotoPermissions(this);
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }

    public void onPermissionDenied() {
    }

    /**
     * Proceeds at once without showing any text, which issues a fresh system permission request.
     */
    public void showPermissionRationale(PermissionRequest callback) {
        callback.proceed();
    }

    /**
     * Tab 0 means own data and any other tab means another person. tabPosition is set before the
     * switch is unchecked, so onCheckedChanged sees MYSELF and returns; both helpers below read
     * tabPosition.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            tabPosition = Sale.MYSELF;
            giftContainer.setVisibility(View.GONE);
            giftSwitch.setChecked(false);
            // Focus and keyboard are cleared because the own-data fields are about to have their
            // input disabled.
            View current = getCurrentFocus();
            if (current != null) current.clearFocus();
            InputUtils.hideKeyboard(this);
        } else {
            tabPosition = Sale.SOMEONE;
            giftContainer.setVisibility(View.VISIBLE);
        }
        fillUserData();
        updateInputVisibility();
    }

    /**
     * Unselect and reselect need no work, since onTabSelected handles every switch.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
