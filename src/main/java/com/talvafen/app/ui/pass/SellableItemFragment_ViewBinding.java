/*
 * Looks up the fragment's recycler view by id and stores it in its field, failing with the quoted
 * description if the layout lacks that view; unbind clears nothing.
 */
package com.talvafen.app.ui.pass;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvafen.app.R;

public class SellableItemFragment_ViewBinding implements Unbinder {
    public SellableItemFragment_ViewBinding(final com.talvafen.app.ui.pass.SellableItemFragment target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
