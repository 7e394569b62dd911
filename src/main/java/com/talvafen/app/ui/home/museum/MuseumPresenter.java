package com.talvafen.app.ui.home.museum;

import com.talvafen.app.base.DataListener;

public interface MuseumPresenter extends DataListener<MuseumView> {

    void loadTopRatedMuseums();

    void loadPointOfSales(String storeNo, String tag);

    void loadCategoryMuseums(Integer catalogNo);
}
