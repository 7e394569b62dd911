/*
 * Connects SecondCheckoutActivity's annotated fields to the views of an inflated layout and routes
 * proceed-button clicks to the activity's onClick. The constructor resolves each field by id and
 * fails if a view is missing or has the wrong type. unbind then nulls every field, so the activity
 * no longer holds the views. Each binding serves one target and can be unbound only once.
 */
package com.talvafen.app.ui.payment.step.second;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class SecondCheckoutActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; the null check there depends on this to reject a second call.
     */
    private SecondCheckoutActivity target;

    @UiThread
    public SecondCheckoutActivity_ViewBinding(SecondCheckoutActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
        target.sellableItemDraweeView = Utils.findRequiredViewAsType(source, R.id.sellableItemDraweeView, "field 'sellableItemDraweeView'", SimpleDraweeView.class);
        target.sellableItemTextView = Utils.findRequiredViewAsType(source, R.id.sellableItemTextView, "field 'sellableItemTextView'", TextView.class);
        target.customerNameTextView = Utils.findRequiredViewAsType(source, R.id.customerNameTextView, "field 'customerNameTextView'", TextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
        target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView, "field 'totalPriceTextView'", TextView.class);
        target.customerInformationTextView = Utils.findRequiredViewAsType(source, R.id.customerInformationTextView, "field 'customerInformationTextView'", TextView.class);
        target.customerDraweeView = Utils.findRequiredViewAsType(source, R.id.customerDraweeView, "field 'customerDraweeView'", SimpleDraweeView.class);
        target.firstNameTextView = Utils.findRequiredViewAsType(source, R.id.firstNameTextView, "field 'firstNameTextView'", TextView.class);
        target.lastNameTextView = Utils.findRequiredViewAsType(source, R.id.lastNameTextView, "field 'lastNameTextView'", TextView.class);
        target.citizenShipIdTextView = Utils.findRequiredViewAsType(source, R.id.citizenShipIdTextView, "field 'citizenShipIdTextView'", TextView.class);
        target.phoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.phoneNumberTextView, "field 'phoneNumberTextView'", TextView.class);
        View view;
        // The button is looked up once and that view is used both for the field and for the
        // listener. The description mentions onClick so that a lookup failure names both uses.
        view = Utils.findRequiredView(source, R.id.proceedToPaymentButton, "field 'proceedToPaymentButton' and method 'onClick'");
        target.proceedToPaymentButton = Utils.castView(view, R.id.proceedToPaymentButton, "field 'proceedToPaymentButton'", Button.class);
        // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap is
        // handled as one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondCheckoutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        
        target.sellableItemDraweeView = null;
        target.sellableItemTextView = null;
        target.customerNameTextView = null;
        target.priceTextView = null;
        target.totalPriceTextView = null;
        target.customerInformationTextView = null;
        target.customerDraweeView = null;
        target.firstNameTextView = null;
        target.lastNameTextView = null;
        target.citizenShipIdTextView = null;
        target.phoneNumberTextView = null;
        target.proceedToPaymentButton = null;

        
    }
}
