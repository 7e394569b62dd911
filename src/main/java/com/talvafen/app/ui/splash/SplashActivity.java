/*
 * Splash screen that binds itself to its presenter, subscribes to the default EventBus, stores the
 * device language and starts device registration. Presenter callbacks then toggle loading, show
 * toasts or a blocking error dialog, or open the main screen. onCreate binds the view before any
 * request so callbacks have a target, and onDestroy unbinds it so later replies are ignored.
 */
package com.talvafen.app.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.model.BooleanHolder;
import com.talvafen.app.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * Set by SplashActivityInjector; it must be in place before onCreate, which calls it straight
     * away.
     */
    SplashPresenter presenter;

    ToastNotifier toastNotifier;

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            showDefaultLoading();
            return;
        }
        hideLoading();
    }

    /**
     * Resource messages go to the failure toast, while plain text messages go to the success
     * toast.
     */
    @Override
    public void showMessageRes(int messageRes) {
        toastNotifier.showFailure(messageRes);
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    /**
     * The excess flag is not read; the clear-task flags start the main screen in a fresh task with
     * the splash removed.
     */
    @Override
    public void openMainActivity(boolean excess) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);
        presenter.onLoaded(this);
        EventBus.getDefault().register(this);

        // The language must be stored first, because registerDevice reads it back from the
        // session.
        presenter.setLanguage();
        presenter.registerDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onEmpty();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any BooleanHolder event, whatever its value, triggers logout on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenExpire(BooleanHolder extra) {
        presenter.logout();
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AppTheme_AlertStyle);

        dialogBuilder.setMessage(errorMessage);
        dialogBuilder.setCancelable(false);
        // Back presses and outside taps cannot dismiss the dialog, so the user must either close
        // the screen or retry registration.
        dialogBuilder.setNegativeButton(R.string.close_application, (dialogInterface, i) -> finish());
        dialogBuilder.setPositiveButton(R.string.try_again, (dialogInterface, i) -> presenter.registerDevice());

        dialogBuilder.create().show();
    }

    @Override
    public void showError(Throwable error) {
        // The retry action given here repeats registerDevice.
        showLoading(v -> presenter.registerDevice());
        super.showError(error);
    }
}
