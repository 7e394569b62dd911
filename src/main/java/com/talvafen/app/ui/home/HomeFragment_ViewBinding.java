/*
 * Binds the home fragment's views from its inflated root and wires its click handlers. Each view
 * is found by id and checked against its expected type with ButterKnife's helpers, which throw
 * when a view is missing or has the wrong type. Both view-all links call the fragment's shared
 * onClick, and the permission button calls onGivePermissionButtonClick. Each goes through
 * ButterKnife's debouncing listener, which drops further clicks until a posted reset runs after
 * the current one. unbind does nothing, so the fields and listeners stay in place.
 */
package com.talvafen.app.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvafen.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    target.textSwitcher = Utils.findRequiredViewAsType(source, R.id.textSwitcher, "field 'textSwitcher'", TextSwitcher.class);
    target.topRatedMuseumsRecyclerView = Utils.findRequiredViewAsType(source, R.id.topRatedMuseumsRecyclerView, "field 'topRatedMuseumsRecyclerView'", RecyclerView.class);
    View view;
    // For clickable views, the plain View is found first so that the same instance can be cast
    // into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.viewAllTextView, "field 'viewAllTextView' and method 'onClick'");
    target.viewAllTextView = Utils.castView(view, R.id.viewAllTextView, "field 'viewAllTextView'", TextView.class);
    // Passes the clicked view on, so that onClick can tell the two links apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.categoryViewPager, "field 'viewPager'", ViewPager.class);
    target.nearestMuseumsRecyclerView = Utils.findRequiredViewAsType(source, R.id.nearestMuseumsRecyclerView, "field 'nearestMuseumsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nearestViewAllTextView, "field 'nearestViewAllTextView' and method 'onClick'");
    target.nearestViewAllTextView = Utils.castView(view, R.id.nearestViewAllTextView, "field 'nearestViewAllTextView'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.nearestEmptyView, "field 'emptyView'", LinearLayout.class);
    target.nearestEmptyTextView = Utils.findRequiredViewAsType(source, R.id.nearestEmptyTextView, "field 'nearestEmptyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.givePermissionButton, "field 'givePermissionButton' and method 'onGivePermissionButtonClick'");
    target.givePermissionButton = Utils.castView(view, R.id.givePermissionButton, "field 'givePermissionButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGivePermissionButtonClick();
      }
    });
  }

    @Override
    public void unbind() {}
}
