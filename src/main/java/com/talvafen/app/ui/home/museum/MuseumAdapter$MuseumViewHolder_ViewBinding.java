/*
 * Binds a MuseumViewHolder to its item view. It looks up the image view, the name, address, price
 * and distance text views and the buy button by id, and ButterKnife's findRequiredViewAsType
 * throws if any of them is missing or has another type. Clicks on the whole item view are sent to
 * the holder's onClick.
 */
package com.talvafen.app.ui.home.museum;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;

public class MuseumAdapter$MuseumViewHolder_ViewBinding implements Unbinder {
  public MuseumAdapter$MuseumViewHolder_ViewBinding(
      final MuseumAdapter.MuseumViewHolder target, View source) {
    target.museumDraweeView = Utils.findRequiredViewAsType(source, R.id.museumDraweeView, "field 'museumDraweeView'", SimpleDraweeView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'addressTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distanceTextView, "field 'distanceTextView'", TextView.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.buyButton, "field 'buyButton'", Button.class);
    // Debounced, so a quick double tap on the row reaches onClick once; the buy button gets its
    // own listener in MuseumAdapter.onBindViewHolder.
    source.setOnClickListener(new DebouncingOnClickListener() {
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
