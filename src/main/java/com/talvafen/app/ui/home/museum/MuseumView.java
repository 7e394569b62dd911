/*
 * Receives the museum list to display, plus the message and error callbacks from ViewContract.
 */
package com.talvafen.app.ui.home.museum;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.Museum;

import java.util.List;

public interface MuseumView extends ViewContract<MuseumPresenter> {

    void showMuseums(List<Museum> museums);
}
