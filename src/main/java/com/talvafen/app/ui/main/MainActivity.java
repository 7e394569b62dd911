/*
 * Hosts a toolbar and a bottom navigation that drives a non-swipeable pager. The toolbar's buttons
 * either switch to the museum page or open the profile or login screen, depending on whether a
 * session token is stored. It also obtains a location fix. requestLocationPermission goes through
 * LocationPermissions, which calls startLocationUpdates once permission is held; that shows a
 * loading view, arms a 15-second timeout and registers a wrapped callback that stores
 * lastLocation, forwards it to locationListener and stops updates. EventBus events refresh the
 * toolbar after login (EmptyHolder) and relaunch the activity with a cleared session when the
 * token expires (BooleanHolder).
 */
package com.talvafen.app.ui.main;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.data.remote.Category;
import com.talvafen.app.data.request.MuseumSort;
import com.talvafen.app.location.WeakLocationCallback;
import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.model.BooleanHolder;
import com.talvafen.app.model.EmptyHolder;
import com.talvafen.app.ui.authentication.login.LoginActivity;
import com.talvafen.app.ui.home.HomeFragment;
import com.talvafen.app.ui.museum.MuseumFragment;
import com.talvafen.app.ui.profile.MyProfileActivity;
import com.talvafen.app.util.DeviceUtils;
import com.talvafen.app.widget.MZToolbar;
import com.talvafen.app.widget.NonSwipeAbleViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, HomeFragment.HomeFragmentListener, MZToolbar.OnToolbarClickListener {


    @BindView(R.id.bottomNavigationView)
    BottomNavigationViewEx navigationView;
    @BindView(R.id.viewPager)
    NonSwipeAbleViewPager viewPager;
    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    ToastNotifier toastNotifier;
    SessionStorage session;

    /**
     * Counts the timeouts that have fired. Tracing from 0: the first timeout sees 0 and retries,
     * the second sees 1 and retries, and the third sees 2 and shows the error dialog.
     */
    private int retryCount = 0;
    /**
     * Optional public hook that receives each fix after the activity has stored it in
     * lastLocation.
     */
    public LocationCallback locationListener = null;
    /**
     * Stays null until the first non-empty location result arrives.
     */
    public Location lastLocation;

    private MainPagerAdapter pagerAdapter;

    private FusedLocationProviderClient locationClient;
    /**
     * This wrapper is the object registered with the client, and stopLocationUpdates removes this
     * same object.
     */
    private WeakLocationCallback locationCallbackWrapper;
    private LocationCallback locationCallback;
    private boolean locationFound;
    /**
     * Built the first time the retry limit is reached, reused afterwards, and dismissed by
     * startLocationUpdates.
     */
    private AlertDialog alertDialog;
    private AlertDialog settingsDialog;
    /**
     * Replaced by each startLocationTimeout call, so the result callback and onDestroy clear only
     * the newest handler's pending timeout.
     */
    private Handler handler;

    /**
     * Needs the bound views and the session field, because it reads session.getToken() to pick the
     * toolbar icon.
     */
    private void setupViews() {
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        toolbar.setType(5);
        toolbar.setTitle(R.string.title_my_products);
        toolbar.setLeftButtonDrawable(R.drawable.ic_search);
        toolbar.setOnToolbarClickListener(this);
        // A stored token selects the profile icon, otherwise the login icon.
        toolbar.setRightButtonDrawable(session.getToken() != null ? R.drawable.ic_profile : R.drawable.ic_login);


        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // ViewPager keeps up to four pages on each side of the current one alive, so switching
        // tabs does not destroy page fragments.
        viewPager.setOffscreenPageLimit(4);
        navigationView.enableAnimation(true);
        navigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED);
        navigationView.setOnNavigationItemSelectedListener(this);
        navigationView.setupWithViewPager(viewPager);
        // Page index written by start(); defaults to the first page when the extra is absent.
        int pos = getIntent().getIntExtra("arg_fragment_position", 0);
        navigationView.setCurrentItem(pos);

        // onTokenExpire sets this extra when its holder value is false. Login is then opened with
        // code 162, and a RESULT_OK for that code posts EmptyHolder in onActivityResult.
        if (getIntent().getBooleanExtra("arg_password_changed", false)) {
            startActivityForResult(new Intent(this, LoginActivity.class), 162);
        }
    }

    public static void start(Context context, boolean clearTop, int pagePos) {
        Intent intent = new Intent(context, MainActivity.class);
        if (clearTop) {
            // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
            // removed instead of being stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        intent.putExtra("arg_fragment_position", pagePos);
        context.startActivity(intent);
    }

    public void selectMuseumTab() {
        navigationView.setCurrentItem(1);
        // If page 1 is not a MuseumFragment, only the tab changes and search is not focused.
        Fragment page = pagerAdapter.getFragment(1);
        if (page instanceof MuseumFragment) ((MuseumFragment) page).focusSearch();
    }

    void showLocationPermissionError() {
        showMessage(R.string.error_location_permission);
    }

    void showMessage(int messageRes) {
        toastNotifier.showFailure(messageRes);
    }

    public void openLogin() {
        startActivityForResult(new Intent(this, LoginActivity.class), 162);
    }

    public void openProfile() {
        startActivity(new Intent(this, MyProfileActivity.class));
    }

    /**
     * Set by the first back press and cleared 2000 ms later; a second press inside that window
     * exits.
     */
    private boolean backPressedOnce = false;

    void stopLocationUpdates() {
        // Does nothing before the first startLocationUpdates, because the wrapper is still null.
        if (locationCallbackWrapper != null) {
            locationClient.removeLocationUpdates(locationCallbackWrapper);
        }
    }

    void runPermissionAction(PermissionRequest permissionChecker) {
        // Proceeds at once with no rationale UI, so a rationale case goes straight back to the
        // system permission request.
        permissionChecker.proceed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // only while the activity exists.
        EventBus.getDefault().register(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending timeout, so its retry or dialog cannot run after destruction.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EmptyHolder holder) {
        // Only switches to the profile icon; this handler never switches back to the login icon.
        if(session.getToken() != null) {
            toolbar.setRightButtonDrawable(R.drawable.ic_profile);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 162 is the login request code used by openLogin and setupViews; a successful login
        // broadcasts EmptyHolder, which onLoginEvent also receives.
        if (requestCode == 162 && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new EmptyHolder());
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        stopLocationUpdates();
    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            toastNotifier.showFailure(R.string.tap_again_to_exit);
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenExpire(BooleanHolder holder) {
        // The session is cleared first so the relaunched activity sees no token. NEW_TASK together
        // with CLEAR_TASK replaces the whole task with a fresh MainActivity.
        session.clear();
        Intent intent = new Intent(this, MainActivity.class);
        // A false value adds the password-changed extra, so setupViews opens login as soon as the
        // new activity starts.
        if (!holder.getValue()) {
            intent.putExtra("arg_password_changed", true);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onSortSelected(MuseumSort sort) {
        navigationView.setCurrentItem(1);
        Fragment page = pagerAdapter.getFragment(1);
        // The sort and category handlers both switch to page 1 and set only their own filter,
        // passing null for the other.
        if (page instanceof MuseumFragment) ((MuseumFragment) page).applyFilter(sort, null);
    }

    @Override
    public void onCategorySelected(Category category) {
        navigationView.setCurrentItem(1);
        Fragment page = pagerAdapter.getFragment(1);
        if (page instanceof MuseumFragment) ((MuseumFragment) page).applyFilter(null, category);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // Lets HomeFragment call back into onSortSelected and onCategorySelected.
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).setListener(this);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Type 5 is set first so that only the home case overrides it with type 0.
        toolbar.setType(5);
        switch (item.getItemId()) {
            case R.id.home_menu_item:
                toolbar.setTitle(R.string.title_home);
                toolbar.setType(0);
                navigationView.getBottomNavigationItemView(0).setSelected(true);
                break;
            case R.id.museum_menu_item:
                toolbar.setTitle(R.string.title_museums);
                navigationView.getBottomNavigationItemView(1).setSelected(true);
                break;
            case R.id.museum_card_menu_item:
                toolbar.setTitle(R.string.title_cards);
                navigationView.getBottomNavigationItemView(2).setSelected(true);
                break;
            case R.id.card_menu_item:
                toolbar.setTitle(R.string.title_my_products);
                navigationView.getBottomNavigationItemView(3).setSelected(true);
                break;
        }
        // Returning true accepts the selection so the tab shows as selected.
        return true;
    }

    @Override
    public void onToolbarItemClick(int position) {
        // Position 2 opens the profile when a token exists, else login; position 1 switches to the
        // museum page and focuses its search; any other position is ignored.
        if (position == 2) {
            if (session.getToken() != null) openProfile();
            else openLogin();
        } else if (position == 1) {
            selectMuseumTab();
        }
    }

    // Retries the location request after a timeout; after repeated failures an error dialog is shown.
    void startLocationTimeout() {
        handler = new Handler();
        handler.postDelayed(() -> {
            // A worked case: a retryCount of 0 or 1 retries quietly, while 2 or more shows the
            // dialog.
            if (retryCount > 1) {
                // The dialog is built once; later timeouts reuse and show it again.
                if (alertDialog == null) {
                    hideLoading();
                    alertDialog = new AlertDialog.Builder(this, R.style.AppTheme_AlertStyle)
                            .setMessage(R.string.error_detect_location)
                            .setPositiveButton(R.string.try_again, (dialog, which) -> {
                                // From Android 6.0 on, permissions are granted at runtime, so the
                                // retry rechecks them; earlier versions grant at install, so
                                // updates start directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestLocationPermission();
                                } else {
                                    startLocationUpdates();
                                }
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                            .create();
                }

                // Showing a dialog on a finishing activity fails, so the dialog is skipped then.
                if (!isFinishing()) alertDialog.show();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestLocationPermission();
                } else {
                    startLocationUpdates();
                }
            }
            // Runs after both branches, so every timeout counts toward the limit.
            ++retryCount;
        }, 15000L);
    }

    void startLocationUpdates() {
        // Closes the retry dialog and removes any earlier registration, so only one wrapper is
        // registered at a time.
        if (alertDialog != null) alertDialog.dismiss();
        stopLocationUpdates();

        if (DeviceUtils.isLocationEnabled(this)) {
            // The loading view's OK button stops updates but leaves the timeout armed.
            showLoading(R.string.waiting_location, R.string.error_detect_location, R.string.ok, view -> stopLocationUpdates());
            startLocationTimeout();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            // A 180000 ms (3-minute) interval; the callback stops updates after the first fix, so
            // in practice only one fix is used.
            locationRequest.setInterval(180000L);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    hideLoading();
                    // hideLoading has already run, but an empty result leaves the timeout and the
                    // registration in place.
                    if (locationResult == null || locationResult.getLastLocation() == null) return;
                    // The pending timeout is cancelled before unregistering, so a single fix ends
                    // the whole request.
                    handler.removeCallbacksAndMessages(null);
                    stopLocationUpdates();
                    locationFound = true;
                    lastLocation = locationResult.getLastLocation();

                    if (locationListener != null) {
                        locationListener.onLocationResult(locationResult);
                    }
                }
            };

            locationCallbackWrapper = new WeakLocationCallback(locationCallback);
            // Either fine or coarse permission is enough; the method returns only when neither is
            // granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // A null looper delivers callbacks on the calling thread's looper, which is the main
            // thread here.
            locationClient.requestLocationUpdates(locationRequest, locationCallbackWrapper, null);
        } else {
            showMessage(R.string.error_no_gps_provider);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is forwarded; LocationPermissions acts only on request code 2.
        LocationPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    void showPermissionSettingsDialog() {
        // Built once and reused on later denials.
        if (settingsDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_AlertStyle);
            builder.setMessage(R.string.error_location_never_ask_message);
            builder.setPositiveButton(R.string.settings, (dialog, which) -> openAppSettings());
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
            settingsDialog = builder.create();
        }
        settingsDialog.show();
    }

    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens this package's app-details page in system settings, where the permission can be
        // granted by hand.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    public void requestLocationPermission() {
        LocationPermissions.requestLocationPermissions(this);
    }
}
