/*
 * Shows a QR code for one catalog item. If the catalog has a serial number, that number is encoded
 * at once and shown with the expiry date. Otherwise the screen checks Bluetooth, gets location
 * permission and a single location fix, then ranges for beacons. It then asks the presenter to
 * build the QR from whatever location and beacon were found, and the presenter answers through
 * showQrCode. Handler delays drive the flow: a 15 second location timeout that restarts the chain,
 * a 5 second beacon window that can run twice, and a 20 second countdown that closes the screen.
 * The callbacks coordinate through shared fields: locationResolved, expiryShown, remainingQrTime
 * and the two retry counters.
 */
package com.talvafen.app.ui.beacon.information;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.talvafen.app.R;
import com.talvafen.app.base.GpsActivity;
import com.talvafen.app.data.remote.Catalog;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.location.WeakLocationCallback;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.ui.report.ReportActivity;
import com.talvafen.app.util.DeviceUtils;
import com.talvafen.app.util.Report;
import com.talvafen.app.widget.MZToolbar;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

import permissions.dispatcher.PermissionRequest;
import ru.noties.markwon.core.spans.CustomTypefaceSpan;

/**
 * Manages the beacon detection process, displays a QR code based on the detected beacon and user's location,
 * and supports displaying catalog, product, and user information.
 * <p>
 * The activity:
 * - Loads catalog and shows QR based on serial number if available
 * - Requests location and bluetooth permissions to detect beacon
 * - Handles location timeout and beacon scan timers
 * - Generates the QR from the location alone if no beacon is detected
 * - Displays QR countdown and expiry info
 * - Supports error handling for permissions and detection failure
 * </p>
 */
@SuppressLint("LogNotTimber")
public class QRInformationActivity extends GpsActivity implements QRInformationView,
        MZToolbar.OnToolbarClickListener, BeaconConsumer, MonitorNotifier {

    /**
     * Injected before onCreate runs. onCreate attaches this activity to it with onLoaded, and it
     * reaches the screen through the QRInformationView methods here, such as showQrCode.
     */
    @Inject
    QRInformationPresenter presenter;
    /**
     * Every message on this screen goes through this notifier, via showMessageRes and showMessage.
     */
    @Inject
    ToastNotifier toastNotifier;

    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    @BindView(R.id.qrImageView)
    ImageView qrImageView;
    @BindView(R.id.profileImageView)
    SimpleDraweeView profileImageView;
    @BindView(R.id.productNameTextView)
    TextView productNameTextView;
    @BindView(R.id.customerNameTextView)
    TextView customerNameTextView;
    @BindView(R.id.expireDateTextView)
    TextView expireDateTextView;
    @BindView(R.id.equipmentTextView)
    TextView equipmentTextView;
    @BindView(R.id.waitingContainer)
    LinearLayout waitingContainer;
    @BindView(R.id.qrContainer)
    LinearLayout qrContainer;

    /**
     * Parsed in onCreate from the "arg_catalog" intent extra. When it is null, bindCatalog does
     * nothing and the screen stays in its waiting state.
     */
    private Catalog catalog;
    /**
     * Set once a fix has been accepted or the final timeout has fallen back to scanning. While it
     * is true, the location callback ignores further results. checkBluetooth clears it at the
     * start of each new attempt.
     */
    private boolean locationResolved = false;
    /**
     * Built once and then reused. requestLocation dismisses it when a new attempt starts, so it
     * does not stay over the loading view.
     */
    private AlertDialog permissionDialog;
    private AlertDialog bluetoothSettingsDialog;
    /**
     * Counts location timeouts. The values 0, 1 and 2 each trigger a retry, so the fourth timeout
     * is the one that falls back to scanning without a location.
     */
    private int locationRetryCount = 0;
    /**
     * Either 0 or 1. It becomes 1 when the first beacon window ends with a location but no beacon,
     * and it goes back to 0 when the final window closes.
     */
    private int beaconRetryCount = 0;
    private FusedLocationProviderClient fusedLocationClient;
    private BeaconManager beaconManager;
    private Handler locationTimeoutHandler;
    /**
     * Kept so that stopLocationUpdates removes the same object that was passed to
     * requestLocationUpdates. It stays null until requestLocation first runs, and removal is
     * skipped until then.
     */
    private WeakLocationCallback locationCallbackWrapper;
    /** The callback that the wrapper forwards to; the wrapper holds it only weakly. */
    private LocationCallback locationCallback;
    private Handler beaconHandler;
    /**
     * The fix taken from the first accepted location result. It stays null if the fix never
     * arrives or the timeout fallback is used.
     */
    private Location location;
    /**
     * Set by ranging, and cleared each time setupBeaconManager runs. A QR is requested only if at
     * least one of location and beacon is set.
     */
    private Beacon beacon;
    private CountDownTimer qrCountDownTimer;
    /**
     * True while the QR is shown with the catalog expiry date instead of a countdown.
     * restartQrTimer does nothing then.
     */
    private boolean expiryShown = false;
    /**
     * Milliseconds left on the countdown, updated on every tick so that a paused countdown can
     * resume from the same point.
     */
    private Long remainingQrTime = 0L;

    /**
     * Runs on the first load and again on every location retry. A present serial is shown at once
     * with a time of zero, which selects the expiry-date display. A missing serial starts the
     * Bluetooth, permission and location chain.
     */
    private void loadSerialQr() {
        String serialNo = catalog.getFullSerialNo();
        if (serialNo == null) {
            checkBluetooth();
        } else {
            showQrCode(serialNo, 0L);
        }
    }

    /**
     * Binds catalog and user data to views such as product name and profile information.
     *
     * @param catalog The catalog item to display information for.
     */
    private void bindCatalog(Catalog catalog) {
        // With a null catalog neither the texts nor loadSerialQr are reached, so no QR is ever
        // produced.
        if (catalog != null) {
            productNameTextView.setText(catalog.getCatalogDesc());
            // The user is dereferenced without a null check, so the presenter must already hold a
            // user by this point.
            User user = presenter.getUser();
            profileImageView.setImageURI(user.getFullImageUrl());
            String fullNameTitle = getString(R.string.full_name);
            String fullName = user.getFirstName() + " " + user.getLastName();
            String message = fullNameTitle + " " + fullName;
            Spannable spannable = new SpannableString(message);
            // The black and bold spans cover only the leading title. For example, a 9-character
            // title gets spans over indices 0 to 9, and the name after it keeps the view's default
            // style.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), 0,
                    fullNameTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(this, R.font.santral_bold)), 0, fullNameTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            customerNameTextView.setText(spannable);
            // The QR step starts only after the texts are bound, and only for a non-null catalog.
            loadSerialQr();
        }
    }

    private void checkBluetooth() {
        // Cleared so that the location callback of this new attempt, including a retry from
        // onLocationTimeout, is accepted.
        locationResolved = false;
        Boolean bluetoothEnabled = DeviceUtils.isBluetoothEnabled();

        // isBluetoothEnabled returns a Boolean with three states. Null is treated as "not
        // supported", and unlike the disabled case it shows a message without closing the screen.
        if (bluetoothEnabled == null) {
            showMessageRes(R.string.error_bluetooth_does_not_supported);
            return;
        }

        // With Bluetooth off, the screen closes at once, before any location work starts.
        if (!bluetoothEnabled) {
            showMessageRes(R.string.error_bluetooth_is_not_open);
            finish();
            return;
        }

        // Proceed with location permission checks
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 (M) a runtime permission is needed. QRInformationPermissions calls
            // requestLocation once permission is granted, or shows a dialog or an error if it is
            // refused.
            QRInformationPermissions.requestLocationPermission(this);
        } else {
            requestLocation();
        }
    }


    /**
     * Cancels the currently running QR countdown timer, if it exists.
     */
    private void cancelQrTimer() {
        // Cancelling leaves remainingQrTime as it is, and restartQrTimer relies on that to resume.
        // With no timer yet, this does nothing.
        if (qrCountDownTimer != null) {
            qrCountDownTimer.cancel();
        }
    }

    /**
     * Restarts the QR countdown timer using the previously stored remaining time.
     * Does nothing if the QR expiry has already been marked as shown.
     */
    private void restartQrTimer() {
        // Builds a new countdown from the remainder of the last tick. For example, 12,400 ms left
        // restarts a 12.4 second countdown, not a full 20 seconds.
        if (!expiryShown) {
            startQrCountdown(remainingQrTime);
        }
    }

    /**
     * Displays the message about the permission
     */
    void showBluetoothScanPermissionError() {
        showMessageRes(R.string.error_bluetooth_scan_permission);
    }

    /**
     * Displays expire date of the catalog item.
     */
    void showExpireDate() {
        // getExpireDate is in seconds, so it is multiplied by 1000 to get the milliseconds Date
        // expects. A null date leaves the text view unchanged.
        if (catalog.getExpireDate() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            String expiry = sdf.format(new Date(catalog.getExpireDate() * 1000L));
            String message = getString(R.string.barcode_expiration_date, expiry);
            Spannable spannable = new SpannableString(message);
            // The black and bold spans cover the first expiry.length() characters and the italic
            // span covers the rest. They fall on the date only when barcode_expiration_date begins
            // with it.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), 0
                    , expiry.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Typeface typeface = ResourcesCompat.getFont(this, R.font.santral_bold);
            // A font that cannot be loaded comes back as null, and that span is skipped.
            if (typeface != null) {
                spannable.setSpan(new CustomTypefaceSpan(typeface), 0
                        , expiry.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            typeface = ResourcesCompat.getFont(this, R.font.santral_regular_italic);
            if (typeface != null) {
                spannable.setSpan(new CustomTypefaceSpan(typeface), expiry.length()
                        , message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            expireDateTextView.setText(spannable);
        }
    }

    /**
     * Handles behavior when the location request times out.
     * Retries location detection up to three times, then falls back to beacon scanning.
     */
    public void onLocationTimeout() {
        // Counter values 0, 1 and 2 restart the whole chain through loadSerialQr, which arms a
        // fresh 15 second timeout. With no fix at all, the fallback comes after four timeouts,
        // about 60 seconds plus setup time.
        if (locationRetryCount < 3) {
            locationRetryCount++;
            loadSerialQr();
            return;
        }
        // Clears pending timeouts, stops updates and sets locationResolved, so a late fix cannot
        // start a second scan.
        locationTimeoutHandler.removeCallbacksAndMessages(null);
        stopLocationUpdates();
        locationResolved = true;
        // location is still null on this path. When the window ends, the QR is generated only if
        // ranging has found a beacon; otherwise the screen closes with an error. From API 31 (S),
        // BLUETOOTH_SCAN is asked for first, as after a fix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            QRInformationPermissions.requestBluetoothPermission(this);
        } else {
            startBeaconScan();
        }
    }

    /**
     * Gets the current screen brightness level
     *
     * @return the brightness value
     */
    protected int readScreenBrightness() {
        // Returns 0 when the setting cannot be read.
        return Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    @Override
    public void setLoading(boolean loading) {
        // Both branches go to loading helpers of the base activity. stopLocationUpdates uses the
        // false branch to clear the waiting view.
        if (loading) {
            showDefaultLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Starts beacon scanning
     */
    void startBeaconScan() {
        // Called once BLUETOOTH_SCAN is granted. The timer is armed before scanning so that
        // detection always ends, even if the beacon service never connects.
        startBeaconTimer();
        setupBeaconManager();
    }

    /**
     * Starts timer to detect when the location detection timed out
     */
    void startLocationTimeout() {
        // Each attempt replaces the handler, so later removeCallbacksAndMessages calls reach only
        // the most recent one. The delay is 15000 ms, which is 15 seconds.
        locationTimeoutHandler = new Handler();
        locationTimeoutHandler.postDelayed(this::onLocationTimeout, 15000);
    }

    /**
     * Requests location
     */
    public void requestLocation() {
        // Closes a settings dialog left open by an earlier denial, so it does not cover the
        // loading view.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        // A retry replaces the earlier request for updates.
        stopLocationUpdates();
        // Check location provider
        if (DeviceUtils.isLocationEnabled(this)) {

            // The loading view's button stops updates, and that also hides the loading view.
            showLoading(R.string.waiting_location, R.string.error_detect_location
                    , R.string.ok, v -> stopLocationUpdates());

            // The timeout is armed before the permission check below. Even when no updates are
            // requested, the flow still moves on through onLocationTimeout.
            startLocationTimeout();
            // Create the location request to start receiving updates
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            // 5 * 60 * 1000 = 300,000 ms, which is five minutes.
            locationRequest.setInterval(5 * 60 * 1000);

            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    // Only the first usable result counts. It cancels the timeout and stops
                    // updates before anything else, so neither can start a second flow.
                    if (locationResult != null && locationResult.getLastLocation() != null && !locationResolved) {
                        locationTimeoutHandler.removeCallbacksAndMessages(null);
                        stopLocationUpdates();
                        locationResolved = true;
                        location = locationResult.getLastLocation();

                        // From API 31 (S), BLUETOOTH_SCAN must be granted before scanning.
                        // QRInformationPermissions then calls startBeaconScan.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            QRInformationPermissions.requestBluetoothPermission(QRInformationActivity.this);
                        } else {
                            startBeaconTimer();
                            setupBeaconManager();
                        }
                    }
                }
            };
            // The wrapper, not the inner callback, is what is both registered and later removed.
            locationCallbackWrapper = new WeakLocationCallback(locationCallback);

            // Only request updates when a location permission is granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallbackWrapper, null);
        } else {
            // Location services turned off end the screen at once, without waiting for the
            // timeout.
            showMessageRes(R.string.error_no_gps_provider);
            finish();
        }
    }

    /**
     * Shows a dialog that directs the user to the app settings for enabling Bluetooth permissions.
     */
    void showBluetoothSettingsDialog() {
        // Built only on first use, then shown again on later denials.
        if (bluetoothSettingsDialog == null) {
            bluetoothSettingsDialog = new AlertDialog.Builder(this, R.style.AppTheme_AlertStyle)
                    .setMessage(R.string.error_bluetooth_scan_never_ask_message)
                    .setPositiveButton(R.string.settings, (dialog, which) -> openAppSettings())
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create();
        }
        bluetoothSettingsDialog.show();
    }

    /**
     * Shows a dialog that directs the user to the app settings for enabling Location permissions.
     */
    void showLocationSettingsDialog() {
        // Built only on first use, then shown again on later denials.
        if (permissionDialog == null) {
            permissionDialog = new AlertDialog.Builder(this, R.style.AppTheme_AlertStyle)
                    .setMessage(R.string.error_location_never_ask_message)
                    .setPositiveButton(R.string.settings, (dialog, which) -> openAppSettings())
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create();
        }
        permissionDialog.show();
    }

    @Override
    public void onToolbarItemClick(int position) {
        // Item id 1 is treated as the back action; other ids are ignored.
        if (position == 1) {
            onBackPressed();
        }
    }

    /**
     * Displays an error message when location permission is explicitly denied.
     */
    void showLocationPermissionError() {
        showMessageRes(R.string.error_location_permission);
    }

    /**
     * Stops beacon scan
     */
    void stopBeaconScan() {
        // beaconManager is null until setupBeaconManager has run, so pausing before any scan does
        // nothing here.
        if (beaconManager != null) {
            beaconManager.removeAllRangeNotifiers();
            beaconManager.removeAllMonitorNotifiers();
            beaconManager.unbind(this);
        }
    }

    /**
     * Hides the loading view and stops location updates
     */
    void stopLocationUpdates() {
        // Also hides loading, so every path that ends location detection clears the waiting view
        // through this method.
        setLoading(false);
        if (locationCallbackWrapper != null) {
            fusedLocationClient.removeLocationUpdates(locationCallbackWrapper);
        }
    }

    /**
     * Shows a rationale explanation before requesting location permission.
     *
     * @param request The permission request to resume after user acknowledgment.
     */
    void showLocationRationale(PermissionRequest request) {
        // No rationale UI is shown. LocationRationaleCallback goes straight to the system
        // permission request, provided the activity is still alive.
        request.proceed();
    }

    @Override
    public void showMessageRes(int res) {
        toastNotifier.showFailure(res);
    }
    /**
     * Shows a rationale explanation before requesting Bluetooth permission.
     *
     * @param request The permission request to resume after user acknowledgment.
     */
    void showBluetoothRationale(PermissionRequest request) {
        // Like the location rationale, this goes straight to BluetoothRationaleCallback, which
        // asks for BLUETOOTH_SCAN if the activity still exists.
        request.proceed();
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    /**
     * Configures beacon scanning and registers the beacon layout parsers,
     * then binds scanning to this activity.
     */
    void setupBeaconManager() {
        // Clear any existing beacons
        beacon = null;

        // One manager is shared per application, so the parsers and bindings added here belong to
        // that shared instance.
        beaconManager = BeaconManager.getInstanceForApplication(getApplicationContext());

        // AltBeacon
        beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("m:2-3=beac,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"));

        // Eddystone-TLM
        beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("x,s:0-1=feaa,m:2-2=20,d:3-3,d:4-5,d:6-7,d:8-11,d:12-15"));

        // Eddystone-UID
        beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("s:0-1=feaa,m:2-2=00,p:3-3:-41,i:4-13,i:14-19"));

        // Eddystone-URL
        beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("s:0-1=feaa,m:2-2=10,p:3-3:-41,i:4-21v"));

        // URI beacon
        beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("s:0-1=fed8,m:2-2=00,p:3-3:-41,i:4-21v"));

        // iBeacon (to detect any iBeacon)
        beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));

        BeaconManager.setDebug(false);
        // After the beacon service connects, ranging continues in onBeaconServiceConnect.
        beaconManager.bind(this);
    }

    /**
     * Waits five seconds for a beacon, retrying once, then generates the QR
     */
    void startBeaconTimer() {
        beaconHandler = new Handler();
        beaconHandler.postDelayed(() -> {
            Log.d("QRInformationActivity", "startBeaconTimer Count: " + beaconRetryCount);
            // Only a run that has a location but no beacon gets one extra 5 second window, so the
            // wait is at most 10 seconds. Without a location, the first window decides the result.
            if (location != null && beacon == null && this.beaconRetryCount == 0) {
                this.beaconRetryCount++;
                beaconHandler.removeCallbacksAndMessages(null);
                startBeaconTimer();
                return;
            }
            // Reset so that a later scan gets its own retry.
            this.beaconRetryCount = 0;
            stopLocationUpdates();
            stopBeaconScan();

            // With neither value there is nothing to encode, so the screen closes with an error.
            if (location == null && beacon == null) {
                showMessageRes(R.string.error_location_horizontal_accurracy);
                finish();
            } else {
                // The presenter receives the catalog and whichever of location and beacon is set;
                // the other one may be null.
                presenter.generateQr(catalog, location, beacon);
            }
            Log.d("QRInformationActivity", "startBeaconTimer End");
        }, 5000);
    }

    /**
     * Starts a countdown of the given length, showing the remaining seconds and closing the screen when it ends
     * @param millis countdown
     */
    void startQrCountdown(Long millis) {
        // Ticks every 1000 ms. When the countdown runs out, the QR is hidden and the screen
        // closes, so an expired code is never left on screen.
        qrCountDownTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onFinish() {
                qrImageView.setVisibility(View.GONE);
                expireDateTextView.setText(R.string.error_qr_timer_end);
                QRInformationActivity.this.finish();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Stored on every tick so that the report dialog can pause the countdown and
                // resume it.
                remainingQrTime = millisUntilFinished;
                // Integer division rounds down, so 19,999 ms shows as 19.
                String seconds = Long.toString(millisUntilFinished / 1000);
                String message = getString(R.string.qr_time_message, seconds);
                Spannable spannable = new SpannableString(message);
                // The black and bold spans cover the seconds only if qr_time_message begins with
                // them; the italic span covers the rest.
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(QRInformationActivity.this, R.color.black)), 0
                        , seconds.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface typeface = ResourcesCompat.getFont(QRInformationActivity.this, R.font.santral_bold);
                if (typeface != null) {
                    spannable.setSpan(new CustomTypefaceSpan(typeface), 0
                            , seconds.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                typeface = ResourcesCompat.getFont(QRInformationActivity.this, R.font.santral_regular_italic);
                if (typeface != null) {
                    spannable.setSpan(new CustomTypefaceSpan(typeface), seconds.length()
                            , message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                expireDateTextView.setText(spannable);
            }
        }.start();
    }

    /**
     * Generates and displays a QR code from the provided serial number.
     *
     * @param msg               The serial number to encode in the QR code.
     * @param remainingQrTimeMs Zero to show the catalog expiry date; otherwise a 20 second countdown starts.
     */
    @Override
    public void showQrCode(String msg, long remainingQrTimeMs) {
        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
        try {
            float width = getResources().getDimension(R.dimen.qr_width);
            // The dimension is truncated to whole pixels, for example 250.7 becomes 250, and the
            // bitmap is square.
            Bitmap bitmap = barcodeEncoder.encodeBitmap(msg, BarcodeFormat.QR_CODE, (int) width, (int) width);

            // The waiting view is swapped for the QR view only after encoding succeeds.
            waitingContainer.setVisibility(View.GONE);
            qrContainer.setVisibility(View.VISIBLE);
            qrImageView.setImageBitmap(bitmap);

            if (remainingQrTimeMs == 0) {
                expiryShown = true;
                showExpireDate();
            } else {
                expiryShown = false;
                // The text tells the user whether a beacon was part of the detection.
                equipmentTextView.setText(beacon == null ?
                        R.string.beacon_not_detected : R.string.beacon_detected);
                startQrCountdown(20000L);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_information);
        // Views are bound before anything reads them, including bindCatalog below.
        ButterKnife.bind(this);
        // Attached before bindCatalog, because a serial QR or the later detection can reach the
        // presenter.
        presenter.onLoaded(this);
        toolbar.setType(2);
        toolbar.setTitle(R.string.title_barcode_information);
        toolbar.setOnToolbarClickListener(this);
        // Location
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        readScreenBrightness();
        catalog = Catalog.fromJSONString(getIntent().getStringExtra("arg_catalog"));
        bindCatalog(catalog);
    }

    @Override
    protected void onDestroy() {
        // Pending timeout and beacon-window callbacks are dropped so that they do not run after
        // the activity is destroyed.
        if (locationTimeoutHandler != null) {
            locationTimeoutHandler.removeCallbacksAndMessages(null);
        }
        if (beaconHandler != null) {
            beaconHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // Detaches the presenter after the base class has finished its own teardown.
        presenter.onEmpty();
        if (qrCountDownTimer != null) {
            qrCountDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops location and scanning, but the QR countdown keeps running.
        stopLocationUpdates();
        stopBeaconScan();
    }

    /**
     * Handles report button click
     */
    @OnClick(R.id.reportButton)
    void onReportButtonClick(View view) {
        // The countdown is paused while the dialog is open. Cancel resumes it, and reporting
        // closes the screen.
        cancelQrTimer();
        new AlertDialog.Builder(this, R.style.AppTheme_AlertStyle)
                .setMessage(R.string.report_issue_alert_message)
                .setPositiveButton(R.string.report_issue, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, ReportActivity.class);
                    // Each part is serialised only when present, so the report carries null for
                    // anything not detected.
                    intent.putExtra("arg_report_data", new Report(
                            location != null ? location.toString() : null
                            , beacon != null ? beacon.toString() : null
                            , catalog != null ? catalog.toJSONString() : null
                            , presenter != null && presenter.getUser() != null ? presenter.getUser().toJSONString() : null));
                    startActivity(intent);
                    finish();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    restartQrTimer();
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions
            , int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is routed by request code to the matching next step or error.
        QRInformationPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void didEnterRegion(Region region) {

    }

    @Override
    public void didExitRegion(Region region) {

    }

    @Override
    public void didDetermineStateForRegion(int i, Region region) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBeaconServiceConnect() {
        // Beacon ranging
        Region region = new Region("all-beacons-region", null, null, null);
        beaconManager.addMonitorNotifier(this);
        try {
            beaconManager.startMonitoringBeaconsInRegion(region);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        beaconManager.addRangeNotifier(new RangeNotifier() {
            @Override
            public void didRangeBeaconsInRegion(Collection<Beacon> beaconList, Region region) {
                Log.d("QRInformationActivity", "didRangeBeaconsInRegion Count: " + beaconRetryCount);
                // Empty results are ignored, which leaves the beacon timer to end detection.
                if (beaconList.size() > 0) {
                    // Takes the first non-null beacon in the order of the collection.
                    for (Beacon rangedBeacon : beaconList) {
                        if (rangedBeacon != null) {
                            beacon = rangedBeacon;
                            break;
                        }
                    }
                    // Cancels the pending beacon window, because this callback now decides the
                    // outcome.
                    beaconHandler.removeCallbacksAndMessages(null);
                    if (location != null && beacon == null && beaconRetryCount == 0) {
                        beaconRetryCount++;
                        startBeaconTimer();
                        return;
                    }

                    // Detection ends here, just as at the end of the beacon timer.
                    stopLocationUpdates();
                    stopBeaconScan();

                    if (beacon == null && location == null) {
                        showMessageRes(R.string.error_location_horizontal_accurracy);
                        finish();
                    } else {
                        presenter.generateQr(catalog, location, beacon);
                    }
                    Log.d("QRInformationActivity", "didRangeBeaconsInRegion End");
                }
            }
        });
        try {
            beaconManager.startRangingBeaconsInRegion(region);
        } catch (RemoteException e) {
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Errors are handed to the base activity's showError.
        super.showError(throwable);
    }
}
