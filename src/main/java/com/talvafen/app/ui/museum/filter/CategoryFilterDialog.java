/*
 * Multi-select dialog over a caller-supplied Category list. Row taps and the clear button flip the
 * selected flags directly on the Category objects in that list. The done button dismisses,
 * collects the flagged items and passes them to the listener. Because selection lives in the
 * shared objects, changes made before cancel remain visible to the caller; cancel only dismisses.
 */
package com.talvafen.app.ui.museum.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvafen.app.R;
import com.talvafen.app.data.remote.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryFilterDialog extends AlertDialog {
    private View dialogView;
    private List<Category> categories;
    private OnCategoriesSelectedListener listener;

    public CategoryFilterDialog(final Context context, List<Category> categories, final OnCategoriesSelectedListener listener) {
        super(context);
        // Kept by reference, not copied, so every toggle below writes into the caller's objects.
        this.categories = categories;
        this.listener = listener;
        setupViews();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupViews() {
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_museum_category, null);

        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        final CategoryAdapter adapter = new CategoryAdapter();
        adapter.setClickListener(new CategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(Category category) {
                // indexOf relies on Category.equals; if two entries are equal, only the first one
                // is toggled.
                int index = categories.indexOf(category);
                categories.get(index).setSelected(!categories.get(index).isSelected());
                // The same list instance was submitted and its items were changed in place, so
                // ListAdapter would ignore a repeat submitList; a full redraw is how the icons
                // catch up.
                adapter.notifyDataSetChanged();
            }
        });
        adapter.submitList(categories);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        ImageButton cancelButton = dialogView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Button doneButton = dialogView.findViewById(R.id.doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then builds the result in list order; an empty list is
                // delivered when nothing is selected.
                dismiss();
                List<Category> selectedCategories = new ArrayList<>();
                for (Category category : categories) {
                    if (category.isSelected()) selectedCategories.add(category);
                }

                listener.onCategoriesSelected(selectedCategories);
            }
        });

        Button clearButton = dialogView.findViewById(R.id.clearButton);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < categories.size(); i++) {
                    // Only the flags are cleared; the listener is not called, so the caller sees
                    // this only through done or through the shared objects.
                    categories.get(i).setSelected(false);
                }
                adapter.notifyDataSetChanged();
            }
        });

        // The content view is set during construction, so callers need only call show afterwards.
        setView(dialogView);
    }

    public interface OnCategoriesSelectedListener {
        void onCategoriesSelected(List<Category> categories);
    }
}
