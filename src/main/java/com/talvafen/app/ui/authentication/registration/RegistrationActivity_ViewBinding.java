/*
 * Looks up each view of the registration layout by id, stores it in the matching field of a
 * RegistrationActivity, and wires the tappable views to the activity's handler methods. All of
 * this happens once, in the constructor, which needs the inflated layout as source so that every
 * id can be found. The description string passed with each lookup names the field or method that
 * needed the view and goes into the error raised when that view is missing or has the wrong type.
 */
package com.talvafen.app.ui.authentication.registration;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class RegistrationActivity_ViewBinding implements Unbinder {
  /**
   * The suppressed lint check concerns setting a touch listener on a view, which the birthday
   * field below receives.
   */
  @SuppressLint("ClickableViewAccessibility")
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // so a layout change that renames or retypes a view fails here at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.firstNameLayout, "field 'firstNameLayout'", TextInputLayout.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.lastNameLayout, "field 'lastNameLayout'", TextInputLayout.class);
    target.birthDayLayout = Utils.findRequiredViewAsType(source, R.id.birthDayLayout, "field 'birthDayLayout'", TextInputLayout.class);
    target.citizenShipIdLayout = Utils.findRequiredViewAsType(source, R.id.citizenShipIdLayout, "field 'citizenShipIdLayout'", TextInputLayout.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", TextInputLayout.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.passwordLayout, "field 'passwordLayout'", TextInputLayout.class);
    target.confirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirmPasswordLayout, "field 'confirmPasswordLayout'", TextInputLayout.class);
    target.phoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.phoneNumberLayout, "field 'phoneNumberLayout'", TextInputLayout.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", TextInputEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", TextInputEditText.class);
    // One local View is reused for every view that both fills a field and takes a listener, so the
    // listener goes on the same object the field holds.
    View view;
    // Lookup and cast are split here because the raw view is still needed afterwards to attach the
    // touch listener.
    view = Utils.findRequiredView(source, R.id.birthDayEditText, "field 'birthDayEditText' and method 'onBirthDayClick'");
    target.birthDayEditText = Utils.castView(view, R.id.birthDayEditText, "field 'birthDayEditText'", TextInputEditText.class);
    // A touch listener is used instead of a click listener, and its result is whatever
    // onBirthDayClick returns, so the activity decides per event whether the touch is consumed;
    // when it returns true the text field's own touch handling is skipped.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onBirthDayClick(v, event);
      }
    });
    target.citizenShipIdEditText = Utils.findRequiredViewAsType(source, R.id.citizenShipIdEditText, "field 'citizenShipIdEditText'", TextInputEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", TextInputEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", TextInputEditText.class);
    target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirmPasswordEditText, "field 'confirmPasswordEditText'", TextInputEditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", TextInputEditText.class);
    target.captchaEditText = Utils.findRequiredViewAsType(source, R.id.captchaEditText, "field 'captchaEditText'", TextInputEditText.class);
    target.captchaImageView = Utils.findRequiredViewAsType(source, R.id.captchaImageView, "field 'captchaImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.registerButton, "field 'registerButton' and method 'onRegistered'");
    target.registerButton = Utils.castView(view, R.id.registerButton, "field 'registerButton'", Button.class);
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable task
    // has run on the main thread, so a rapid double tap calls onRegistered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegistered();
      }
    });
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", ImageView.class);
    target.emptyProfilePhotoTextView = Utils.findRequiredViewAsType(source, R.id.emptyProfilePhotoTextView, "field 'emptyProfilePhotoTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userAgreementTextView, "field 'userAgreementTextView' and method 'onOpenMembershipAgreement'");
    target.userAgreementTextView = Utils.castView(view, R.id.userAgreementTextView, "field 'userAgreementTextView'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenMembershipAgreement();
      }
    });
    // The refresh and upload icons only get click handlers; no activity field keeps a reference to
    // either.
    view = Utils.findRequiredView(source, R.id.refreshImageView, "method 'onRefreshCaptcha'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshCaptcha();
      }
    });
    // Tapping the upload icon hands control to the activity, which starts the photo flow from
    // there.
    view = Utils.findRequiredView(source, R.id.uploadPhotoImageView, "method 'uploadPhotoImageViewOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadPhotoImageViewOnClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
