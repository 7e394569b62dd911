/*
 * Finds the toolbar, the list and the result text view in the given root and assigns them to the
 * activity's fields. ButterKnife's findRequiredViewAsType throws when an id is missing or its view
 * has the wrong type. unbind does nothing, so the fields keep their views.
 */
package com.talvafen.app.ui.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvafen.app.R;
import com.talvafen.app.widget.MZToolbar;

public class UsageHistoryActivity_ViewBinding implements Unbinder {
  public UsageHistoryActivity_ViewBinding(UsageHistoryActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MZToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.resultTextView, "field 'resultTextView'", TextView.class);
  }

    @Override
    public void unbind() {}
}
