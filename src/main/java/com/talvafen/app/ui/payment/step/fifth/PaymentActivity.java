/*
 * Hosts the payment page in a WebView and turns its outcome into app navigation. launch stores the
 * sale data as a JSON string in the intent, and onCreate posts it URL-encoded as a form field to
 * the payment address, with JavaScript enabled. PaymentWebViewClient watches each page start: a
 * completion page with a salesId is recorded through the presenter and opens the confirmation
 * screen, while a completion page without one, or a main-frame load error, shows a failure toast
 * and leaves the screen.
 */
package com.talvafen.app.ui.payment.step.fifth;

import com.talvafen.app.BuildConfig;

import timber.log.Timber;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.data.remote.SaleData;
import com.talvafen.app.model.EmptyModel;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.ui.payment.step.last.ConfirmationCheckoutActivity;
import com.talvafen.app.widget.MZToolbar;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PaymentActivity extends BaseActivity implements PaymentView,
        MZToolbar.OnToolbarClickListener {
    /**
     * The payment base URL from build config with a fixed path appended.
     */
    private static final String URL_WEB_SITE = BuildConfig.PAYMENT_BASE_URL + "MuseumPass/MakeSaleMobile2";
    PaymentPresenter presenter;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    ToastNotifier toastNotifier;

    public static void launch(Context context, SaleData saleData) {
        Intent starter = new Intent(context, PaymentActivity.class);
        starter.putExtra("arg_sale_data", saleData.toJSONString());
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        // PaymentPresenterImpl keeps no view, but attach here is paired with the detach in
        // onDestroy.
        presenter.onLoaded(this);

        toolbar.setType(2);
        toolbar.setTitle(R.string.title_checkout);
        toolbar.setOnToolbarClickListener(this);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Without this client, the completion page and load errors would not be seen by the
        // activity.
        webView.setWebViewClient(new PaymentWebViewClient());

        String saleData = getIntent().getStringExtra("arg_sale_data");
        // Without the extra nothing is posted, and the WebView stays blank.
        if (saleData != null) {
            loadPaymentPage(saleData);
        }
    }

    public void loadPaymentPage(String saleData) {
        try {
            // The body is a single form field; for example, sale data {"a":1} is sent as
            // saleData=%7B%22a%22%3A1%7D. After encoding the text is pure ASCII, so getBytes with
            // the default charset keeps it unchanged.
            webView.postUrl(URL_WEB_SITE, ("saleData=" +
                    URLEncoder.encode(saleData, "UTF-8"))
                    .getBytes());
        } catch (UnsupportedEncodingException e) {
            // Java requires every runtime to support UTF-8, so this branch is not reached in
            // practice.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onEmpty();
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showDefaultLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onToolbarItemClick(int position) {
        if (position == 1) {
            onBackPressed();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }

    @Override
    public void showMessageRes(int stringRes) {
        toastNotifier.showFailure(stringRes);
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    public class PaymentWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Uri uri = Uri.parse(url);
            // A finished payment lands on a "CompletedSale" page that carries the sales id
            if (uri.toString().contains("CompletedSale")) {
                String salesIdString = uri.getQueryParameter("salesId");
                // Without a salesId nothing is recorded, and the user is sent back with a generic
                // failure.
                if (salesIdString == null) {
                    toastNotifier.showFailure(R.string.error_common);
                    onBackPressed();
                    return;
                }
                int salesId = Integer.parseInt(salesIdString);
                // The id is appended to the stored list before the confirmation screen starts; the
                // EmptyModel event is posted only when the customer's sale is for themselves.
                presenter.addSalesId(salesId);
                if(presenter.isSaleForMyself()) {
                    EventBus.getDefault().post(new EmptyModel());
                }
                Timber.d("shouldOverrideUrlLoading: Sales ID: %s", salesId);
                ConfirmationCheckoutActivity.start(PaymentActivity.this, salesId);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The default result lets the WebView load every URL itself, so redirects in the
            // payment flow stay here and reach onPageStarted.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // a failing image, script or favicon leaves the payment page open
            if (!request.isForMainFrame()) return;
            // Error code and description are read only on API 23 and later; older devices get the
            // generic message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                toastNotifier
                        .showFailure(getString(R.string.error_payment_request, error.getErrorCode(),
                                error.getDescription()));
            } else {
                toastNotifier.showFailure(R.string.error_common);
            }
            // If going back throws, finish still closes the screen.
            try {
                onBackPressed();
            } catch (Exception e) {
                finish();
            }
        }
    }
}
