/*
 * Wires a PassViewHolder to its row layout. Each annotated view is looked up by id, cast to its
 * declared type and stored in the holder's field. Taps on the more label, the point of sales
 * button and the purchase button all go to the holder's single onClick. A missing id or a view of
 * the wrong type fails at construction with the quoted field description. unbind does nothing, so
 * the holder keeps its view references for its whole life.
 */
package com.talvafen.app.ui.pass;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;

public class SellableItemAdapter$PassViewHolder_ViewBinding implements Unbinder {
    public SellableItemAdapter$PassViewHolder_ViewBinding(final com.talvafen.app.ui.pass.SellableItemAdapter.PassViewHolder target, View source) {
        target.passDraweeView = Utils.findRequiredViewAsType(source, R.id.passDraweeView, "field 'passDraweeView'", SimpleDraweeView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", TextView.class);
        View view;
        // The untyped lookup is used here because the raw View is needed both for the cast and for
        // attaching the click listener.
        view = Utils.findRequiredView(source, R.id.moreTextView, "field 'moreTextView' and method 'onClick'");
        target.moreTextView = Utils.castView(view, R.id.moreTextView, "field 'moreTextView'", TextView.class);
        // The debouncing wrapper drops repeated taps that arrive before the previous one has been
        // handled, so a quick double tap does not start two actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pointOfSalesButton, "field 'pointOfSalesButton' and method 'onClick'");
        target.pointOfSalesButton = Utils.castView(view, R.id.pointOfSalesButton, "field 'pointOfSalesButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.purchaseButton, "field 'purchaseButton' and method 'onClick'");
        target.purchaseButton = Utils.castView(view, R.id.purchaseButton, "field 'purchaseButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
