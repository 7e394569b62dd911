package com.talvafen.app.ui.beacon.information;

import com.talvafen.app.base.ViewContract;

/**
 * Defines the contract for the View in the QR Information screen.
 * <p>
 * This interface abstracts UI operations related to displaying a generated QR code,
 * such as rendering the QR using the supplied serial number.
 * It is part of the MVP pattern implementation.
 * </p>
 */
public interface QRInformationView extends ViewContract<QRInformationPresenter> {
    /**
     * Displays the generated QR code.
     *
     * @param msg               The data to encode into the QR code (e.g., serial number).
     * @param remainingQrTimeMs Zero to show the catalog expiry date instead of a countdown.
     */
    void showQrCode(String msg, long remainingQrTimeMs);
}
