/*
 * Connects MembershipInformationActivity to its layout. Each bound field is assigned from the
 * source view by id, and three views get DebouncingOnClickListener handlers that forward to the
 * activity's annotated click methods. The direct field assignments need those fields to be
 * non-private and in this package.
 */
package com.talvafen.app.ui.profile.membership;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvafen.app.R;
import com.talvafen.app.widget.DisabledTextInputEditText;
import com.talvafen.app.widget.MZToolbar;

public class MembershipInformationActivity_ViewBinding implements Unbinder {
  public MembershipInformationActivity_ViewBinding(MembershipInformationActivity target,
      View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.firstNameLayout, "field 'firstNameLayout'", TextInputLayout.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.lastNameLayout, "field 'lastNameLayout'", TextInputLayout.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", TextInputEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", TextInputEditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", TextInputEditText.class);
    // The three disabled fields are bound as DisabledTextInputEditText, matching their declared
    // types, so onCreate can call disableInput on them.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", DisabledTextInputEditText.class);
    target.citizenShipIdEditText = Utils.findRequiredViewAsType(source, R.id.citizenShipIdEditText, "field 'citizenShipIdEditText'", DisabledTextInputEditText.class);
    target.birthDayEditText = Utils.findRequiredViewAsType(source, R.id.birthDayEditText, "field 'birthDayEditText'", DisabledTextInputEditText.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", SimpleDraweeView.class);
    target.emptyProfilePhotoTextView = Utils.findRequiredViewAsType(source, R.id.emptyProfilePhotoTextView, "field 'emptyProfilePhotoTextView'", TextView.class);
    // The upload-photo view forwards to uploadPhotoImageViewOnClick, which starts the permission
    // check that comes before the image picker.
    Utils.findRequiredView(source, R.id.uploadPhotoImageView, "method 'uploadPhotoImageViewOnClick'")
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.uploadPhotoImageViewOnClick();
      }
    });
    // The update button forwards to onUpdateUser, which validates the names and then saves with or
    // without a photo upload.
    Utils.findRequiredView(source, R.id.updateButton, "method 'onUpdateUser'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUpdateUser();
      }
    });
    // The change-password button forwards to onOpenChangePassword, whose result drives the sign-in
    // branch of onActivityResult.
    Utils.findRequiredView(source, R.id.changePasswordButton, "method 'onOpenChangePassword'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onOpenChangePassword();
      }
    });
  }

    @Override
    public void unbind() {}
}
