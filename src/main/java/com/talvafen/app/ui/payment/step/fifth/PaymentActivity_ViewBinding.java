/*
 * Assigns the toolbar and WebView fields from views found by id under the given root, failing
 * while binding if either id is missing; unbinding leaves both fields set.
 */
package com.talvafen.app.ui.payment.step.fifth;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class PaymentActivity_ViewBinding implements Unbinder {
  public PaymentActivity_ViewBinding(PaymentActivity target, View view) {
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    target.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
  }
}
