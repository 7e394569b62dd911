/*
 * Fills a history row holder's four text views from the inflated row, looking up each by id and
 * expected type through ButterKnife's helpers, which throw when a view is missing or mismatched.
 * unbind does nothing, so the holder keeps these views as long as it exists, and they are reused
 * whenever the row is rebound.
 */
package com.talvafen.app.ui.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvafen.app.R;

public class UsageHistoryAdapter$UsageHistoryViewHolder_ViewBinding implements Unbinder {
  public UsageHistoryAdapter$UsageHistoryViewHolder_ViewBinding(UsageHistoryAdapter.UsageHistoryViewHolder target,
      View source) {
    target.museumNameTextView = Utils.findRequiredViewAsType(source, R.id.museumNameTextView, "field 'museumNameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.operationTextView = Utils.findRequiredViewAsType(source, R.id.operationTextView, "field 'operationTextView'", TextView.class);
  }

    @Override
    public void unbind() {}
}
