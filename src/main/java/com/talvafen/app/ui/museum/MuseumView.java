/*
 * Calls the presenter makes on the museum screen to show, append, filter and check out.
 */
package com.talvafen.app.ui.museum;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.Category;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.data.remote.SellableItem;

import java.util.List;

public interface MuseumView extends ViewContract<MuseumPresenter> {
    /**
     * Appends a later page; showMuseums replaces the whole list.
     */
    void appendMuseums(List<Museum> items);
    void showCheckout(SellableItem sellableItem);
    void showCategoryFilter(List<Category> categories);
    void showMuseums(List<Museum> items);
}
