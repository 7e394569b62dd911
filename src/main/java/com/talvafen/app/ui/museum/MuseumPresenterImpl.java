/*
 * Keeps the museum list's query, sort, categories, location and paging state, and loads pages of
 * 20 museums with Retrofit. search, applySort and applyCategories reset to page 0 and start a
 * fetch that replaces the list. loadNextPage raises the page and appends the result. museumsCall
 * marks the newest request, so replies to older ones are dropped. The view is attached by onLoaded
 * and cleared by onEmpty, and callbacks do nothing while it is null. Categories are cached in the
 * static Category.categories.
 */
package com.talvafen.app.ui.museum;

import android.location.Location;

import com.talvafen.app.R;
import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.data.remote.Category;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.data.remote.Paging;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.request.MuseumSort;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.network.ApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MuseumPresenterImpl implements MuseumPresenter {

    private SessionStorage dataManager;
    private ApiService apiService;

    /**
     * Paging from the latest successful reply; getTotalCount reads its total.
     */
    private Paging paging;
    private String searchQuery;
    private MuseumSort sort = defaultSort();
    private List<Category> categories = new ArrayList<>();
    /**
     * The same list as MuseumSort.items, so the selection flags set here are shared with every
     * other user of that list.
     */
    private List<MuseumSort> sortOptions = MuseumSort.items;
    private Location location;
    /**
     * Zero-based page index; the request offset is page * 20.
     */
    private int page = 0;
    /**
     * Set once a page returns fewer than 20 items; stops loadNextPage until the next reset.
     */
    private boolean lastPageReached = false;
    /**
     * Blocks loadNextPage while a request is in flight.
     */
    private boolean loading = false;
    private Call<ResponseWrapper<List<Museum>>> museumsCall;

    private MuseumView view;

    public MuseumPresenterImpl(SessionStorage dataManager, ApiService apiService) {
        this.dataManager = dataManager;
        this.apiService = apiService;
    }

    /**
     * Clears every option's selected flag, marks the first item of MuseumSort.items as selected
     * and returns it.
     */
    static MuseumSort defaultSort() {
        MuseumSort s = MuseumSort.items.get(0);
        for (MuseumSort option : MuseumSort.items) option.setSelected(false);
        s.setSelected(true);
        return s;
    }

    private void fetchMuseums() {
        if (view == null) return;
        loading = true;
        view.setLoading(true);
        // For page 2 the offset is 40. Latitude and longitude are sent only when a location is
        // set, otherwise both are null.
        museumsCall = apiService.getMuseums(
                20,
                page * 20,
                sort.getValue(),
                sort.isAsc(),
                searchQuery,
                location != null ? location.getLatitude() : null,
                location != null ? location.getLongitude() : null,
                joinCategoryNumbers(),
                dataManager.getLanguage()
        );
        museumsCall.enqueue(new Callback<ResponseWrapper<List<Museum>>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<List<Museum>>> call, Response<ResponseWrapper<List<Museum>>> response) {
                // a reply to a request that a newer search, filter or sort replaced is dropped
                if (call != museumsCall) return;
                loading = false;
                if (view == null) return;
                view.setLoading(false);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<Museum> items = response.body().getData();
                    paging = response.body().getPaging();
                    // A page of 13 items marks the end, while a full page of 20 allows another
                    // request.
                    if (items.size() < 20) lastPageReached = true; // no more pages
                    // Later pages extend the list and page 0 replaces it.
                    if (page > 0) {
                        view.appendMuseums(items);
                    } else {
                        view.showMuseums(items);
                    }
                } else if (page > 0) {
                    page--; // the page is asked for again on the next scroll
                } else {
                    // A failed first page shows an empty list rather than the old one.
                    view.showMuseums(Collections.emptyList());
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<List<Museum>>> call, Throwable t) {
                if (call != museumsCall) return;
                loading = false;
                // Steps back from a failed later page so the next scroll asks for it again.
                if (page > 0) page--;
                if (view == null) return;
                view.setLoading(false);
                view.showError(t);
            }
        });
    }

    /**
     * Joins category numbers with commas, so categories 3 and 7 give "3,7"; no categories give "".
     */
    private String joinCategoryNumbers() {
        if (categories.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < categories.size(); i++) {
            builder.append(categories.get(i).getCategoryNo());
            if (i != categories.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    @Override
    public void onLoaded(MuseumView view) {
        this.view = view;
    }

    @Override
    public void applySort(MuseumSort sort, Location location) {
        this.sort = sort;
        this.location = location;
        // Marks only the option equal to the chosen sort as selected.
        for (int i = 0; i < sortOptions.size(); i++) {
            sortOptions.get(i).setSelected(false);
            if (sort.equals(sortOptions.get(i))) {
                sortOptions.get(i).setSelected(true);
            }
        }
        page = 0;
        lastPageReached = false;
        loading = true;
        fetchMuseums();
    }

    @Override
    public int getTotalCount() {
        return paging != null ? paging.getTotal() : 0;
    }

    @Override
    public void loadNextPage() {
        if (loading || lastPageReached) return;
        page++;
        fetchMuseums();
    }

    @Override
    public boolean isLoggedIn() {
        // Logged in means a token is present.
        return dataManager.getToken() != null;
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void resetFilters() {
        sort = defaultSort();
        categories = new ArrayList<>();
        search("");
    }

    @Override
    public List<MuseumSort> getSortOptions() {
        return sortOptions;
    }

    @Override
    public void loadSellableItem(String catalogNo) {
        view.setLoading(true);
        // Each lookup sends a new random UUID string.
        apiService.getSellableItemDetails(catalogNo, dataManager.getLanguage(), UUID.randomUUID().toString())
                .enqueue(new Callback<ResponseWrapper<SellableItem>>() {
                    @Override
                    public void onResponse(Call<ResponseWrapper<SellableItem>> call, Response<ResponseWrapper<SellableItem>> response) {
                        if (view == null) return;
                        view.setLoading(false);
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                            SellableItem item = response.body().getData();
                            // The item is stored in the session before the checkout opens.
                            dataManager.setSellableItem(item);
                            view.showCheckout(item);
                        } else {
                            view.showMessageRes(R.string.error_common);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseWrapper<SellableItem>> call, Throwable t) {
                        if (view == null) return;
                        view.setLoading(false);
                        view.showError(t);
                    }
                });
    }

    @Override
    public int getSelectedCategoryCount() {
        return categories.size();
    }

    @Override
    public void search(String query) {
        this.searchQuery = query;
        page = 0;
        lastPageReached = false;
        loading = true;
        fetchMuseums();
    }

    @Override
    public void applyCategories(List<Category> selectedCategories) {
        this.categories = selectedCategories;
        // a new filter starts again from the first page
        page = 0;
        lastPageReached = false;
        fetchMuseums();
    }

    @Override
    public void loadCategories() {
        List<Category> localCategories = Category.categories;
        // Uses the API only when the cache is null or empty, and the reply is stored in
        // Category.categories.
        if (localCategories == null || localCategories.isEmpty()) {
            apiService.getCategories(dataManager.getLanguage(), true).enqueue(new Callback<ResponseWrapper<List<Category>>>() {
                @Override
                public void onResponse(Call<ResponseWrapper<List<Category>>> call, Response<ResponseWrapper<List<Category>>> response) {
                    if (view == null) return;
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        Category.categories = response.body().getData();
                        view.showCategoryFilter(response.body().getData());
                    } else {
                        view.showMessageRes(R.string.error_common);
                    }
                }

                @Override
                public void onFailure(Call<ResponseWrapper<List<Category>>> call, Throwable t) {
                    if (view == null) return;
                    view.showError(t);
                }
            });
        } else {
            for (int i = 0; i < localCategories.size(); i++) {
                // Marks each cached category that equals one in the current filter, so the dialog
                // opens with the current choice.
                localCategories.get(i).setSelected(categories.contains(localCategories.get(i)));
            }
            view.showCategoryFilter(localCategories);
        }
    }

}
