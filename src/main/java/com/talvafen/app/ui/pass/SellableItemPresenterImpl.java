/*
 * Loads sellable items from the API with a request map of distribution id, section id, language
 * and a fresh request id, stores each cargo item in the session, and hands the full list to the
 * attached view. filterItems then narrows that list for the screen, and on every path it drops
 * items without a sale group and cargo items. The view reference is set by onLoaded and cleared by
 * onEmpty; callbacks and purchase return early while it is null.
 */
package com.talvafen.app.ui.pass;

import com.google.gson.internal.LinkedTreeMap;
import com.talvafen.app.BuildConfig;
import com.talvafen.app.R;
import com.talvafen.app.data.remote.CardFilterType;
import com.talvafen.app.data.remote.SaleGroupType;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellableItemPresenterImpl implements SellableItemPresenter {

    private SellableItemView view;
    private SessionStorage session;
    private ApiService api;

    public SellableItemPresenterImpl(SessionStorage sessionStorage, ApiService apiService) {
        this.session = sessionStorage;
        this.api = apiService;
    }

    /**
     * Keeps items with a non-null sale group other than the cargo value.
     */
    private List<SellableItem> excludeCargoItems(List<SellableItem> items) {
        List<SellableItem> sellableItems = new ArrayList<>();
        for (SellableItem item : items) {
            if (item.getSaleGroup() != null && !item.getSaleGroup().equals(SaleGroupType.KARGO.getValue())) {
                sellableItems.add(item);
            }
        }
        return sellableItems;
    }

    @Override
    public void fetchItems() {
        LinkedTreeMap<String, Object> map = new LinkedTreeMap<>();
        map.put("DistId", BuildConfig.DIST_ID);
        map.put("SectionId", BuildConfig.SECTION_ID);
        map.put("Language", session.getLanguage());
        // A new random id is generated for each fetch.
        map.put("RequestId", UUID.randomUUID().toString());

        api.getInternetSellableItems(map).enqueue(new Callback<ResponseWrapper<List<SellableItem>>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<List<SellableItem>>> call, Response<ResponseWrapper<List<SellableItem>>> response) {
                // The fragment may have been destroyed while the request ran; in that case the
                // reply is dropped.
                if (view == null) {
                    return;
                }

                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<SellableItem> sellableItems = response.body().getData();
                    if (sellableItems == null) return;
                    // Cargo items are saved before the list is shown, and the unfiltered list,
                    // cargo items included, goes to the view, which filters it.
                    processCargoItems(sellableItems);
                    view.showItems(sellableItems);
                } else {
                    // HTTP errors and missing bodies or data share the generic error message;
                    // transport failures go to showError instead.
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<List<SellableItem>>> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.showError(t);
            }
        });
    }

    @Override
    public boolean isLoggedIn() {
        // Any non-null token counts as logged in; its value is not inspected here.
        return session.getToken() != null;
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void purchase(SellableItem item) {
        if (view == null) {
            return;
        }
        // The item is stored in the session first, then the view picks the checkout screen.
        session.setSellableItem(item);
        view.openCheckout(item);
    }

    @Override
    public List<SellableItem> filterItems(List<SellableItem> items, CardFilterType cardFilterType) {
        List<SellableItem> list = new ArrayList<>();
        // ALL gives the same result as excludeCargoItems; the loop handles CARD and TICKET, and
        // any other type returns an empty list.
        if (cardFilterType.equals(CardFilterType.ALL)) {
            return excludeCargoItems(items);
        }
        for (SellableItem item : items) {
            if (item.getSaleGroup() == null || item.getSaleGroup().equals(SaleGroupType.KARGO.getValue())) {
                continue;
            }
            // Matching is by substring: a group containing KART anywhere counts as a card, and
            // every other non-cargo group counts as a ticket. For example, a group ABC_KART goes
            // to CARD and a group ABC goes to TICKET.
            if (cardFilterType.equals(CardFilterType.CARD) && item.getSaleGroup().contains("KART")) {
                list.add(item);
            } else if (cardFilterType.equals(CardFilterType.TICKET) && !item.getSaleGroup().contains("KART")) {
                list.add(item);
            }
        }
        return list;
    }


    // Stores the cargo items in the session.
    public void processCargoItems(List<SellableItem> items) {
        for (SellableItem item : items) {
            // Each matching item is passed to setCargo in list order.
            if (item.getSaleGroup() != null && item.getSaleGroup().equals(SaleGroupType.KARGO.getValue())) {
                session.setCargo(item);
            }
        }
    }

    @Override
    public void onLoaded(SellableItemView view) {
        // Called from the fragment's onCreate; until then, fetch results and purchases are
        // ignored.
        this.view = view;
    }

}
