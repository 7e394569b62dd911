/*
 * Binds ReportActivity's description box and toolbar by id. Taps on the send button go to
 * onSendButtonClick with the tapped view, through a debouncing listener.
 */
package com.talvafen.app.ui.report;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class ReportActivity_ViewBinding implements Unbinder {
  public ReportActivity_ViewBinding(final ReportActivity target, View view) {
    target.descriptionEditText = Utils.findRequiredViewAsType(view, R.id.descriptionEditText, "field 'descriptionEditText'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    Utils.findRequiredView(view, R.id.sendButton, "method 'onSendButtonClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick(p0);
      }
    });
  }

  /**
   * Empty, so nothing is unbound or cleared here.
   */
  @Override
  public void unbind() {

  }
}
