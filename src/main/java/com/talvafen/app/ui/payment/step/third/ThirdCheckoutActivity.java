/*
 * Collects the buyer's details and the chosen delivery method, validates them, and passes a
 * Delivery to the presenter; onDeliveryConfirmed then opens the fourth step. onCreate binds the
 * views, attaches the activity to the presenter, chooses which delivery options to offer from the
 * item's cargo state, loads the cities and prefills the form from the stored user. The method is
 * stored only by showShippingType, which also toggles the address inputs. Validation and the
 * continue handler both read that stored value. Both email fields strip spaces while the user
 * types.
 */
package com.talvafen.app.ui.payment.step.third;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvafen.app.R;
import com.talvafen.app.base.BaseActivity;
import com.talvafen.app.data.remote.Sale;
import com.talvafen.app.data.remote.CargoState;
import com.talvafen.app.data.remote.Delivery;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.remote.ShippingType;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.localization.LocalizedStrings;
import com.talvafen.app.toast.ToastNotifier;
import com.talvafen.app.ui.payment.step.fourth.FourthCheckoutActivity;
import com.talvafen.app.widget.MZToolbar;

import java.util.List;
import java.util.regex.Pattern;

public class ThirdCheckoutActivity extends BaseActivity implements ThirdCheckoutView, MZToolbar.OnToolbarClickListener{
    @BindView(R.id.toolbar)
    MZToolbar toolbar;
    @BindView(R.id.mobileAppCheckImageView)
    ImageButton mobileAppCheckImageView;
    @BindView(R.id.mobileAppTextView)
    TextView mobileAppTextView;
    @BindView(R.id.deliveryCheckImageView)
    ImageButton deliveryCheckImageView;
    @BindView(R.id.deliveryTextView)
    TextView deliveryTextView;
    @BindView(R.id.deliveryPriceTextView)
    TextView deliveryPriceTextView;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.divider4)
    View divider4;
    @BindView(R.id.firstNameEditText)
    TextInputEditText firstNameEditText;
    @BindView(R.id.lastNameEditText)
    TextInputEditText lastNameEditText;
    @BindView(R.id.emailEditText)
    TextInputEditText emailEditText;
    @BindView(R.id.confirmEmailEditText)
    TextInputEditText confirmEmailEditText;
    @BindView(R.id.phoneNumberEditText)
    TextInputEditText phoneNumberEditText;
    @BindView(R.id.addressEditText)
    TextInputEditText addressEditText;
    @BindView(R.id.citySpinner)
    Spinner citySpinner;
    @BindView(R.id.firstNameLayout)
    TextInputLayout firstNameLayout;
    @BindView(R.id.lastNameLayout)
    TextInputLayout lastNameLayout;
    @BindView(R.id.emailLayout)
    TextInputLayout emailLayout;
    @BindView(R.id.confirmEmailLayout)
    TextInputLayout confirmEmailLayout;
    @BindView(R.id.phoneNumberLayout)
    TextInputLayout phoneNumberLayout;
    @BindView(R.id.addressLayout)
    TextInputLayout addressLayout;
    @BindView(R.id.cityLabelTextView)
    TextView cityLabelTextView;
    @BindView(R.id.mobileDescriptionTextView)
    TextView mobileDescriptionTextView;
    @BindView(R.id.addressMessageTextView)
    TextView addressMessageTextView;
    @BindView(R.id.mobilePurchaseDescriptionTextView)
    TextView mobilePurchaseDescriptionTextView;
    @BindView(R.id.continueButton)
    Button continueButton;
    /**
     * The last method passed to showShippingType. It is null until then, and validateForm and the
     * continue handler call equals on it.
     */
    private ShippingType shippingType;
    /**
     * The same list object given to showCities, which has the prompt inserted at index 0. Spinner
     * positions therefore index this list directly.
     */
    private List<String> cityNames;
    ThirdCheckoutPresenter presenter;
    ToastNotifier toastNotifier;

    /**
     * Opens this step without extras; all of its data comes through the presenter.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ThirdCheckoutActivity.class));
    }

    @Override
    public void setLoading(boolean shown) {
        if(shown){
            showDefaultLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Mobile-app delivery hides the phone, city and address inputs, which validateForm then skips;
     * any other method shows them. The chosen option's button gets the green background and the
     * other option gets light pink.
     */
    @Override
    public void showShippingType(ShippingType shippingType) {
        this.shippingType = shippingType;
        if(shippingType.equals(ShippingType.MOBILE_APP)){
            phoneNumberLayout.setVisibility(View.GONE);
            citySpinner.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
            cityLabelTextView.setVisibility(View.GONE);
            addressMessageTextView.setVisibility(View.GONE);
        } else {
            phoneNumberLayout.setVisibility(View.VISIBLE);
            citySpinner.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.VISIBLE);
            cityLabelTextView.setVisibility(View.VISIBLE);
            addressMessageTextView.setVisibility(View.VISIBLE);
        }
        mobileAppCheckImageView.setBackgroundColor(ContextCompat.getColor(this, shippingType.equals(ShippingType.MOBILE_APP) ? R.color.lighter_green : R.color.very_light_pink_three));
        deliveryCheckImageView.setBackgroundColor(ContextCompat.getColor(this, shippingType.equals(ShippingType.MOBILE_APP) ? R.color.very_light_pink_three : R.color.lighter_green));
    }

    @Override
    public void onToolbarItemClick(int position) {
        // Position 1 acts as back; other positions are ignored.
        if(position == 1){
            onBackPressed();
        }
    }

    /**
     * Changes the caller's list in place by putting the prompt at position 0. A list of 81 cities
     * becomes 82 entries, with the real cities at positions 1 to 81, so the list must support add.
     */
    @Override
    public void showCities(List<String> cities) {
        this.cityNames = cities;
        cities.add(0, getString(R.string.choose_city));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                R.layout.item_gender_spinner, cities);
        citySpinner.setAdapter(dataAdapter);
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
    }

    /**
     * Resource-id messages are shown as failure toasts, and plain-text messages as success toasts.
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
     * The icon, label, description and price of each option all select that option, so the whole
     * row behaves as one touch target.
     */
    @OnClick({R.id.mobileAppCheckImageView,
             R.id.mobileAppTextView,
             R.id.deliveryCheckImageView,
             R.id.deliveryTextView,
             R.id.deliveryDescriptionTextView,
             R.id.deliveryPriceTextView,
             R.id.continueButton,
             R.id.mobileDescriptionTextView})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.mobileAppCheckImageView:
            case R.id.mobileAppTextView:
            case R.id.mobileDescriptionTextView:
                presenter.selectMobileApp();
                break;
            case R.id.deliveryCheckImageView:
            case R.id.deliveryTextView:
            case R.id.deliveryDescriptionTextView:
            case R.id.deliveryPriceTextView:
                presenter.selectDelivery();
                break;
            case R.id.continueButton:
                // Only the two email values are trimmed; the other fields are taken exactly as
                // typed.
                String firstName = firstNameEditText.getText().toString();
                String lastName = lastNameEditText.getText().toString();
                String email = emailEditText.getText().toString().trim();
                String confirmEmail = confirmEmailEditText.getText().toString().trim();
                String phone = phoneNumberEditText.getText().toString();
                String address = addressEditText.getText().toString();

                if(validateForm(firstName, lastName, email, confirmEmail, phone, address)){

                    // -1 means that no city applies, as with mobile-app delivery. For DELIVERY,
                    // position 0 is the prompt and aborts with an error. Picking the third real
                    // city gives index 3, and cityNames.get(3) returns that city.
                    int cityIndex = -1;
                    if(shippingType == ShippingType.DELIVERY) {
                        cityIndex = citySpinner.getSelectedItemPosition();
                        if (cityIndex == 0) {
                            showMessageRes(R.string.error_no_city);
                            return;
                        }
                    }
                    // The city becomes an empty string when no city applies.
                    String city = cityIndex < 0 ? "" : cityNames.get(cityIndex);
                    // The price stays null unless the method is DELIVERY, in which case it comes
                    // from the secondary item's sales price. A missing secondary item aborts with
                    // a generic error instead.
                    Double price = null;
                    if(shippingType.equals(ShippingType.DELIVERY)){
                        SellableItem cargo = presenter.getSecondarySellableItem();
                        if (cargo == null) {
                            showMessageRes(R.string.error_common);
                            return;
                        }
                        price = cargo.getSalesPrice();
                    }
                    Delivery delivery = new Delivery(firstName, lastName, email, phone, address, city, price, shippingType);
                    // Nothing is shown here on success; the next step opens only when
                    // onDeliveryConfirmed is called.
                    presenter.confirmDelivery(delivery);
                }
                break;
        }
    }

    /**
     * First clears every error state so that messages from an earlier attempt disappear. It then
     * checks all fields without stopping at the first failure, so every invalid field shows its
     * error together. Mobile-app delivery returns after the name checks; phone, address and the
     * city list are checked only for other methods.
     */
    private boolean validateForm(String firstName, String lastName, String email, String confirmEmail, String phoneNumber, String address) {
        firstNameLayout.setErrorEnabled(false);
        lastNameLayout.setErrorEnabled(false);
        emailLayout.setErrorEnabled(false);
        confirmEmailLayout.setErrorEnabled(false);
        phoneNumberLayout.setErrorEnabled(false);
        addressLayout.setErrorEnabled(false);

        boolean isValid = true;
        Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
        boolean isMatch = pattern.matcher(email).matches();
        if (email.equals("") || !isMatch) {
            emailLayout.setErrorEnabled(true);
            emailLayout.setError(getString(R.string.error_empty_email_validation));
            isValid = false;
        }
        // Both values were trimmed beforehand, so a trailing space alone does not count as a
        // mismatch.
        if (!email.equals(confirmEmail)) {
            confirmEmailLayout.setErrorEnabled(true);
            confirmEmailLayout.setError(getString(R.string.error_empty_email_confirm));
            isValid = false;
        }
        if (firstName.equals("")) {
            firstNameLayout.setErrorEnabled(true);
            firstNameLayout.setError(getString(R.string.error_empty_first_name));
            isValid = false;
        }
        if (lastName.equals("")) {
            lastNameLayout.setErrorEnabled(true);
            lastNameLayout.setError(getString(R.string.error_empty_last_name));
            isValid = false;
        }
        if(shippingType.equals(ShippingType.MOBILE_APP)){
            return isValid;
        }
        if (phoneNumber.equals("")) {
            phoneNumberLayout.setErrorEnabled(true);
            phoneNumberLayout.setError(getString(R.string.error_empty_phone));
            isValid = false;
        }
        if (address.equals("")) {
            addressLayout.setErrorEnabled(true);
            addressLayout.setError(getString(R.string.error_empty_address));
            isValid = false;
        }
        // Checks only that a city list was loaded. The actual spinner choice is checked by the
        // caller once validation passes.
        if(cityNames == null || cityNames.isEmpty()) {
            toastNotifier.showFailure(R.string.error_empty_city);
            isValid = false;
        }
        return isValid;
    }

    /**
     * onLoaded must come before updateDeliveryOptions and loadCities, since both go through the
     * presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_checkout);
        ButterKnife.bind(this);
        presenter.onLoaded(this);

        // Double quotes in the translated text are replaced with single quotes before display.
        mobilePurchaseDescriptionTextView.setText(LocalizedStrings.translate("MCARD_USAGE_INFO").replace("\"", "'"));
        toolbar.setType(2);
        toolbar.setTitle(R.string.purchase);
        toolbar.setOnToolbarClickListener(this);

        confirmEmailEditText.setOnEditorActionListener(editorActionListener);
        updateDeliveryOptions();
        // API 23 and above get a different spinner background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            citySpinner.setBackgroundResource(R.drawable.gender_spinner_background);
        } else {
            citySpinner.setBackgroundResource(R.drawable.light_blue_grey_border_transparent_not_rounded_background);
        }
        // The watchers are attached before fillUserData, so prefilled emails also have their
        // spaces stripped.
        emailEditText.addTextChangedListener(emailWatcher);
        confirmEmailEditText.addTextChangedListener(confirmEmailWatcher);

        presenter.loadCities();
        fillUserData();
    }

    /**
     * Removes both watchers before the base teardown, then clears the presenter's reference to
     * this activity last.
     */
    @Override
    protected void onDestroy() {
        emailEditText.removeTextChangedListener(emailWatcher);
        confirmEmailEditText.removeTextChangedListener(confirmEmailWatcher);
        super.onDestroy();
        presenter.onEmpty();
    }

    /**
     * Picks the delivery methods offered from the primary item's cargo state. NO_CARGO forces
     * mobile app and hides the delivery row, and CARGO forces delivery and hides the mobile row.
     * Any other state preselects mobile app: MYSELF and ANONYMOUS sales see both rows, while other
     * sale types have the mobile row hidden.
     */
    private void updateDeliveryOptions() {
        SellableItem mobileSellableItem = presenter.getSellableItem();
        presenter.updateSellableItem(mobileSellableItem);
        // The cargo state is compared with the enum's stored value, not with the constant itself.
        if(mobileSellableItem.getCargoState().equals(CargoState.NO_CARGO.getValue())) {
            presenter.selectMobileApp();
            deliveryCheckImageView.setVisibility(View.GONE);
            deliveryTextView.setVisibility(View.GONE);
            deliveryPriceTextView.setVisibility(View.GONE);
            divider4.setVisibility(View.GONE);
        } else {
            if(mobileSellableItem.getCargoState().equals(CargoState.CARGO.getValue())){
                presenter.selectDelivery();
                SellableItem deliverySellableItem = presenter.getSecondarySellableItem();
                if(deliverySellableItem != null) {
                    // The delivery price label is set only when a secondary item exists; otherwise
                    // it keeps its layout text.
                    deliveryPriceTextView.setText(getString(R.string.price_format, deliverySellableItem.getSalesPrice()));
                }
                mobileAppCheckImageView.setVisibility(View.GONE);
                mobileAppTextView.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
            } else {
                presenter.selectMobileApp();
                SellableItem deliverySellableItem = presenter.getSecondarySellableItem();
                if(deliverySellableItem != null) {
                    deliveryPriceTextView.setText(getString(R.string.price_format, deliverySellableItem.getSalesPrice()));
                }
                int saleType = presenter.getSaleType();
                if(saleType != Sale.MYSELF && saleType != Sale.ANONYMOUS) {
                    mobileAppCheckImageView.setVisibility(View.GONE);
                    mobileAppTextView.setVisibility(View.GONE);
                    divider2.setVisibility(View.GONE);
                } else {
                    mobileAppCheckImageView.setVisibility(View.VISIBLE);
                    mobileAppTextView.setVisibility(View.VISIBLE);
                    divider2.setVisibility(View.VISIBLE);
                    deliveryCheckImageView.setVisibility(View.VISIBLE);
                    deliveryTextView.setVisibility(View.VISIBLE);
                    deliveryPriceTextView.setVisibility(View.VISIBLE);
                    divider4.setVisibility(View.VISIBLE);
                }
            }
        }
        // The purchase description stays visible only when the sale group contains this exact
        // string. This method never makes it visible again.
        if(!mobileSellableItem.getSaleGroup().contains("KART_ARTI")) {
            mobilePurchaseDescriptionTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Email and phone are filled only when non-empty, which leaves the fields as laid out
     * otherwise. The email goes into both email fields so that they match from the start.
     */
    private void fillUserData() {
        User customer = presenter.getUser();
        if(customer != null){
            firstNameEditText.setText(customer.getFirstName());
            lastNameEditText.setText(customer.getLastName());
            if(customer.getEmail() != null && !customer.getEmail().isEmpty()){
                emailEditText.setText(customer.getEmail());
                confirmEmailEditText.setText(customer.getEmail());
            }
            if(customer.getPhoneNumber() != null && !customer.getPhoneNumber().isEmpty()){
                phoneNumberEditText.setText(customer.getPhoneNumber());
            }
        }
    }

    /**
     * Enter key-down, or the IME Done action, on the confirm-email field clicks continue, which
     * runs the same validation as a tap. Returning false leaves the event unconsumed, so default
     * handling still happens.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) ||
                    actionId == EditorInfo.IME_ACTION_DONE) {
                continueButton.performClick();
            }
            return false;
        }
    };

    @Override
    public void onDeliveryConfirmed() {
        FourthCheckoutActivity.launch(this);
    }

    private TextWatcher confirmEmailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            if(str.length() >0 && str.charAt(str.length() - 1) == ' ') {
                String withoutSpaces = str.replaceAll(" ", "");
                confirmEmailEditText.removeTextChangedListener(confirmEmailWatcher);
                confirmEmailEditText.setText(withoutSpaces);
                confirmEmailEditText.setSelection(withoutSpaces.length());
                confirmEmailEditText.addTextChangedListener(confirmEmailWatcher);
            }
        }
    };

    /**
     * Applies the same trailing-space cleanup as confirmEmailWatcher to the main email field.
     */
    private TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            if(str.length() >0 && str.charAt(str.length() - 1) == ' ') {
                String withoutSpaces = str.replaceAll(" ", "");
                emailEditText.removeTextChangedListener(emailWatcher);
                emailEditText.setText(withoutSpaces);
                emailEditText.setSelection(withoutSpaces.length());
                emailEditText.addTextChangedListener(emailWatcher);
            }
        }
    };

}
