/*
 * Shows MuseumSort options as rows with a label and a check icon, and forwards a tap on any row to
 * one listener. It reuses the same row layout and view ids as the category list. Items are
 * compared with equals for both identity and contents, so the check mark moves only when an
 * unequal list is submitted or the adapter is notified.
 */
package com.talvafen.app.ui.museum.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talvafen.app.R;
import com.talvafen.app.data.request.MuseumSort;

public class SortAdapter extends ListAdapter<MuseumSort, SortAdapter.SortViewHolder> {

    private OnSortClickListener clickListener;

    protected SortAdapter() {
        super(new SortDiffCallback());
    }

    @Override
    public void onBindViewHolder(SortViewHolder holder, int position) {
        // Each bind captures the listener current at that moment.
        holder.bind(getItem(position), clickListener);
    }

    @Override
    public SortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_museum_sort_dialog, parent, false));
    }

    public void setClickListener(OnSortClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static class SortViewHolder extends RecyclerView.ViewHolder {

        TextView titleTextView;
        ImageView checkImageView;

        public SortViewHolder(View itemView) {
            super(itemView);

            titleTextView = itemView.findViewById(R.id.textView);
            checkImageView = itemView.findViewById(R.id.checkBox);
        }

        public void bind(final MuseumSort sort, final OnSortClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSortClick(sort);
                }
            });

            titleTextView.setText(sort.getDescriptionRes());
            // Selection is read from the item itself; this adapter never changes it.
            checkImageView.setImageResource(sort.isSelected() ? R.drawable.ic_check_new : R.drawable.ic_uncheck);
        }

    }

    static class SortDiffCallback extends DiffUtil.ItemCallback<MuseumSort> {
        @Override
        public boolean areItemsTheSame(MuseumSort oldItem, MuseumSort newItem) {
            // Identity and content use the same test, so DiffUtil never reports a pure content
            // change; unequal items are handled as a removal plus an insertion.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(MuseumSort oldItem, MuseumSort newItem) {
            return oldItem.equals(newItem);
        }
    }

    public interface OnSortClickListener {
        void onSortClick(MuseumSort sort);
    }

}
