/*
 * Shows a web page under a toolbar: the launching intent's arg_url and arg_title extras choose the
 * page and the title, and when either is missing a built-in URL or the contact title string is
 * used instead. Toolbar clicks come back to onToolbarItemClick, where position 1 acts as back.
 */
package com.talvafen.app.ui.profile.contact;

import com.talvafen.app.BuildConfig;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.widget.MZToolbar;

public class WebViewActivity extends BaseActivity implements MZToolbar.OnToolbarClickListener {

    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    public void onToolbarItemClick(int position) {
        if (position == 1)
            onBackPressed();
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_info);
        // The toolbar and webView fields stay null until this call fills them.
        ButterKnife.bind(this);
        toolbar.setType(2);
        toolbar.setOnToolbarClickListener(this);
        String title = getIntent().getStringExtra("arg_title");
        String url = getIntent().getStringExtra("arg_url");
        toolbar.setTitle(title == null ? getString(R.string.title_contact) : title);
        webView.loadUrl(url == null ? BuildConfig.CONTACT_BASE_URL : url);
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
