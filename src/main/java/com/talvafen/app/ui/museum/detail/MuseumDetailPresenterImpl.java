/*
 * Backs the detail screen with two network calls, museum details and sellable item details, each
 * sent with the session language and a new random UUID string, and reports the results to the
 * attached view. onLoaded sets the view and onEmpty clears it; the asynchronous callbacks return
 * early once it is null, while the synchronous methods use it directly. buildMuseumProperties
 * turns the museum's optional fields into title and content rows.
 */
package com.talvafen.app.ui.museum.detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.talvafen.app.R;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.data.remote.MuseumProperty;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.response.ResponseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MuseumDetailPresenterImpl implements MuseumDetailPresenter {
    private SessionStorage userSession;
    private ApiService museumApi;
    private MuseumDetailView view;

    public MuseumDetailPresenterImpl(SessionStorage userSession, ApiService museumApi) {
        this.userSession = userSession;
        this.museumApi = museumApi;
    }

    @Override
    public void dialPhone(Context context) {
        // Any exception from building or starting the dial intent, such as no app handling it, is
        // swallowed and replaced by a message shown on the view.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + context.getString(R.string.contact_phone)));
            context.startActivity(intent);
        } catch (Exception ignored) {
            view.showMessageRes(R.string.contact_us_phone);
        }
    }

    @Override
    public void loadMuseum(String museumId, String sectionId) {
        view.setLoading(true);
        // On Android, Retrofit's enqueue runs these callbacks on the main thread, so they can
        // update views.
        museumApi.getMuseumDetails(museumId, sectionId, userSession.getLanguage(), UUID.randomUUID().toString()).enqueue(new Callback<ResponseWrapper<Museum>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<Museum>> call, Response<ResponseWrapper<Museum>> response) {
                if (view == null) return;
                view.setLoading(false);
                // A non-2xx status, an empty body or a body without data all count as failure: the
                // view shows a common error and closes the screen.
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                    view.showMessageRes(R.string.error_common);
                    view.navigateBack();
                } else {
                    view.showMuseum(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<Museum>> call, Throwable t) {
                if (view == null) return;
                view.setLoading(false);
                // Network or parsing failures go to showError and, unlike a bad response, leave
                // the screen open.
                view.showError(t);
            }
        });
    }

    @Override
    public boolean isUserLoggedIn() {
        // Logged in means some token is stored in the session; its value is not checked.
        return userSession.getToken() != null;
    }

    @Override
    public void onEmpty() {
        // Clearing the view makes the pending callbacks' null checks skip UI work after the
        // activity is gone.
        this.view = null;
    }

    @Override
    public void fetchSellableItem(String catalogNo) {
        view.setLoading(true);
        museumApi.getSellableItemDetails(catalogNo, userSession.getLanguage(), UUID.randomUUID().toString()).enqueue(new Callback<ResponseWrapper<SellableItem>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<SellableItem>> call, Response<ResponseWrapper<SellableItem>> response) {
                if (view == null) return;
                view.setLoading(false);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    SellableItem sellableItem = response.body().getData();
                    // Stored in the session before showCheckout, because the activity opens
                    // checkout without passing the item on.
                    userSession.setSellableItem(sellableItem);
                    view.showCheckout(sellableItem);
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
    public List<MuseumProperty> buildMuseumProperties(Resources resources, Museum museum) {
        List<MuseumProperty> museumProperties = new ArrayList<>();
        // Rows are added in a fixed order: winter timetable, address, first phone, second phone,
        // email, notes. Every string except the address is also skipped when empty; for example,
        // an address, an empty phone1 and an email give two rows.
        if (museum.getWinterStartDate() != null && museum.getWinterEndDate() != null) {
            // The museum builds the timetable text from the month names, three label strings,
            // false and the session language; the row is added only when both winter dates exist.
            String timeTable = museum.getTimeTable(resources.getStringArray(R.array.months), resources.getString(R.string.museum_box_office_closing_time), resources.getString(R.string.museum_opening_time), resources.getString(R.string.museum_closing_time), false, getLanguage());
            museumProperties.add(new MuseumProperty(resources.getString(R.string.museum_winter_time_table), timeTable));
        }
        if (museum.getAddress() != null) {
            museumProperties.add(new MuseumProperty(resources.getString(R.string.museum_address), museum.getAddress()));
        }
        if (museum.getPhone1() != null && !museum.getPhone1().equals("")) {
            museumProperties.add(new MuseumProperty(resources.getString(R.string.museum_first_phone_number), museum.getPhone1()));
        }
        if (museum.getPhone2() != null && !museum.getPhone2().equals("")) {
            museumProperties.add(new MuseumProperty(resources.getString(R.string.museum_second_phone_number), museum.getPhone2()));
        }
        if (museum.getEmail() != null && !museum.getEmail().equals("")) {
            museumProperties.add(new MuseumProperty(resources.getString(R.string.museum_email), museum.getEmail()));
        }
        if (museum.getNotes() != null && !museum.getNotes().equals("")) {
            // Notes become a title-only row; the adapter hides the description because the content
            // is null.
            museumProperties.add(new MuseumProperty(museum.getNotes(), null));
        }
        return museumProperties;
    }

    @Override
    public void openMap(Context context, Museum museum) {
        // A null museum covers a map request made before loading finished.
        if (museum == null || museum.getLatitude() == null || museum.getLongitude() == null) {
            view.showMessageRes(R.string.error_common);
            return;
        }

        // The q query carries latitude,longitude for a map app to show: 41.5 and 2.1 give
        // geo:0,0?q=41.5,2.1.
        Uri geoUri = Uri.parse("geo:0,0?q=" + museum.getLatitude() + "," + museum.getLongitude());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, geoUri);
        context.startActivity(mapIntent);
    }

    public String getLanguage() {
        return userSession.getLanguage();
    }

    @Override
    public void onLoaded(MuseumDetailView view) {
        this.view = view;
    }
}
