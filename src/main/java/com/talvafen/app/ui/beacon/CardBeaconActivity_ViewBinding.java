/*
 * Connects the activity's fields to views in the inflated layout by id, and sends generateQRButton
 * taps to onGenerateQR. Each lookup fails with an exception naming the field if the id is missing
 * or the view has a different type, so a layout change that drops or retypes one of these views
 * fails at binding time.
 */
package com.talvafen.app.ui.beacon;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class CardBeaconActivity_ViewBinding implements Unbinder {
  public CardBeaconActivity_ViewBinding(CardBeaconActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qrImageView, "field 'qrImageView'", ImageView.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.productImageView, "field 'productImageView'", SimpleDraweeView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", SimpleDraweeView.class);
    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.productNameTextView, "field 'productNameTextView'", TextView.class);
    target.customerNameTextView = Utils.findRequiredViewAsType(source, R.id.customerNameTextView, "field 'customerNameTextView'", TextView.class);
    target.expireDateTextView = Utils.findRequiredViewAsType(source, R.id.expireDateTextView, "field 'expireDateTextView'", TextView.class);
    View view;
    // The view is found once, then used both to fill the field and to attach the click listener.
    view = Utils.findRequiredView(source, R.id.generateQRButton, "field 'generateQRButton' and method 'onGenerateQR'");
    target.generateQRButton = Utils.castView(view, R.id.generateQRButton, "field 'generateQRButton'", Button.class);
    // The debouncing listener drops repeated taps that arrive before the previous tap has been
    // handled, so onGenerateQR does not start the flow twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateQR();
      }
    });
  }

    @Override
    public void unbind() {}
}
