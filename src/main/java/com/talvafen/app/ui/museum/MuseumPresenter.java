/*
 * Lists the calls MuseumFragment makes on its presenter for loading, paging, filtering, sorting
 * and purchase lookups. Results come back through MuseumView.
 */
package com.talvafen.app.ui.museum;

import android.location.Location;

import com.talvafen.app.base.DataListener;
import com.talvafen.app.data.remote.Category;
import com.talvafen.app.data.request.MuseumSort;

import java.util.List;

public interface MuseumPresenter extends DataListener<MuseumView> {

    /**
     * location is used for the distance sort and may be null for other sorts.
     */
    void applySort(MuseumSort sort, Location location);

    int getTotalCount();

    void loadNextPage();

    boolean isLoggedIn();

    void resetFilters();

    List<MuseumSort> getSortOptions();

    void loadSellableItem(String catalogNo);

    int getSelectedCategoryCount();

    void search(String query);

    void applyCategories(List<Category> selectedCategories);

    void loadCategories();
}
