/*
 * Finds each view by id in the inflated layout, casts it and stores it in the matching fragment
 * field. It then wires focus and click listeners that call the fragment's handler methods.
 */
package com.talvafen.app.ui.museum;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvafen.app.R;
import com.talvafen.app.widget.TintableImageView;

public class MuseumFragment_ViewBinding implements Unbinder {

    public MuseumFragment_ViewBinding(final com.talvafen.app.ui.museum.MuseumFragment target, View source) {

        // Reused for each view that gets both a field and a listener.
        View view;

        // searchEditText
        view = Utils.findRequiredView(source, R.id.searchEditText, "field 'searchEditText' and method 'onFocusChanged'");
        target.searchEditText = Utils.castView(view, R.id.searchEditText, "field 'searchEditText'", EditText.class);
        // Passes only the focus flag on to onFocusChanged and drops the view argument.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focused, boolean focused1) {
                target.onFocusChanged(focused1);
            }
        });

        // recyclerView
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // numberOfMuseumsHeader
        target.numberOfMuseumsHeader = Utils.findRequiredViewAsType(source, R.id.numberOfMuseumsHeader, "field 'numberOfMuseumsHeader'", TextView.class);

        // searchButton
        view = Utils.findRequiredView(source, R.id.searchButton, "field 'searchButton' and method 'onSearch'");
        target.searchButton = Utils.castView(view, R.id.searchButton, "field 'searchButton'", TintableImageView.class);
        // DebouncingOnClickListener merges rapid repeated taps into one call, so a double tap runs
        // one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSearch();
            }
        });

        // clearButton
        view = Utils.findRequiredView(source, R.id.clearButton, "field 'clearButton' and method 'onClear'");
        target.clearButton = Utils.castView(view, R.id.clearButton, "field 'clearButton'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClear();
            }
        });

        // filterButton
        view = Utils.findRequiredView(source, R.id.filterButton, "field 'filterButton' and method 'onFilter'");
        target.filterButton = Utils.castView(view, R.id.filterButton, "field 'filterButton'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFilter();
            }
        });

        // sortButton
        view = Utils.findRequiredView(source, R.id.sortButton, "method 'onSort'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSort();
            }
        });


    }

    @Override
    public void unbind() {

    }
}
