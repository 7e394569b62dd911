/*
 * View contract the presenter drives: it receives the filtered catalog list and a signal that a
 * card was added.
 */
package com.talvafen.app.ui.card;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.Catalog;

import java.util.List;

public interface CardView extends ViewContract<CardPresenter> {
    void showCatalogs(List<Catalog> catalogs);

    void onCardAdded();
}
