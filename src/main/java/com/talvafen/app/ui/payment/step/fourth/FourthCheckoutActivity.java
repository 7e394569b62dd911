/*
 * Checkout screen where the user pays for the first sellable item, either by credit card or by a
 * gift code, with the quantity capped by a total price limit. onCreate binds the views, attaches
 * itself to the injected CheckoutPresenter, asks it to load user data and then builds the price
 * rows and spinners from presenter.getUser(). The pay button checks the card fields and both
 * agreement switches, builds a ClientInfo, and then either asks for a photo or submits the sale.
 * The add button does the same for a gift code. The fields quantity, clientInfo, giftCode and
 * saleData carry state from those clicks into the presenter's callbacks and decide which submit
 * call onPhotoResult and the next pay click make.
 */
package com.talvafen.app.ui.payment.step.fourth;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.data.remote.Sale;
import com.talvafen.app.data.remote.ClientInfo;
import com.talvafen.app.data.remote.Photo;
import com.talvafen.app.data.remote.SaleData;
import com.talvafen.app.data.remote.SaleGroupType;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.model.EmptyModel;
import com.talvafen.app.ui.payment.step.fifth.PaymentActivity;
import com.talvafen.app.ui.payment.step.last.ConfirmationCheckoutActivity;
import com.talvafen.app.ui.profile.contact.WebViewActivity;
import com.talvafen.app.widget.MZToolbar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class FourthCheckoutActivity extends BaseActivity implements CheckoutView, MZToolbar.OnToolbarClickListener {

    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    @BindView(R.id.sellableItemTextView)
    TextView sellableItemTextView;
    @BindView(R.id.priceTextView)
    TextView priceTextView;
    @BindView(R.id.shippingPriceTextView)
    TextView shippingPriceTextView;
    @BindView(R.id.subtotalPriceTextView)
    TextView subtotalPriceTextView;
    @BindView(R.id.creditCardNumberEditText)
    TextInputEditText creditCardNumberEditText;
    @BindView(R.id.creditCardNumberLayout)
    TextInputLayout creditCardNumberLayout;
    @BindView(R.id.cvvEditText)
    TextInputEditText cvvEditText;
    @BindView(R.id.cvvLayout)
    TextInputLayout cvvLayout;
    @BindView(R.id.creditCardUserNameEditText)
    TextInputEditText creditCardUserNameEditText;
    @BindView(R.id.creditCardUserNameLayout)
    TextInputLayout creditCardUserNameLayout;
    @BindView(R.id.monthSpinner)
    Spinner monthSpinner;
    @BindView(R.id.yearSpinner)
    Spinner yearSpinner;
    @BindView(R.id.payNowButton)
    Button payNowButton;
    @BindView(R.id.amountButton)
    ElegantNumberButton amountButton;
    @BindView(R.id.userAgreementSwitch)
    SwitchCompat userAgreementSwitch;
    @BindView(R.id.protectionAgreementSwitch)
    SwitchCompat protectionAgreementSwitch;
    @BindView(R.id.userAgreementTextView)
    TextView userAgreementTextView;
    @BindView(R.id.protectionAgreementTextView)
    TextView protectionAgreementTextView;

    @BindView(R.id.giftContainer)
    ConstraintLayout giftContainer;

    @BindView(R.id.cardContainer)
    ConstraintLayout cardContainer;
    @BindView(R.id.cardNoEditText)
    TextInputEditText cardNoEditText;
    @BindView(R.id.addButton)
    Button addButton;

    @Inject CheckoutPresenter presenter;
    @Inject ToastNotifier toastNotifier;

    /**
     * Price of one item. The subtotal is unitPrice times quantity plus shippingPrice.
     */
    private double unitPrice;
    /**
     * Last accepted total. Refused quantity changes leave it as it was, and it is the total passed
     * to submitSale and submitGiftSale.
     */
    private double subtotalPrice;
    private double shippingPrice;

    /**
     * Year labels from presenter.getYears() with the hint at index 0, so a spinner position
     * indexes straight into this list.
     */
    private List<String> yearList;

    /**
     * Stored when a submit waits for a photo, so onPhotoResult can replay the same call.
     */
    private int quantity;
    private ClientInfo clientInfo;
    /**
     * Non-null once a gift code was entered. It switches onPhotoResult and the pay button to the
     * gift path until onSaleFailed clears it.
     */
    private String giftCode;
    /**
     * Gift sale summary from the presenter. While giftCode is also set, the pay button sends it to
     * processSale instead of checking the card fields.
     */
    private SaleData saleData;

    /**
     * Exclusive upper bound on the subtotal: a total equal to it is already refused. setPriceLimit
     * replaces this default.
     */
    private double priceLimit = 1400;

    /**
     * Clears earlier errors first, then checks all three text fields before returning, so every
     * bad field shows its error at once. For example, "1234 5678 9012 3456" becomes 16 digits and
     * passes, while 15 digits or a 2-digit CVV fail.
     */
    private boolean validateCreditCardInput(String userName, String cardNumber, String cvv, int month, int year) {
        boolean isInputsValid = true;
        creditCardUserNameLayout.setErrorEnabled(false);
        creditCardNumberLayout.setErrorEnabled(false);
        cvvLayout.setErrorEnabled(false);

        if (userName.isEmpty()) {
            isInputsValid = false;
            creditCardUserNameLayout.setErrorEnabled(true);
            creditCardUserNameLayout.setError(getString(R.string.error_empty_credit_card_name));
        }

        if (cardNumber.trim().replace(" ", "").length() != 16) {
            isInputsValid = false;
            creditCardNumberLayout.setErrorEnabled(true);
            creditCardNumberLayout.setError(getString(R.string.error_empty_credit_card));
        }

        if (cvv.length() < 3) {
            isInputsValid = false;
            cvvLayout.setErrorEnabled(true);
            cvvLayout.setError(getString(R.string.error_empty_cvv));
        }

        // Month and year are spinner positions, and 0 is the hint row. In that case a toast is
        // shown and false is returned even when the text fields are valid.
        if (month == 0 || year == 0) {
            showMessageRes(R.string.error_credit_card_information);
            return false;
        }

        return isInputsValid;
    }

    /**
     * True only when the first item's sale group is KART_ARTI, the user has a Sale whose type is
     * not Sale.GIFT, and no image URL is stored. A null Sale gives false. Expects a non-empty
     * sellable item list.
     */
    private boolean isPhotoNeeded(User user) {
        return user.getSellableItemList().get(0).getSaleGroup().equals(SaleGroupType.KART_ARTI.getValue())
                && user.getSale() != null && user.getSale().getSaleType() != Sale.GIFT && user.getImageURL() == null;
    }

    /**
     * Runs after presenter.loadUserData() in onCreate, and reads the user, the first sellable item
     * and the delivery price from presenter.getUser().
     */
    private void setupViews() {
        toolbar.setType(2);
        toolbar.setTitle(R.string.title_checkout);
        toolbar.setOnToolbarClickListener(this);
        // API M and newer get a different spinner background drawable than older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            monthSpinner.setBackgroundResource(R.drawable.spinner_background);
            yearSpinner.setBackgroundResource(R.drawable.spinner_background);
        }
        else{
            monthSpinner.setBackgroundResource(R.drawable.light_blue_grey_border_transparent_not_rounded_background);
            yearSpinner.setBackgroundResource(R.drawable.light_blue_grey_border_transparent_not_rounded_background);
        }

        String[] monthNames = getResources().getStringArray(R.array.months);
        List<String> monthList = new ArrayList<>(Arrays.asList(monthNames));
        // The hint sits at position 0, so position n is month n. onClick sends that position as
        // the month, e.g. position 3 becomes "3".
        monthList.add(0, getString(R.string.hint_month));
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, monthList);
        monthSpinner.setAdapter(monthAdapter);

        yearList = presenter.getYears();
        // Inserts into the list returned by getYears(), so that list has to be modifiable. After
        // this, yearList.get(position) gives the chosen year label.
        yearList.add(0, getString(R.string.hint_year));
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, yearList);
        yearSpinner.setAdapter(yearAdapter);

        amountButton.setOnValueChangeListener(new ElegantNumberButton.OnValueChangeListener() {
            @Override
            public void onValueChange(final ElegantNumberButton view, final int oldValue, final int newValue) {
                // Example: unitPrice 100, shippingPrice 15 and quantity 3 give 315, which is
                // accepted under the default limit of 1400. Quantity 14 gives 1415, so the button
                // is reset to oldValue and a failure toast names the limit.
                double newSubtotalPrice = (unitPrice * newValue) + shippingPrice;
                if(newSubtotalPrice >= priceLimit){
                    amountButton.setNumber(String.valueOf(oldValue));
                    toastNotifier.showFailure(getString(R.string.error_total_price, priceLimit));
                }
                else{
                    subtotalPrice = newSubtotalPrice;
                    subtotalPriceTextView.setText(getString(R.string.price_format, subtotalPrice));
                }
            }
        });

        // Only the first sellable item is shown and priced, and the starting subtotal assumes a
        // quantity of 1.
        User user = presenter.getUser();
        SellableItem sellableItem = user.getSellableItemList().get(0);
        sellableItemTextView.setText(sellableItem.getCatalogDesc());
        unitPrice = sellableItem.getSalesPrice();
        priceTextView.setText(getString(R.string.price_format, unitPrice));
        shippingPrice = user.getDelivery().getPrice();
        shippingPriceTextView.setText(getString(R.string.price_format, shippingPrice));
        subtotalPrice = unitPrice + shippingPrice;
        subtotalPriceTextView.setText(getString(R.string.price_format, subtotalPrice));

        // A range of 1 to 1 fixes KART_ARTI items to a quantity of exactly one.
        if(sellableItem.getSaleGroup().equals(SaleGroupType.KART_ARTI.getValue())){
            amountButton.setRange(1, 1);
            user.getSale().getSaleType();
        }

        // Html.fromHtml with a mode flag exists from API N, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            userAgreementTextView.setText(Html.fromHtml(getString(R.string.read_user_agreement),Html.FROM_HTML_MODE_COMPACT));
            protectionAgreementTextView.setText(Html.fromHtml(getString(R.string.read_protection_of_personal_data),Html.FROM_HTML_MODE_COMPACT));
        } else {
            userAgreementTextView.setText(Html.fromHtml(getString(R.string.read_user_agreement)));
            protectionAgreementTextView.setText(Html.fromHtml(getString(R.string.read_protection_of_personal_data)));
        }
    }

    /**
     * Passes the title and URL as extras keyed arg_title and arg_url.
     */
    private void openWebView(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("arg_title", title);
        intent.putExtra("arg_url", url);
        startActivity(intent);
    }

    /**
     * Starts the screen with no extras; everything it shows comes from the presenter.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, FourthCheckoutActivity.class);
        context.startActivity(intent);
    }

    /**
     * Goes through showMessage, which this class shows with toastNotifier.showSuccess.
     */
    @Override
    public void showErrorMessage(String message) {
        showMessage(message);
    }

    /**
     * Keeps saleData for the next pay click, shows the old subtotal struck through above a zero
     * price, and hides the card fields. The span covers only the formatted subtotal before the
     * newline.
     */
    @Override
    public void showSaleSummary(SaleData saleData) {
        this.saleData = saleData;
        String minPrice = getString(R.string.price_format, subtotalPrice);
        String specialPrice = minPrice + "\n" + getString(R.string.price_format, 0f);
        SpannableString priceText = new SpannableString(specialPrice);
        priceText.setSpan(new StrikethroughSpan(), 0, minPrice.length(), 0);
        subtotalPriceTextView.setText(priceText);
        cardContainer.setVisibility(View.GONE);
    }

    /**
     * Affects only later quantity changes. The current subtotal is not checked again.
     */
    @Override
    public void setPriceLimit(double priceLimit) {
        this.priceLimit = priceLimit;
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }

    /**
     * Maps the flag onto BaseActivity's default loading indicator.
     */
    @Override
    public void setLoading(boolean loading) {
        if(loading) showDefaultLoading();
        else hideLoading();
    }

    /**
     * Posts an EmptyModel on the default EventBus for any subscribers, then opens the confirmation
     * screen for the given sale id.
     */
    @Override
    public void onGiftSaleCompleted(int saleId) {
        showMessageRes(R.string.gift_sale_completed);
        EventBus.getDefault().post(new EmptyModel());
        ConfirmationCheckoutActivity.start(this, saleId);
    }

    /**
     * Position 1 acts as back, and other positions are ignored.
     */
    @Override
    public void onToolbarItemClick(int position) {
        if(position == 1){
            onBackPressed();
        }
    }

    /**
     * One click handler for the two agreement links and the pay button, told apart by view id.
     */
    @OnClick({R.id.userAgreementTextView, R.id.protectionAgreementTextView, R.id.payNowButton})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.userAgreementTextView:
                openWebView(getString(R.string.title_user_and_confidentiality_agreement), getString(R.string.user_agreement_url));
                break;
            case R.id.protectionAgreementTextView:
                openWebView(getString(R.string.title_read_protection_of_personal_data), getString(R.string.protection_of_personal_data_url));
                break;
            case R.id.payNowButton: {
                // Once a gift code was entered and the presenter supplied a summary, the card
                // checks and agreement switches are skipped.
                if(giftCode != null && saleData != null){
                    presenter.processSale(saleData);
                    return;
                }

                String userName = creditCardUserNameEditText.getText().toString();
                String cvv = cvvEditText.getText().toString();
                String creditCardNumber = creditCardNumberEditText.getText().toString();
                // Spinner positions, not values: 0 means the hint row is still selected.
                int monthNumber = monthSpinner.getSelectedItemPosition();
                int yearNumber = yearSpinner.getSelectedItemPosition();

                boolean isInputValid = validateCreditCardInput(userName, creditCardNumber, cvv, monthNumber, yearNumber);
                if (!isInputValid)
                    return;

                // The agreements are checked only after the card input passes, and each failure
                // stops with its own toast.
                if (!userAgreementSwitch.isChecked()) {
                    toastNotifier.showFailure(R.string.error_user_agreement_check);
                    return;
                }

                if (!protectionAgreementSwitch.isChecked()) {
                    toastNotifier.showFailure(R.string.error_personal_data_check);
                    return;
                }

                // The month is the position itself, because the hint shifts the names by one. The
                // year is the label at that position.
                String month = String.valueOf(monthNumber);
                String year = yearList.get(yearNumber);
                String amount = amountButton.getNumber();

                String ipAddress = presenter.getClientIp(true);
                ClientInfo clientInfo = new ClientInfo();
                clientInfo.setCardHolderName(userName);
                // Spaces are stripped before sending, the same way the 16-digit check counted
                // them.
                clientInfo.setCardNo(creditCardNumber.trim().replace(" ", ""));
                clientInfo.setCcv(cvv);
                clientInfo.setIpAddress(ipAddress);
                clientInfo.setYear(year);
                clientInfo.setMonth(month);

                clientInfo.setClientType("ANDROID");

                User user = presenter.getUser();

                // Stored so onPhotoResult can resend the same quantity and ClientInfo once the
                // photo arrives.
                this.quantity = Integer.valueOf(amount);
                this.clientInfo = clientInfo;

                // When a photo is needed, submission waits for onPhotoResult. Otherwise the
                // current subtotal is sent right away.
                if (isPhotoNeeded(user)) {
                    presenter.requestPhoto();
                } else {
                    presenter.submitSale(quantity, subtotalPrice, clientInfo);
                }
                break;
            }
        }
    }

    /**
     * A blank code only shows a toast. Otherwise the code and quantity are stored, and the
     * presenter either requests a photo or submits a gift sale with no ClientInfo.
     */
    @OnClick(R.id.addButton)
    public void onCheckGiftCode() {
        String code = cardNoEditText.getText().toString().trim();
        if(code.isEmpty()){
            showMessageRes(R.string.error_empty_museum_card_number);
            return;
        }
        
        // With giftCode set, onPhotoResult chooses submitGiftSale and a later pay click uses
        // saleData.
        giftCode = code;
        quantity = Integer.valueOf(amountButton.getNumber());

        if(isPhotoNeeded(presenter.getUser())){
            presenter.requestPhoto();
        }
        else{
            presenter.submitGiftSale(quantity, subtotalPrice, null, giftCode);
        }
    }

    /**
     * Views are bound before the presenter gets this view, and loadUserData is called before
     * setupViews reads the user and the years.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth_checkout);
        ButterKnife.bind(this);
        presenter.onLoaded(this);
        presenter.loadUserData();
        setupViews();
    }

    /**
     * Pairs with presenter.onLoaded(this) in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onEmpty();
    }

    /**
     * A null photo submits nothing. Otherwise the waiting submit is replayed with the stored
     * quantity and current subtotal, taking the gift path when giftCode is set.
     */
    @Override
    public void onPhotoResult(Photo photo) {
        if(photo != null){
            if(giftCode != null){
                presenter.submitGiftSale(quantity, subtotalPrice, null, giftCode);
            }
            else{
                presenter.submitSale(quantity, subtotalPrice, clientInfo);
            }
        }
    }

    /**
     * Resource messages appear as failure toasts.
     */
    @Override
    public void showMessageRes(int message) {
        toastNotifier.showFailure(message);
    }

    /**
     * Plain text messages appear as success toasts, including the error text passed to
     * showErrorMessage and onSaleFailed.
     */
    @Override
    public void showMessage(CharSequence msg) {
        toastNotifier.showSuccess(msg);
    }

    /**
     * Moves on to the payment step with the presenter's sale data.
     */
    @Override
    public void navigateToPayment(SaleData saleData) {
        PaymentActivity.launch(this, saleData);
    }

    /**
     * Clearing giftCode and saleData puts the pay button back on the card path, so the next
     * attempt can use a card or a new code.
     */
    @Override
    public void onSaleFailed(String error) {
        showMessage(error);
        giftCode = null;
        saleData = null;
    }
}
