/*
 * Fills WebViewActivity's toolbar and webView fields from the given root view by their ids. The
 * direct assignments require those fields to stay non-private and in this package.
 */
package com.talvafen.app.ui.profile.contact;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

    @Override
    public void unbind() {}
}
