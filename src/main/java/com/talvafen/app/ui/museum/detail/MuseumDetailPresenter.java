/*
 * Lists what the detail activity asks of its presenter: loading the museum, the login check,
 * fetching the item to buy, building the property rows, and opening the dialer or map. Attaching
 * and detaching the view come from DataListener.
 */
package com.talvafen.app.ui.museum.detail;

import android.content.Context;
import android.content.res.Resources;

import com.talvafen.app.base.DataListener;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.data.remote.MuseumProperty;

import java.util.List;

public interface MuseumDetailPresenter extends DataListener<MuseumDetailView> {
    void dialPhone(Context context);

    void loadMuseum(String forMuseumId, String forSectionId);

    boolean isUserLoggedIn();

    void fetchSellableItem(String catalogNo);

    List<MuseumProperty> buildMuseumProperties(Resources resources, Museum museum);

    void openMap(Context context, Museum museum);
}
