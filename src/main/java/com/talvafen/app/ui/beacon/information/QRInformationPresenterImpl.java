/*
 * Asks the server for a QR code for a catalog item and shows it with its expiry time on the
 * attached view. The request carries the item's catalog and serial numbers, the nearby beacon's
 * identifiers and, when known, the device location. onLoaded attaches the view and onEmpty drops
 * it. generateQr does nothing without a view, and the reply callbacks check the view again because
 * it may have gone while the call ran.
 */
package com.talvafen.app.ui.beacon.information;

import android.location.Location;
import android.os.Build;

import com.talvafen.app.R;
import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.data.remote.CardBeacon;
import com.talvafen.app.data.remote.Catalog;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.data.response.DigitalMzkCodeResponse;
import com.talvafen.app.network.ApiService;

import org.altbeacon.beacon.Beacon;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QRInformationPresenterImpl implements QRInformationPresenter {

    private ApiService apiService;

    private QRInformationView view;

    /**
     * Source of the stored user that getUser hands back.
     */
    private SessionStorage session;

    public QRInformationPresenterImpl(ApiService apiService, SessionStorage session) {
        this.apiService = apiService;
        this.session = session;
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    @Override
    public void onLoaded(QRInformationView view) {
        this.view = view;
    }

    @Override
    public User getUser() {
        return session.getUser();
    }

    @Override
    public void generateQr(Catalog catalog, Location location, Beacon beacon) {
        if (catalog == null || view == null) return;

        view.setLoading(true);
        CardBeacon cardBeacon = new CardBeacon();
        cardBeacon.setCatalogNo(catalog.getCatalogNo());
        cardBeacon.setSerialNo(catalog.getSerialNo());
        // A beacon needs at least three identifiers before its second and third are sent as the
        // major and minor codes. A null or shorter beacon sends both as empty strings.
        if (beacon != null && beacon.getIdentifiers().size() > 2) {
            cardBeacon.setMajorCode(beacon.getId2().toString());
            cardBeacon.setMinorCode(beacon.getId3().toString());
        } else {
            cardBeacon.setMajorCode("");
            cardBeacon.setMinorCode("");
        }

        // Location is optional. Without it, the coordinates and accuracies stay unset on the
        // request.
        if (location != null) {
            cardBeacon.setLatitude(location.getLatitude());
            cardBeacon.setLongitude(location.getLongitude());
            cardBeacon.setHorizontalAccuracy(location.getAccuracy());
            // Vertical accuracy is only available from API 26 (Android O), so older devices leave
            // it unset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                cardBeacon.setVerticalAccuracy(location.getVerticalAccuracyMeters());
            }
        }
        apiService.generateDigitalMzkCode(cardBeacon)
                .enqueue(new Callback<DigitalMzkCodeResponse>() {
                    @Override
                    public void onResponse(Call<DigitalMzkCodeResponse> call, Response<DigitalMzkCodeResponse> response) {
                        // The view may have been dropped while the call ran; the reply is then
                        // ignored.
                        if (view == null) return;

                        view.setLoading(false);
                        // An unsuccessful status, an empty body or a missing code each show the
                        // common error message instead of a QR code.
                        if (!response.isSuccessful() || response.body() == null || response.body().getDigitalMzkCode() == null) {
                            view.showMessageRes(R.string.error_common);
                        } else {
                            String digitalMzkCode = response.body().getDigitalMzkCode();
                            Long expireDate = response.body().getExpireDate();
                            view.showQrCode(digitalMzkCode, expireDate);
                        }
                    }

                    @Override
                    public void onFailure(Call<DigitalMzkCodeResponse> call, Throwable t) {
                        if (view == null) return;

                        view.setLoading(false);
                        // Transport failures, such as network errors, go to the view's error
                        // display rather than the common message.
                        view.showError(t);
                    }
                });
    }
}
