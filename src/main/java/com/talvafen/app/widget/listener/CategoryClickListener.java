/*
 * Reports a tapped category's position together with the view that was tapped.
 */
package com.talvafen.app.widget.listener;

import android.view.View;

public interface CategoryClickListener {
    void onCategoryClick(int position, View categoryView);
}
