/*
 * Keeps a nullable reference to the attached CardView and drives it from two asynchronous Retrofit
 * calls: one fetches the person's catalog list and filters it by tab, the other registers a card
 * number. onLoaded must come before loadCatalogs or addCard, because both call view.setLoading
 * synchronously. onEmpty clears the reference, and each callback then returns without touching a
 * detached view. The person is identified by the session's user email, and hasCard depends only on
 * whether the session has a token.
 */
package com.talvafen.app.ui.card;

import com.google.gson.internal.LinkedTreeMap;
import com.talvafen.app.R;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.data.remote.Catalog;
import com.talvafen.app.data.response.PersonCatalogListResponse;
import com.talvafen.app.data.response.ResponseWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardPresenterImpl implements CardPresenter {
    private SessionStorage session;
    private ApiService apiService;

    /**
     * Set by onLoaded and cleared by onEmpty; each callback checks it again, because a response
     * can arrive after the view has detached.
     */
    private CardView view;

    public CardPresenterImpl(SessionStorage session, ApiService apiService) {
        this.session = session;
        this.apiService = apiService;
    }

    /**
     * A null expiry means the entry never expires and counts as active. The value is in seconds:
     * expireDate 60 becomes 60000 ms, which is well in the past, so the entry is expired.
     */
    private boolean isExpired(Long expireDate) {
        if (expireDate == null) return false;

        // expire date is given in seconds
        long currentTime = Calendar.getInstance().getTimeInMillis();
        return (expireDate * 1000L) < currentTime;
    }

    @Override
    public boolean hasCard() {
        // Only the token decides; user details are not checked here.
        return session.getToken() != null;
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void onLoaded(CardView view) {
        this.view = view;
    }

    @Override
    public void loadCatalogs(final int tab) {
        // Called synchronously, so a view must be attached or this dereferences null.
        view.setLoading(true);

        LinkedTreeMap<String, Object> body = new LinkedTreeMap<>();
        // Only personId is sent; the tab filter is applied locally to the full list that comes
        // back.
        body.put("personId", session.getUserEmail());
        apiService.getPersonCatalogList(body)
                .enqueue(new Callback<PersonCatalogListResponse>() {

                    @Override
                    public void onResponse(Call<PersonCatalogListResponse> call, Response<PersonCatalogListResponse> response) {
                        // The fragment may have been destroyed while the request was in flight.
                        if (view == null) return;

                        view.setLoading(false);
                        // A non-2xx status or an empty body both show the common error, after
                        // loading has already been cleared.
                        if (!response.isSuccessful() || response.body() == null) {
                            view.showMessageRes(R.string.error_common);
                            return;
                        }

                        List<Catalog> catalogs = response.body().getCatalogList();
                        // A new list is built for each response, and the adapter keeps it and
                        // later clears and refills it.
                        List<Catalog> data = new ArrayList<>();
                        // tab 0: all, tab 1: row state 3 and not expired, tab 2: the rest
                        if (tab == 0) {
                            data.addAll(catalogs);
                        } else {
                            for (Catalog catalog : catalogs) {
                                boolean expired = isExpired(catalog.getExpireDate());
                                // Tabs 1 and 2 split the list between them. rowState 3 and not
                                // expired goes to tab 1; rowState 3 but expired, or any other
                                // rowState, goes to tab 2. A tab number other than 0, 1 or 2 gives
                                // an empty list.
                                if (tab == 1 && (catalog.getRowState() == 3) && !expired) {
                                    data.add(catalog);
                                } else if (tab == 2 && (catalog.getRowState() != 3 || expired)) {
                                    data.add(catalog);
                                }
                            }
                        }

                        view.showCatalogs(data);
                    }

                    @Override
                    public void onFailure(Call<PersonCatalogListResponse> call, Throwable t) {
                        if (view == null) return;

                        view.setLoading(false);
                        view.showError(t);
                    }
                });
    }

    @Override
    public void addCard(String cardUID) {
        view.setLoading(true);

        LinkedTreeMap<String, Object> body = new LinkedTreeMap<>();
        body.put("cardUID", cardUID);
        // The identity number comes from the stored user, and the card number is sent as entered
        // after trimming in the fragment.
        body.put("identityNo", session.getUser().getCitizenshipId());
        body.put("personId", session.getUserEmail());

        apiService.addMemberCard(body)
                .enqueue(new Callback<ResponseWrapper<Void>>() {
                    @Override
                    public void onResponse(Call<ResponseWrapper<Void>> call, Response<ResponseWrapper<Void>> response) {
                        if (view == null) return;

                        view.setLoading(false);
                        if (!response.isSuccessful() || response.body() == null) {
                            view.showMessageRes(R.string.error_common);
                        } else {
                            Boolean acknowledge = response.body().getAcknowledge();
                            String message = response.body().getMessage();
                            // When acknowledged, the view reloads and clears its input; otherwise
                            // the server's message is shown and the input is kept.
                            if (acknowledge) {
                                view.onCardAdded();
                            } else {
                                view.showMessage(message);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseWrapper<Void>> call, Throwable t) {
                        if (view == null) return;

                        view.setLoading(false);
                        view.showError(t);
                    }
                });
    }
}
