/*
 * View contract tied to CardBeaconPresenter; it adds nothing beyond ViewContract.
 */
package com.talvafen.app.ui.beacon;

import com.talvafen.app.base.ViewContract;

public interface CardBeaconView extends ViewContract<CardBeaconPresenter> {

}
