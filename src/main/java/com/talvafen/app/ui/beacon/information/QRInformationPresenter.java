/*
 * Declares what the activity needs from its presenter: a QR built from the catalog plus whatever
 * location and beacon were found, and the user whose details are shown.
 */
package com.talvafen.app.ui.beacon.information;

import android.location.Location;

import com.talvafen.app.base.DataListener;
import com.talvafen.app.data.remote.Catalog;
import com.talvafen.app.data.remote.User;

import org.altbeacon.beacon.Beacon;

/**
 * Defines the contract for handling QR code generation logic and providing user data.
 * <p>
 * This interface acts as the presenter in an MVP architecture pattern, abstracting
 * the interaction between the view and business logic.
 * </p>
 */
public interface QRInformationPresenter extends DataListener<QRInformationView> {
    /**
     * The activity calls this only when location or beacon is non-null; either one may be null.
     */
    void generateQr(Catalog catalog, Location location, Beacon beacon);
    User getUser();
}
