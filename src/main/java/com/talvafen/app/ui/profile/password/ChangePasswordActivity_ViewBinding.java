/*
 * Binds ChangePasswordActivity's views when ButterKnife.bind is called. Each annotated field is
 * looked up by id in the layout and cast, and the change-password button is wired to
 * onChangePassword.
 */
package com.talvafen.app.ui.profile.password;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View view) {
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    target.oldPasswordEditText = Utils.findRequiredViewAsType(view, R.id.oldPasswordEditText, "field 'oldPasswordEditText'", TextInputEditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(view, R.id.newPasswordEditText, "field 'newPasswordEditText'", TextInputEditText.class);
    target.newPasswordAgainEditText = Utils.findRequiredViewAsType(view, R.id.newPasswordAgainEditText, "field 'newPasswordAgainEditText'", TextInputEditText.class);
    // This required lookup throws at bind time if the layout has no such button. The debouncing
    // listener drops repeat taps that arrive before the first one has been handled.
    Utils.findRequiredView(view, R.id.changePasswordButton, "method 'onChangePassword'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePassword();
      }
    });
  }

  /**
   * Nothing is released here, so the bound fields and the click listener stay in place after
   * unbind.
   */
  @Override
  public void unbind() {

  }
}
