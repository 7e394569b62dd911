package com.talvafen.app.ui.payment.step.first;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.b.b;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvafen.app.R;
import com.talvafen.app.widget.DisabledTextInputEditText;
import com.talvafen.app.widget.MZToolbar;

public class FirstCheckoutActivity_ViewBinding implements Unbinder {
  public FirstCheckoutActivity_ViewBinding(FirstCheckoutActivity target, View source) {
    target.toolbar = butterknife.b.c_2.c(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    target.infoRedTextView = butterknife.b.c_2.c(source, R.id.infoRedTextView, "field 'infoRedTextView'", TextView.class);
    target.firstNameLayout = butterknife.b.c_2.c(source, R.id.firstNameLayout, "field 'firstNameLayout'", TextInputLayout.class);
    target.firstNameEditText = butterknife.b.c_2.c(source, R.id.firstNameEditText, "field 'firstNameEditText'", DisabledTextInputEditText.class);
    target.lastNameLayout = butterknife.b.c_2.c(source, R.id.lastNameLayout, "field 'lastNameLayout'", TextInputLayout.class);
    target.lastNameEditText = butterknife.b.c_2.c(source, R.id.lastNameEditText, "field 'lastNameEditText'", DisabledTextInputEditText.class);
    target.citizenShipIdLayout = butterknife.b.c_2.c(source, R.id.citizenShipIdLayout, "field 'citizenShipIdLayout'", TextInputLayout.class);
    target.citizenShipIdEditText = butterknife.b.c_2.c(source, R.id.citizenShipIdEditText, "field 'citizenShipIdEditText'", DisabledTextInputEditText.class);
    target.phoneNumberEditText = butterknife.b.c_2.c(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", TextInputEditText.class);
    target.emailEditText = butterknife.b.c_2.c(source, R.id.emailEditText, "field 'emailEditText'", TextInputEditText.class);
    View view = butterknife.b.c_2.b(source, R.id.continueButton, "field 'continueButton' and method 'onContinue'");
    target.continueButton = butterknife.b.c_2.a(view, R.id.continueButton, "field 'continueButton'", Button.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onContinue();
      }
    });
    target.genderSpinner = butterknife.b.c_2.c(source, R.id.genderSpinner, "field 'genderSpinner'", Spinner.class);
    target.tabLayout = butterknife.b.c_2.c(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.giftContainer = butterknife.b.c_2.c(source, R.id.giftContainer, "field 'giftContainer'", LinearLayout.class);
    target.giftSwitch = butterknife.b.c_2.c(source, R.id.giftSwitch, "field 'giftSwitch'", SwitchCompat.class);
    target.inputContainer = butterknife.b.c_2.c(source, R.id.inputContainer, "field 'inputContainer'", LinearLayout.class);
    target.emailContainer = butterknife.b.c_2.c(source, R.id.emailContainer, "field 'emailContainer'", LinearLayout.class);
    target.profileImageView = butterknife.b.c_2.c(source, R.id.profileImageView, "field 'profileImageView'", SimpleDraweeView.class);
    target.emptyProfilePhotoTextView = butterknife.b.c_2.c(source, R.id.emptyProfilePhotoTextView, "field 'emptyProfilePhotoTextView'", TextView.class);
    target.profilePhotoContainer = butterknife.b.c_2.c(source, R.id.profilePhotoContainer, "field 'profilePhotoContainer'", ConstraintLayout.class);
    view = butterknife.b.c_2.b(source, R.id.uploadPhotoImageView, "method 'uploadPhotoImageViewOnClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.uploadPhotoImageViewOnClick();
      }
    });
  }
}
