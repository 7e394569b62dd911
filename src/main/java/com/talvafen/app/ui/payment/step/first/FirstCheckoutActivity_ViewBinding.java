/*
 * Wires the activity's views: each field is looked up by id in the source view and cast to its
 * declared type, and a missing view or one of the wrong type fails with the quoted field name. The
 * continue button and the upload photo view also get click listeners that call onContinue and
 * uploadPhotoImageViewOnClick on the target. All lookups run in the constructor, so the fields are
 * set as soon as binding returns.
 */
package com.talvafen.app.ui.payment.step.first;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvafen.app.R;
import com.talvafen.app.widget.DisabledTextInputEditText;
import com.talvafen.app.widget.MZToolbar;

public class FirstCheckoutActivity_ViewBinding implements Unbinder {
  public FirstCheckoutActivity_ViewBinding(FirstCheckoutActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    target.infoRedTextView = Utils.findRequiredViewAsType(source, R.id.infoRedTextView, "field 'infoRedTextView'", TextView.class);
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.firstNameLayout, "field 'firstNameLayout'", TextInputLayout.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", DisabledTextInputEditText.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.lastNameLayout, "field 'lastNameLayout'", TextInputLayout.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", DisabledTextInputEditText.class);
    target.citizenShipIdLayout = Utils.findRequiredViewAsType(source, R.id.citizenShipIdLayout, "field 'citizenShipIdLayout'", TextInputLayout.class);
    target.citizenShipIdEditText = Utils.findRequiredViewAsType(source, R.id.citizenShipIdEditText, "field 'citizenShipIdEditText'", DisabledTextInputEditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", TextInputEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", TextInputEditText.class);
    // The button is looked up once as a plain View so the same reference can be cast into the
    // field and also receive the listener; the description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onContinue'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    // The debouncing listener ignores repeat clicks made before the main thread's next pass, so a
    // fast double tap starts only one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.genderSpinner, "field 'genderSpinner'", Spinner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.giftContainer = Utils.findRequiredViewAsType(source, R.id.giftContainer, "field 'giftContainer'", LinearLayout.class);
    target.giftSwitch = Utils.findRequiredViewAsType(source, R.id.giftSwitch, "field 'giftSwitch'", SwitchCompat.class);
    target.inputContainer = Utils.findRequiredViewAsType(source, R.id.inputContainer, "field 'inputContainer'", LinearLayout.class);
    target.emailContainer = Utils.findRequiredViewAsType(source, R.id.emailContainer, "field 'emailContainer'", LinearLayout.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", SimpleDraweeView.class);
    target.emptyProfilePhotoTextView = Utils.findRequiredViewAsType(source, R.id.emptyProfilePhotoTextView, "field 'emptyProfilePhotoTextView'", TextView.class);
    target.profilePhotoContainer = Utils.findRequiredViewAsType(source, R.id.profilePhotoContainer, "field 'profilePhotoContainer'", ConstraintLayout.class);
    // The upload view has no field; the reused variable only carries its listener.
    view = Utils.findRequiredView(source, R.id.uploadPhotoImageView, "method 'uploadPhotoImageViewOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPhotoImageViewOnClick();
      }
    });
  }

    /**
     * Empty, so the target's view fields stay set after unbinding.
     */
    @Override
    public void unbind() {}
}
