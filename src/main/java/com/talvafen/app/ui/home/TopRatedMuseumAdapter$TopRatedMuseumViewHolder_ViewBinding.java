/*
 * Binds a TopRatedMuseumViewHolder to its item view. It looks up the image view and the name, city
 * and distance text views by id, and ButterKnife's findRequiredViewAsType throws if any of them is
 * missing or has another type. Clicks anywhere on the item view are routed to the holder's
 * onClick.
 */
package com.talvafen.app.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talvafen.app.R;

public class TopRatedMuseumAdapter$TopRatedMuseumViewHolder_ViewBinding implements Unbinder {
  public TopRatedMuseumAdapter$TopRatedMuseumViewHolder_ViewBinding(
      final TopRatedMuseumAdapter.TopRatedMuseumViewHolder target, View source) {
    target.draweeView = Utils.findRequiredViewAsType(source, R.id.museumDraweeView, "field 'draweeView'", SimpleDraweeView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.cityTextView, "field 'cityTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distanceTextView, "field 'distanceTextView'", TextView.class);
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the first has been
    // handled, so a quick double tap reaches onClick once.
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
