/*
 * Looks up the toolbar and the RecyclerView in the activity's view by id and stores them in its
 * fields; ButterKnife's findRequiredViewAsType throws if either is missing or has another type.
 */
package com.talvafen.app.ui.home.museum;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class MuseumsActivity_ViewBinding implements Unbinder {
  public MuseumsActivity_ViewBinding(MuseumsActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
