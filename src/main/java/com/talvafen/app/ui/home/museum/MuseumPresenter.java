/*
 * Loads museum lists for a MuseumView: top rated museums, results by catalog number and city, or a
 * category's museums.
 */
package com.talvafen.app.ui.home.museum;

import com.talvafen.app.base.DataListener;

public interface MuseumPresenter extends DataListener<MuseumView> {

    void loadTopRatedMuseums();

    void loadPointOfSales(String catalogNo, String city);

    void loadCategoryMuseums(Integer categoryId);
}
