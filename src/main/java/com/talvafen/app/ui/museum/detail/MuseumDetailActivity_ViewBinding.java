/*
 * Connects MuseumDetailActivity's annotated fields to views in its inflated layout. Each lookup
 * finds the view by id, checks its type and assigns it, and fails with the quoted field
 * description if the view is missing or of another type. The purchase, contact and location
 * buttons also get a DebouncingOnClickListener that forwards to the activity's single onClick,
 * which switches on the view id.
 */
package com.talvafen.app.ui.museum.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class MuseumDetailActivity_ViewBinding implements Unbinder {
  public MuseumDetailActivity_ViewBinding(MuseumDetailActivity target, View source) {
    target.museumDraweeView = Utils.findRequiredViewAsType(source, R.id.museumDraweeView, "field 'museumDraweeView'", SimpleDraweeView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    target.museumNameTextView = Utils.findRequiredViewAsType(source, R.id.museumNameTextView, "field 'museumNameTextView'", TextView.class);
    // The raw view is kept so the click listener can be set on it after the cast to Button.
    View view = Utils.findRequiredView(source, R.id.purchaseButton, "field 'purchaseButton' and method 'onClick'");
    target.purchaseButton = Utils.castView(view, R.id.purchaseButton, "field 'purchaseButton'", Button.class);
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not start two purchase requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.museumDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.museumDescriptionTextView, "field 'museumDescriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contactUsButton, "field 'contactUsButton' and method 'onClick'");
    target.contactUsButton = Utils.castView(view, R.id.contactUsButton, "field 'contactUsButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.locationButton, "field 'locationButton' and method 'onClick'");
    target.locationButton = Utils.castView(view, R.id.locationButton, "field 'locationButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

    /**
     * Nothing is cleared, so the activity's fields still point to their views after this call.
     */
    @Override
    public void unbind() {}
}
