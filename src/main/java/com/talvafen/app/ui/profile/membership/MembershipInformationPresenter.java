/*
 * Operations the profile screen asks of its presenter: build an update request from the edited
 * user, read the session's cached user, upload a photo, and send the update with or without the
 * uploaded photo attached.
 */
package com.talvafen.app.ui.profile.membership;

import android.content.Context;

import com.talvafen.app.base.DataListener;
import com.talvafen.app.data.remote.Photo;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.data.request.RegistrationRequest;

public interface MembershipInformationPresenter extends DataListener<MembershipView> {

    RegistrationRequest createRegistrationRequest(User user);

    User getUser();

    void uploadProfilePhoto(Context context, String photoPath, String firstName, String lastName);

    void updateUser(RegistrationRequest request);

    void updateUserWithPhoto(RegistrationRequest registrationRequest, Photo photo);
}
