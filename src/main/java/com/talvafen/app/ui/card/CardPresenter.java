/*
 * Presenter contract: token check, tab-filtered catalog loading and card registration.
 */
package com.talvafen.app.ui.card;

import com.talvafen.app.base.DataListener;

public interface CardPresenter extends DataListener<CardView> {
    boolean hasCard();

    void loadCatalogs(int tab);

    void addCard(String cardUID);
}
