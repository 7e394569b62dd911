/*
 * Shows a read-only summary of the customer and the first item in that customer's sellable item
 * list, then moves on to the delivery step. onCreate binds the views, hands the activity to the
 * presenter, sets up the toolbar and calls loadUser. The presenter answers at once by passing the
 * customer from session storage to showUser. The presenter and toast notifier fields must be set
 * before onCreate runs, because onCreate uses the presenter straight away. onDestroy detaches the
 * activity from the presenter again.
 */
package com.talvafen.app.ui.payment.step.second;

import com.talvafen.app.BuildConfig;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.ui.payment.step.third.ThirdCheckoutActivity;
import com.talvafen.app.widget.MZToolbar;

import java.io.File;

public class SecondCheckoutActivity extends BaseActivity implements SecondCheckoutView, MZToolbar.OnToolbarClickListener {
    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    @BindView(R.id.sellableItemDraweeView)
    SimpleDraweeView sellableItemDraweeView;
    @BindView(R.id.sellableItemTextView)
    TextView sellableItemTextView;
    @BindView(R.id.customerNameTextView)
    TextView customerNameTextView;
    @BindView(R.id.priceTextView)
    TextView priceTextView;
    @BindView(R.id.totalPriceTextView)
    TextView totalPriceTextView;
    @BindView(R.id.customerInformationTextView)
    TextView customerInformationTextView;
    @BindView(R.id.customerDraweeView)
    SimpleDraweeView customerDraweeView;
    @BindView(R.id.firstNameTextView)
    TextView firstNameTextView;
    @BindView(R.id.lastNameTextView)
    TextView lastNameTextView;
    @BindView(R.id.citizenShipIdTextView)
    TextView citizenShipIdTextView;
    @BindView(R.id.phoneNumberTextView)
    TextView phoneNumberTextView;
    @BindView(R.id.proceedToPaymentButton)
    Button proceedToPaymentButton;
    /**
     * Set through SecondCheckoutActivityInjector, not by the layout binding.
     */
    SecondCheckoutPresenter presenter;
    ToastNotifier toastNotifier;

    /**
     * Maps the flag onto the base activity's default loading indicator: true shows it and false
     * hides it.
     */
    @Override
    public void setLoading(boolean shown) {
        if(shown){
            showDefaultLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * A null user leaves the screen untouched. Only entry 0 of the user's sellable item list is
     * read, so the list must hold at least one item.
     */
    @Override
    public void showUser(User user) {
        if(user != null) {
            SellableItem sellableItem = user.getSellableItemList().get(0);
            String customerNameHeader = getString(R.string.customer_name);
            // The header and the name are joined into one string so that the two colour spans
            // below can split it at the header's length. For example, a 15-character header is
            // coloured black over [0,15) and brown-grey from 15 to the end.
            String textBuilder = customerNameHeader + user.getFirstName() + " " +
                    user.getLastName();
            SpannableString wordToSpan = new SpannableString(textBuilder);
            wordToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), 0, customerNameHeader.length(), 0);
            wordToSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.brown_grey)), customerNameHeader.length(),
                    textBuilder.length(), 0);
            customerNameTextView.setText(wordToSpan);

            // placeholder drawable together with its scale type
            sellableItemDraweeView.getHierarchy().setPlaceholderImage(R.drawable.museum_placeholder, ScalingUtils.ScaleType.CENTER_CROP);
            // The item picture is always this placeholder drawable; nothing from the item itself
            // is loaded into it.
            sellableItemDraweeView.setImageResource(R.drawable.museum_placeholder);
            sellableItemTextView.setText(sellableItem.getCatalogDesc());
            // A null or zero sales price shows as empty text rather than "0 TL". Otherwise
            // intValue truncates, so 149.99 is shown as "149 TL".
            priceTextView.setText((sellableItem.getSalesPrice() != null && sellableItem.getSalesPrice() != 0)
                    ? sellableItem.getSalesPrice().intValue() + " TL" : "");
            // The total uses the same expression as the single item price, so it shows the
            // identical value.
            totalPriceTextView.setText((sellableItem.getSalesPrice() != null && sellableItem.getSalesPrice() != 0)
                    ? sellableItem.getSalesPrice().intValue() + " TL" : "");
            customerInformationTextView.setText(getString(R.string.sellable_item_customer_information, sellableItem.getCatalogDesc()));
            firstNameTextView.setText(user.getFirstName());
            lastNameTextView.setText(user.getLastName());
            // A missing citizenship ID or phone number is shown as empty text.
            citizenShipIdTextView.setText(user.getCitizenshipId() != null ? user.getCitizenshipId() : "");
            phoneNumberTextView.setText(user.getPhoneNumber() != null ? user.getPhoneNumber() : "");
            customerDraweeView.getHierarchy().setPlaceholderImage(R.drawable.profile_placeholder, ScalingUtils.ScaleType.CENTER_CROP);
            // A remote URL wins. The local file path is used only when no URL is set, and with
            // neither value the profile placeholder stays. The URL is relative and is prefixed
            // with the build's image base URL.
            if(user.getImageURL() == null && user.getImagePath() != null){
                customerDraweeView.setImageURI(Uri.fromFile(new File(user.getImagePath())));
            } else if(user.getImageURL() != null) {
                customerDraweeView.setImageURI(BuildConfig.IMAGE_BASE_URL + user.getImageURL());
            }
        }
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }

    /**
     * Position 1 acts as back; any other position does nothing.
     */
    @Override
    public void onToolbarItemClick(int position) {
        if(position == 1){
            onBackPressed();
        }
    }

    /**
     * Resource-id messages are shown as failure toasts, while plain-text messages are shown as
     * success toasts.
     */
    @Override
    public void showMessageRes(int stringId) {
        toastNotifier.showFailure(stringId);
    }

    @Override
    public void showMessage(CharSequence message) {
        toastNotifier.showSuccess(message);
    }

    /**
     * The switch has one case, so a click from any other bound id falls through and does nothing.
     */
    @OnClick({R.id.proceedToPaymentButton})
    public void onClick(View view){
      switch (view.getId()){
          case R.id.proceedToPaymentButton:
              ThirdCheckoutActivity.start(this);
              break;
      }
    }

    /**
     * setContentView and ButterKnife.bind must come before any view access. onLoaded must come
     * before loadUser, because loadUser calls back into this view through the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_checkout);
        ButterKnife.bind(this);
        presenter.onLoaded(this);

        toolbar.setType(2);
        toolbar.setTitle(R.string.title_customer_information);
        // This activity receives toolbar clicks and handles them in onToolbarItemClick.
        toolbar.setOnToolbarClickListener(this);

        // Runs last, so every view that showUser fills is already bound.
        presenter.loadUser();
    }
    /**
     * Clears the presenter's reference to this activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onEmpty();
    }
}
