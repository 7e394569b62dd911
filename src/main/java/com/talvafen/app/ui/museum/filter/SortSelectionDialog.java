/*
 * Single-choice dialog listing the given MuseumSort options. A tap on any row is passed to the
 * listener together with this dialog; the dialog neither dismisses itself nor changes selection on
 * that tap, leaving both to the listener. Cancel only dismisses, without calling the listener.
 */
package com.talvafen.app.ui.museum.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvafen.app.R;
import com.talvafen.app.data.request.MuseumSort;

import java.util.List;

public class SortSelectionDialog extends AlertDialog {

    private List<MuseumSort> sorts;
    private OnSortSelectedListener listener;
    private View dialogView;

    public SortSelectionDialog(Context context, List<MuseumSort> sorts, OnSortSelectedListener listener) {
        super(context);
        this.sorts = sorts;
        this.listener = listener;
        setupViews();
    }

    private void setupViews() {
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_museum_sort, null);

        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        SortAdapter adapter = new SortAdapter();
        adapter.setClickListener(new SortAdapter.OnSortClickListener() {
            @Override
            public void onSortClick(MuseumSort sort) {
                // Passing the dialog lets the receiver close it after applying the choice.
                listener.onSortSelected(SortSelectionDialog.this, sort);
            }
        });
        // The caller's list is submitted as given, and its selection flags decide which row shows
        // the check.
        adapter.submitList(sorts);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        ImageButton cancelButton = dialogView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setView(dialogView);
    }

    public interface OnSortSelectedListener {
        void onSortSelected(AlertDialog dialog, MuseumSort sort);
    }

}
