/*
 * Assigns the activity's view fields from views found by id under the given root, and wires the
 * purchase button's click to onPurchase. Every lookup is required, so a layout missing one of
 * these ids fails while binding instead of leaving a null field.
 */
package com.talvafen.app.ui.pass.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class SellableItemDetailActivity_ViewBinding implements Unbinder {
  public SellableItemDetailActivity_ViewBinding(final SellableItemDetailActivity target, View view) {
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    target.passDraweeView = Utils.findRequiredViewAsType(view, R.id.passDraweeView, "field 'passDraweeView'", SimpleDraweeView.class);
    target.cardNameTextView = Utils.findRequiredViewAsType(view, R.id.cardNameTextView, "field 'cardNameTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(view, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(view, R.id.descriptionTextView, "field 'descriptionTextView'", TextView.class);
    View view1;
    // The button is looked up once as a plain View, so the same reference serves both the typed
    // field and the click listener.
    view1 = Utils.findRequiredView(view, R.id.purchaseButton, "field 'purchaseButton' and method 'onPurchase'");
    target.purchaseButton = Utils.castView(view1, R.id.purchaseButton, "field 'purchaseButton'", Button.class);
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap calls
    // onPurchase once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPurchase();
      }
    });
  }

  /**
   * Unbinding leaves the fields and the click listener in place.
   */
  @Override
  public void unbind() {
  }
}
