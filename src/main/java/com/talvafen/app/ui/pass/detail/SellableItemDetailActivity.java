/*
 * Shows one sellable item, fetched by catalog number, and starts its checkout. launch puts the
 * catalog number in the intent. onCreate binds the views, attaches the activity to the presenter
 * and asks it to load the item; the presenter answers through showSellableItem, which caches the
 * item. A purchase tap first checks login. Logged-in users go straight to presenter.purchase.
 * Others get a dialog whose yes branch opens LoginActivity for a result, and the purchase resumes
 * in onActivityResult. The presenter then calls openCheckout, which picks a checkout step from the
 * item's sale group.
 */
package com.talvafen.app.ui.pass.detail;

import com.talvafen.app.BuildConfig;

import ru.noties.markwon.Markwon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.data.remote.SaleGroupType;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.model.EmptyHolder;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.ui.authentication.login.LoginActivity;
import com.talvafen.app.ui.payment.step.first.FirstCheckoutActivity;
import com.talvafen.app.ui.payment.step.third.ThirdCheckoutActivity;
import com.talvafen.app.widget.MZToolbar;

import org.greenrobot.eventbus.EventBus;

import com.facebook.drawee.drawable.ScalingUtils;

public class SellableItemDetailActivity extends BaseActivity implements SellableItemDetailView,
        MZToolbar.OnToolbarClickListener {
    /**
     * Request code for the login started from the dialog, so onActivityResult can tell that result
     * apart from others.
     */
    private static final int LOGIN_FOR_PURCHASE = 162;

    /**
     * Set from outside through SellableItemDetailActivityInjector, and must be set before
     * onCreate, which uses it right after binding.
     */
    SellableItemDetailPresenter presenter;
    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    @BindView(R.id.passDraweeView)
    SimpleDraweeView passDraweeView;
    @BindView(R.id.cardNameTextView)
    TextView cardNameTextView;
    @BindView(R.id.priceTextView)
    TextView priceTextView;
    @BindView(R.id.descriptionTextView)
    TextView descriptionTextView;
    @BindView(R.id.purchaseButton)
    Button purchaseButton;

    ToastNotifier toastNotifier;

    /**
     * Stays null until showSellableItem runs, and proceedWithPurchase ignores taps while it is
     * null.
     */
    private SellableItem sellableItem;

    public static void launch(Context context, String catalogNo) {
        Intent starter = new Intent(context, SellableItemDetailActivity.class);
        starter.putExtra("arg_catalog_no", catalogNo);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_detail);
        ButterKnife.bind(this);
        // The view must be attached before loadItem, because loadItem calls view.setLoading at
        // once and would hit a null view otherwise.
        presenter.onLoaded(this);
        final String catalogNo = getIntent().getStringExtra("arg_catalog_no");

        toolbar.setType(2);
        toolbar.setTitle("");
        toolbar.setOnToolbarClickListener(this);

        // Without the extra nothing is loaded, so the views keep their layout content and purchase
        // taps do nothing.
        if (catalogNo != null) {
            presenter.loadItem(catalogNo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the view makes late network callbacks return early on their view == null
        // checks instead of touching a destroyed screen.
        presenter.onEmpty();
    }

    @Override
    public void showSellableItem(SellableItem sellableItem) {
        this.sellableItem = sellableItem;
        passDraweeView.getHierarchy().setPlaceholderImage(R.drawable.museum_placeholder,
                ScalingUtils.ScaleType.CENTER_CROP);
        // The URI is IMAGE_BASE_URL with getPic1 appended directly, and no separator is added
        // between them.
        passDraweeView.setImageURI(
                BuildConfig.IMAGE_BASE_URL + sellableItem.getPic1()
        );

        // catalogDesc serves both as the toolbar title and as Markdown for the card name; when it
        // is null, the title stays the empty string set in onCreate.
        if (sellableItem.getCatalogDesc() != null) {
            toolbar.setTitle(sellableItem.getCatalogDesc());
            Markwon instance = Markwon.create(this);
            Spanned spanned = instance.render(instance
                    .parse(sellableItem.getCatalogDesc()));
            instance.setParsedMarkdown(cardNameTextView, spanned);
        }
        if (sellableItem.getCatalogLongDesc() != null) {
            Markwon instance = Markwon.create(this);
            Spanned spanned = instance.render(instance
                    .parse(sellableItem.getCatalogLongDesc()));
            instance.setParsedMarkdown(descriptionTextView, spanned);
        }
        // Only the whole part of the price is printed through intValue, so 150 gives "150 TL",
        // while a null or zero price leaves the label empty.
        priceTextView.setText(
                sellableItem.getSalesPrice() == null || sellableItem.getSalesPrice() == 0
                        ? "" : sellableItem.getSalesPrice().intValue() + " TL");
        // INVISIBLE keeps the button's space in the layout. Hiding it also keeps openCheckout,
        // which calls equals on the sale group, from being reached by a tap on an item that has
        // none.
        if (sellableItem.getSaleGroup() == null) {
            purchaseButton.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick
    public void onPurchase() {
        // Logged in means the session holds a non-null token; see
        // SellableItemDetailPresenterImpl.isLoggedIn.
        if (!presenter.isLoggedIn()) {
            showLoginRequiredDialog();
            return;
        }
        proceedWithPurchase();
    }

    /**
     * Shared by the direct tap, the dialog's no branch and a successful login result.
     */
    private void proceedWithPurchase() {
        if (sellableItem != null) {
            presenter.purchase(sellableItem);
        }
    }

    /***
     * In this method we show a dialog to user to ask if they want login before purchase
     */
    private void showLoginRequiredDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.AppTheme_AlertStyle);
        builder.setMessage(R.string.error_purchase_without_login);
        // The purchase does not continue here; it resumes only when LoginActivity returns
        // RESULT_OK to onActivityResult.
        builder.setPositiveButton(R.string.yes, (dialog, which) ->
                startActivityForResult(new Intent(SellableItemDetailActivity.this,
                        LoginActivity.class), LOGIN_FOR_PURCHASE));
        // Declining login dismisses the dialog and still continues to the purchase.
        builder.setNegativeButton(R.string.no, (dialog, which) -> {
            dialog.dismiss();
            proceedWithPurchase();
        });
        builder.create().show();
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
        // Only position 1 is handled, and it acts as back.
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

    @Override
    public void openCheckout(SellableItem item) {
        // The item has already been stored in session storage by the presenter. A sale group equal
        // to KART_ARTI's value opens FirstCheckoutActivity, and any other value opens
        // ThirdCheckoutActivity.
        if (item.getSaleGroup()
                .equals(SaleGroupType.KART_ARTI.getValue())) {
            FirstCheckoutActivity.start(this);
        } else {
            ThirdCheckoutActivity.start(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login, or any other request code, does nothing, so the purchase stays
        // unstarted.
        if (requestCode == LOGIN_FOR_PURCHASE && resultCode == Activity.RESULT_OK) {
            // Notifies EventBus subscribers of EmptyHolder that login succeeded, before the
            // purchase resumes.
            EventBus.getDefault().post(new EmptyHolder());
            proceedWithPurchase();
        }
    }
}
