/*
 * Connects the third checkout screen's layout to ThirdCheckoutActivity. The constructor looks up
 * each view by id inside source, stores it in the matching activity field after a type check, and
 * attaches click listeners. Eight views, from the two check buttons to the continue button, send
 * their clicks to the same target.onClick(View), so that method has to tell them apart by the view
 * it receives. All of this happens in the constructor, so the fields are filled only once it
 * returns, and a missing or wrongly typed view makes it throw instead of leaving a null field.
 */
package com.talvafen.app.ui.payment.step.third;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class ThirdCheckoutActivity_ViewBinding implements Unbinder {
    /**
     * Lookups run in a fixed order and stop at the first failure. The quoted description strings
     * only feed the error message ButterKnife throws when an id is absent from source or its view
     * has another type.
     */
    public ThirdCheckoutActivity_ViewBinding(final ThirdCheckoutActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
        // A view that is both a field and a click target is fetched once as a plain View, cast for
        // the field, then given its listener on that same object. The local view variable is
        // reused for each such pair.
        View view = Utils.findRequiredView(source, R.id.mobileAppCheckImageView, "field 'mobileAppCheckImageView' and method 'onClick'");
        target.mobileAppCheckImageView = Utils.castView(view, R.id.mobileAppCheckImageView, "field 'mobileAppCheckImageView'", ImageButton.class);
        // DebouncingOnClickListener drops any click on a debounced view that arrives before the
        // main thread has run the re-enable step posted by the previous click, so a quick double
        // tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.deliveryCheckImageView, "field 'deliveryCheckImageView' and method 'onClick'");
        target.deliveryCheckImageView = Utils.castView(view, R.id.deliveryCheckImageView, "field 'deliveryCheckImageView'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The delivery price text is clickable as well, so a tap on the price reaches onClick with
        // this view's id.
        view = Utils.findRequiredView(source, R.id.deliveryPriceTextView, "field 'deliveryPriceTextView' and method 'onClick'");
        target.deliveryPriceTextView = Utils.castView(view, R.id.deliveryPriceTextView, "field 'deliveryPriceTextView'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each text input is bound twice, as its TextInputLayout here and as its TextInputEditText
        // below, so the activity can reach the wrapper and the field separately.
        target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.firstNameLayout, "field 'firstNameLayout'", TextInputLayout.class);
        target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.lastNameLayout, "field 'lastNameLayout'", TextInputLayout.class);
        target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", TextInputLayout.class);
        target.confirmEmailLayout = Utils.findRequiredViewAsType(source, R.id.confirmEmailLayout, "field 'confirmEmailLayout'", TextInputLayout.class);
        target.phoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.phoneNumberLayout, "field 'phoneNumberLayout'", TextInputLayout.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", TextInputLayout.class);
        target.cityLabelTextView = Utils.findRequiredViewAsType(source, R.id.cityLabelTextView, "field 'cityLabelTextView'", TextView.class);
        target.citySpinner = Utils.findRequiredViewAsType(source, R.id.citySpinner, "field 'citySpinner'", Spinner.class);
        // The dividers are stored as plain View with no cast, so any view type under these ids is
        // accepted.
        target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
        target.divider4 = Utils.findRequiredView(source, R.id.divider4, "field 'divider4'");
        target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", TextInputEditText.class);
        target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", TextInputEditText.class);
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", TextInputEditText.class);
        target.confirmEmailEditText = Utils.findRequiredViewAsType(source, R.id.confirmEmailEditText, "field 'confirmEmailEditText'", TextInputEditText.class);
        target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", TextInputEditText.class);
        target.addressEditText = Utils.findRequiredViewAsType(source, R.id.addressEditText, "field 'addressEditText'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onClick'");
        target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addressMessageTextView = Utils.findRequiredViewAsType(source, R.id.addressMessageTextView, "field 'addressMessageTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mobileAppTextView, "field 'mobileAppTextView' and method 'onClick'");
        target.mobileAppTextView = Utils.castView(view, R.id.mobileAppTextView, "field 'mobileAppTextView'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mobileDescriptionTextView, "field 'mobileDescriptionTextView' and method 'onClick'");
        target.mobileDescriptionTextView = Utils.castView(view, R.id.mobileDescriptionTextView, "field 'mobileDescriptionTextView'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.deliveryTextView, "field 'deliveryTextView' and method 'onClick'");
        target.deliveryTextView = Utils.castView(view, R.id.deliveryTextView, "field 'deliveryTextView'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mobilePurchaseDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.mobilePurchaseDescriptionTextView, "field 'mobilePurchaseDescriptionTextView'", TextView.class);
        // The delivery description only gets a listener. With no field to fill, no cast is made
        // and the activity keeps no reference to it.
        view = Utils.findRequiredView(source, R.id.deliveryDescriptionTextView, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * unbind does nothing, so the activity's fields still refer to their views afterwards and the
     * listeners stay attached.
     */
    @Override
    public void unbind() {}
}
