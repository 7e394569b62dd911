/*
 * Binds FourthCheckoutActivity's fields to views found under a root view and wires its click
 * handlers. Each required lookup throws an exception naming the field when the id is missing or
 * the view has another type. The pay button and the two agreement texts all call target.onClick,
 * which tells them apart by id, while addButton calls onCheckGiftCode. Every listener is a
 * DebouncingOnClickListener, so taps that arrive before the debounce resets are dropped.
 */
package com.talvafen.app.ui.payment.step.fourth;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class FourthCheckoutActivity_ViewBinding implements Unbinder {
    /**
     * The view argument is the root searched for each id. The target's fields are assigned
     * directly from this class, so they cannot be private.
     */
    public FourthCheckoutActivity_ViewBinding(final FourthCheckoutActivity target, View view) {
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
        target.sellableItemTextView = Utils.findRequiredViewAsType(view, R.id.sellableItemTextView, "field 'sellableItemTextView'", TextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(view, R.id.priceTextView, "field 'priceTextView'", TextView.class);
        target.shippingPriceTextView = Utils.findRequiredViewAsType(view, R.id.shippingPriceTextView, "field 'shippingPriceTextView'", TextView.class);
        target.subtotalPriceTextView = Utils.findRequiredViewAsType(view, R.id.subtotalPriceTextView, "field 'subtotalPriceTextView'", TextView.class);
        target.creditCardNumberEditText = Utils.findRequiredViewAsType(view, R.id.creditCardNumberEditText, "field 'creditCardNumberEditText'", TextInputEditText.class);
        target.cvvEditText = Utils.findRequiredViewAsType(view, R.id.cvvEditText, "field 'cvvEditText'", TextInputEditText.class);
        target.creditCardUserNameEditText = Utils.findRequiredViewAsType(view, R.id.creditCardUserNameEditText, "field 'creditCardUserNameEditText'", TextInputEditText.class);
        target.monthSpinner = Utils.findRequiredViewAsType(view, R.id.monthSpinner, "field 'monthSpinner'", Spinner.class);
        target.yearSpinner = Utils.findRequiredViewAsType(view, R.id.yearSpinner, "field 'yearSpinner'", Spinner.class);
        // Views that also get a listener use findRequiredView plus castView. The plain View then
        // takes the listener while the field gets the cast type.
        View payNowView = Utils.findRequiredView(view, R.id.payNowButton, "field 'payNowButton' and method 'onClick'");
        target.payNowButton = Utils.castView(payNowView, R.id.payNowButton, "field 'payNowButton'", Button.class);
        // Delivers pay taps to onClick, which runs validation and submission.
        payNowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.amountButton = Utils.findRequiredViewAsType(view, R.id.amountButton, "field 'amountButton'", ElegantNumberButton.class);
        target.userAgreementSwitch = Utils.findRequiredViewAsType(view, R.id.userAgreementSwitch, "field 'userAgreementSwitch'", SwitchCompat.class);
        target.protectionAgreementSwitch = Utils.findRequiredViewAsType(view, R.id.protectionAgreementSwitch, "field 'protectionAgreementSwitch'", SwitchCompat.class);
        // The agreement texts share onClick with the pay button, and the activity opens a web view
        // for them by id.
        View userAgreementView = Utils.findRequiredView(view, R.id.userAgreementTextView, "field 'userAgreementTextView' and method 'onClick'");
        target.userAgreementTextView = Utils.castView(userAgreementView, R.id.userAgreementTextView, "field 'userAgreementTextView'", TextView.class);
        userAgreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View protectionAgreementView = Utils.findRequiredView(view, R.id.protectionAgreementTextView, "field 'protectionAgreementTextView' and method 'onClick'");
        target.protectionAgreementTextView = Utils.castView(protectionAgreementView, R.id.protectionAgreementTextView, "field 'protectionAgreementTextView'", TextView.class);
        protectionAgreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Layouts are bound apart from their edit texts because validation sets and clears errors
        // on the layouts.
        target.creditCardNumberLayout = Utils.findRequiredViewAsType(view, R.id.creditCardNumberLayout, "field 'creditCardNumberLayout'", TextInputLayout.class);
        target.cvvLayout = Utils.findRequiredViewAsType(view, R.id.cvvLayout, "field 'cvvLayout'", TextInputLayout.class);
        target.creditCardUserNameLayout = Utils.findRequiredViewAsType(view, R.id.creditCardUserNameLayout, "field 'creditCardUserNameLayout'", TextInputLayout.class);
        // Bound without listeners. The activity hides cardContainer once a gift summary arrives.
        target.giftContainer = Utils.findRequiredViewAsType(view, R.id.giftContainer, "field 'giftContainer'", ConstraintLayout.class);
        target.cardContainer = Utils.findRequiredViewAsType(view, R.id.cardContainer, "field 'cardContainer'", ConstraintLayout.class);
        target.cardNoEditText = Utils.findRequiredViewAsType(view, R.id.cardNoEditText, "field 'cardNoEditText'", TextInputEditText.class);
        // addButton is the only view routed to onCheckGiftCode, the gift code path.
        View addView = Utils.findRequiredView(view, R.id.addButton, "field 'addButton' and method 'onCheckGiftCode'");
        target.addButton = Utils.castView(addView, R.id.addButton, "field 'addButton'", Button.class);
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckGiftCode();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
