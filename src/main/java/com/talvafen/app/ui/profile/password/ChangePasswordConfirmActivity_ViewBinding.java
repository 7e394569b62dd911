/*
 * Binds the toolbar of ChangePasswordConfirmActivity and wires the login button to onOpenLogin
 * through a debouncing listener, so rapid repeat taps are dropped.
 */
package com.talvafen.app.ui.profile.password;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class ChangePasswordConfirmActivity_ViewBinding implements Unbinder {
  public ChangePasswordConfirmActivity_ViewBinding(final ChangePasswordConfirmActivity target,
      View view) {
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    Utils.findRequiredView(view, R.id.loginButton, "method 'onOpenLogin'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenLogin();
      }
    });
  }

  /**
   * Empty, so the toolbar field stays set after unbind.
   */
  @Override
  public void unbind() {

  }
}
