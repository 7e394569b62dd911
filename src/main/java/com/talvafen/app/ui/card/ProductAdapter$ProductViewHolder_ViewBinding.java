/*
 * Connects a ProductViewHolder's fields to the views of one inflated item row. Clicks on the row
 * container, the action button and the usage-history button all go to the holder's single
 * onClick(View), which tells them apart by view id. The constructor runs when ProductViewHolder's
 * own constructor calls ButterKnife.bind, once per created holder, not once per bind. A required
 * lookup fails, with its description, if the id is missing or has another type. Every listener
 * ignores taps that come too quickly after one another.
 */
package com.talvafen.app.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;

public class ProductAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    public ProductAdapter$ProductViewHolder_ViewBinding(final ProductAdapter.ProductViewHolder target, View source) {

        // The container is both a field and a click target, so one lookup serves both.
        View view = Utils.findRequiredView(source, R.id.productContainer, "field 'productContainer' and method 'onClick'");
        target.productContainer = Utils.castView(view, R.id.productContainer, "field 'productContainer'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.productImageView = Utils.findRequiredViewAsType(source, R.id.productImageView, "field 'productImageView'", SimpleDraweeView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.expireDateTextView = Utils.findRequiredViewAsType(source, R.id.expireDateTextView, "field 'expireDateTextView'", TextView.class);

        // view is reused for each lookup; each listener is attached to the view found just before
        // it.
        view = Utils.findRequiredView(source, R.id.actionButton, "field 'actionButton' and method 'onClick'");
        target.actionButton = Utils.castView(view, R.id.actionButton, "field 'actionButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // usageHistoryButton gets no field; only its click reaches onClick.
        view = Utils.findRequiredView(source, R.id.usageHistoryButton, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {

    }

}
