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
    target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    target.qrImageView = c_2.c(source, R.id.qrImageView, "field 'qrImageView'", ImageView.class);
    target.productImageView = c_2.c(source, R.id.productImageView, "field 'productImageView'", SimpleDraweeView.class);
    target.profileImageView = c_2.c(source, R.id.profileImageView, "field 'profileImageView'", SimpleDraweeView.class);
    target.productNameTextView = c_2.c(source, R.id.productNameTextView, "field 'productNameTextView'", TextView.class);
    target.customerNameTextView = c_2.c(source, R.id.customerNameTextView, "field 'customerNameTextView'", TextView.class);
    target.expireDateTextView = c_2.c(source, R.id.expireDateTextView, "field 'expireDateTextView'", TextView.class);
    View view;
    view = c_2.b(source, R.id.generateQRButton, "field 'generateQRButton' and method 'onGenerateQR'");
    target.generateQRButton = c_2.a(view, R.id.generateQRButton, "field 'generateQRButton'", Button.class);
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.onGenerateQR();
      }
    });
  }
}
