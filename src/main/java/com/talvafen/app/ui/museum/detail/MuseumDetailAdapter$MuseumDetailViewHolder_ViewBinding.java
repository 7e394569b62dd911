/*
 * Fills a MuseumDetailViewHolder's title and description fields from its row view, and fails with
 * the quoted field description if either view is missing or of another type; unbind clears
 * nothing.
 */
package com.talvafen.app.ui.museum.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvafen.app.R;

public class MuseumDetailAdapter$MuseumDetailViewHolder_ViewBinding implements Unbinder {
  public MuseumDetailAdapter$MuseumDetailViewHolder_ViewBinding(MuseumDetailAdapter.MuseumDetailViewHolder target,
      View source) {
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", TextView.class);
  }

    @Override
    public void unbind() {}
}
