/*
 * Shows a catalog item received as JSON in the launching intent, with its image, description and
 * the signed-in user's photo and name, then routes the user to QRInformationActivity as soon as
 * binding ends. Items whose sale group matches SaleGroupType.KART_ARTI must first pass three
 * gates: Bluetooth is on, location permission is granted (API 23 and up, through
 * CardBeaconPermissions), and location services are enabled. Other items go straight to the QR
 * screen. The presenter and toast notifier must be injected before onCreate, because onCreate
 * calls onLoaded and bindCatalog reads the user from the presenter.
 */
package com.talvafen.app.ui.beacon;

import com.talvafen.app.BuildConfig;

import ru.noties.markwon.core.spans.CustomTypefaceSpan;
import permissions.dispatcher.PermissionRequest;
import androidx.core.content.res.ResourcesCompat;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertDialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;
import com.talvafen.app.base.GpsActivity;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.data.remote.Catalog;
import com.talvafen.app.data.remote.SaleGroupType;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.ui.beacon.information.QRInformationActivity;
import com.talvafen.app.util.DeviceUtils;
import com.talvafen.app.widget.MZToolbar;

import com.facebook.drawee.drawable.ScalingUtils;

public class CardBeaconActivity extends GpsActivity implements MZToolbar.OnToolbarClickListener, CardBeaconView  {
    /**
     * Package-private so CardBeaconActivityInjector can assign it; bindCatalog relies on getUser
     * returning a non-null user.
     */
    CardBeaconPresenter presenter;

    /**
     * Resource-id messages are shown as failure toasts and text messages as success toasts.
     */
    ToastNotifier toastNotifier;

    @BindView(R.id.toolbar)
    MZToolbar toolbar;

    @BindView(R.id.qrImageView)
    ImageView qrImageView;

    @BindView(R.id.generateQRButton)
    Button generateQRButton;

    @BindView(R.id.productImageView)
    SimpleDraweeView productImageView;

    @BindView(R.id.profileImageView)
    SimpleDraweeView profileImageView;

    @BindView(R.id.productNameTextView)
    TextView productNameTextView;

    @BindView(R.id.customerNameTextView)
    TextView customerNameTextView;

    @BindView(R.id.expireDateTextView)
    TextView expireDateTextView;

    private Catalog catalog;

    /**
     * The "Bluetooth is off" prompt, built on first need and reused; checkLocationAndOpen
     * dismisses it once the flow moves on.
     */
    private AlertDialog dialog;
    /**
     * Built once and reused, like dialog.
     */
    private AlertDialog neverAskDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_beacon);
        // Must run before any view field is touched, since the bound views stay null until then.
        ButterKnife.bind(this);
        presenter.onLoaded(this);

        toolbar.setType(2);
        toolbar.setTitle(R.string.title_barcode_information);
        toolbar.setOnToolbarClickListener(this);

        readScreenBrightness();

        // Uses the same "arg_catalog" key that is used when forwarding to QRInformationActivity;
        // when parsing yields null, bindCatalog leaves the views empty and no routing happens.
        catalog = Catalog.fromJSONString(
                getIntent().getStringExtra("arg_catalog"));

        bindCatalog(catalog);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onEmpty();
    }

    /**
     * Ends by calling onGenerateQR, so opening this screen immediately starts the
     * Bluetooth/permission checks or the hand-off to the QR screen.
     */
    private void bindCatalog(Catalog catalog) {
        if(catalog != null) {

            productImageView.getHierarchy().setPlaceholderImage(R.drawable.museum_placeholder, ScalingUtils.ScaleType.CENTER_CROP);
            // The picture URL from the catalog is appended directly to the configured image base
            // URL.
            productImageView.setImageURI(BuildConfig.IMAGE_BASE_URL + catalog.getPictureUrl());

            productNameTextView.setText(catalog.getCatalogDesc());

            User user = presenter.getUser();
            profileImageView.setImageURI(user.getFullImageUrl());

            String customerPrefix = getString(R.string.customer_name);
            String customerName = user.getFirstName() + " " + user.getLastName();
            // For example, a prefix "Customer" with the name "A B" gives "Customer A B", and the
            // spans below cover indices 0 to 8, which is the prefix only.
            String fullName = customerPrefix + " " + customerName;

            Spannable spannable = new SpannableString(fullName);

            ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black));
            // Only the prefix gets the black color and bold font; the name keeps the TextView's
            // own style.
            spannable.setSpan(color, 0, customerPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            Typeface font = ResourcesCompat.getFont(this, R.font.santral_bold);
            CustomTypefaceSpan typeface = new CustomTypefaceSpan(font);
            spannable.setSpan(typeface, 0, customerPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            customerNameTextView.setText(spannable);

            onGenerateQR();
        }
    }

    /**
     * Falls back to 0 when the system brightness setting has no value.
     */
    protected int readScreenBrightness() {
        return Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    @Override
    public void setLoading(boolean loading){
        if(loading) {
            showDefaultLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void showMessageRes(int resString) {
        toastNotifier.showFailure(resString);
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    /**
     * Only position 1 (back) is handled; any other toolbar position is ignored.
     */
    @Override
    public void onToolbarItemClick(int position) {
        switch (position) {
            case 1:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 167: returning from the Bluetooth settings screen
        if(requestCode == 167) {
            onGenerateQR();
        }
    }

    /**
     * The click is wired to generateQRButton in CardBeaconActivity_ViewBinding; bindCatalog and
     * onActivityResult also call it directly.
     */
    @OnClick
    public void onGenerateQR() {
        if(catalog.getSaleGroup().equals(SaleGroupType.KART_ARTI.getValue())){
            checkBluetooth();
        } else {
            Intent intent = new Intent(this, QRInformationActivity.class);
            intent.putExtra("arg_catalog", catalog.toJSONString());
            startActivity(intent);
        }
    }

    /**
     * DeviceUtils reports three states: null means the device has no Bluetooth support, true means
     * Bluetooth is on, and false means it is off, which shows the prompt to open Bluetooth
     * settings.
     */
    private void checkBluetooth() {
        Boolean bluetoothStatus = DeviceUtils.isBluetoothEnabled();
        if(bluetoothStatus == null) {
            showMessageRes(R.string.error_bluetooth_does_not_supported);
        } else if(bluetoothStatus) {
            // Below API 23, permissions are granted at install time, so the runtime request step
            // is skipped.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CardBeaconPermissions.request(this);
            } else {
                checkLocationAndOpen();
            }
        } else {
            if(dialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        R.style.AppTheme_AlertStyle);
                builder.setMessage(R.string.error_bluetooth_is_not_open);
                DialogInterface.OnClickListener positiveClick = (di, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                    // Request code 167 makes onActivityResult rerun onGenerateQR when the user
                    // comes back from the settings screen.
                    startActivityForResult(intent, 167);
                    di.dismiss();
                };
                builder.setPositiveButton(R.string.settings, positiveClick);
                DialogInterface.OnClickListener negativeClick = (di, which) -> {
                    di.dismiss();
                };

                builder.setNegativeButton(R.string.cancel, negativeClick);
                dialog = builder.create();
            }
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CardBeaconPermissions acts only on its own request code and ignores any other code.
        CardBeaconPermissions.handleResult(this, requestCode, grantResults);
    }

    /**
     * The shared end point of the Bluetooth path, reached directly below API 23 or after the
     * location permission is held; without location services it shows the base class GPS dialog
     * and opens nothing.
     */
    public void checkLocationAndOpen() {
        if(dialog != null) {
            dialog.dismiss();
        }
        if(DeviceUtils.isLocationEnabled(this)) {
            Intent intent = new Intent(this, QRInformationActivity.class);
            intent.putExtra("arg_catalog", catalog.toJSONString());
            startActivity(intent);
        } else {
            showGpsDialog();
        }
    }

    /**
     * Re-requests at once without showing any explanation.
     */
    void showLocationRationale(PermissionRequest request) {
        request.proceed();
    }

    void showLocationPermissionError() {
        showMessageRes(R.string.error_location_permission);
    }

    /**
     * Shown after a denial once the system will no longer show the permission prompt, so the only
     * way forward is the app settings page.
     */
    void showLocationNeverAskDialog() {
        if(neverAskDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this,
                    R.style.AppTheme_AlertStyle);
            builder.setMessage(R.string.error_location_never_ask_message);
            DialogInterface.OnClickListener positiveClick = (di, which) -> openAppSettings();
            builder.setPositiveButton(R.string.settings, positiveClick);
            DialogInterface.OnClickListener negativeClick = (di, which) -> di.dismiss();
            builder.setNegativeButton(R.string.cancel, negativeClick);
            neverAskDialog = builder.create();
        }
        neverAskDialog.show();
    }

    @Override
    public void showError(Throwable error) {
        super.showError(error);
    }
}
