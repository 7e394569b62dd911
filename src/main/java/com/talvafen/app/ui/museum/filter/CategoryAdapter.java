/*
 * Shows a list of Category entries, each as a title with a check or uncheck icon, and reports row
 * taps to one listener supplied by the owner. The adapter never changes selection itself. Items
 * are diffed with equals for both identity and contents, so new selection state reaches the rows
 * only through submitList with unequal items or an explicit notify call from the owner.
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
import com.talvafen.app.data.remote.Category;

public class CategoryAdapter extends ListAdapter<Category, CategoryAdapter.CategoryViewHolder> {

    /**
     * Handed unchanged to each row's click handler, so it must be set before the user can tap a
     * row.
     */
    private OnCategoryClickListener clickListener;

    protected CategoryAdapter() {
        super(new CategoryDiffCallback());
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // The listener current at bind time is captured, so replacing it affects only rows bound
        // afterwards.
        holder.bind(getItem(position), clickListener);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_museum_sort_dialog, parent, false));
    }

    public void setClickListener(OnCategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        ImageView checkImageView;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            titleTextView = itemView.findViewById(R.id.textView);
            checkImageView = itemView.findViewById(R.id.checkBox);
        }

        public void bind(final Category category, final OnCategoryClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCategoryClick(category);
                }
            });

            titleTextView.setText(category.getTitle());
            // The icon reflects isSelected at bind time; toggling a Category does not redraw its
            // row until the adapter is notified.
            checkImageView.setImageResource(category.isSelected() ? R.drawable.ic_check_new : R.drawable.ic_uncheck);
        }
    }

    static class CategoryDiffCallback extends DiffUtil.ItemCallback<Category> {

        @Override
        public boolean areItemsTheSame(Category oldItem, Category newItem) {
            // Equality doubles as identity, so an item whose equals result changes is treated as
            // removed and reinserted rather than updated.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Category oldItem, Category newItem) {
            return oldItem.equals(newItem);
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(Category category);
    }

}
