/*
 * UI side of the home screen: receives the categories and museum lists loaded by HomePresenter,
 * plus the message and error callbacks it inherits from ViewContract.
 */
package com.talvafen.app.ui.home;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.Category;
import com.talvafen.app.data.remote.Museum;

import java.util.List;

public interface HomeView extends ViewContract<HomePresenter> {

    void showTopRatedMuseums(List<Museum> museums);

    void showNearbyMuseums(List<Museum> museums);

    void showCategories(List<Category> categories);
}
