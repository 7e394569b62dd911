/*
 * Lets the presenter hand a freshly loaded user and an uploaded photo back to the screen.
 */
package com.talvafen.app.ui.profile.membership;

import com.talvafen.app.base.ViewContract;
import com.talvafen.app.data.remote.Photo;
import com.talvafen.app.data.remote.User;

public interface MembershipView extends ViewContract<MembershipInformationPresenter>{

    void showUser(User user);

    void onPhotoUploaded(Photo photo);
}
