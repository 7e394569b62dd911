/*
 * Creates a new MembershipPresenterImpl over the given API service and session storage on every
 * call.
 */
package com.talvafen.app.ui.profile.membership;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

public class MembershipInformationModule {

    MembershipInformationPresenter provideMembershipPresenter(ApiService api, SessionStorage userRepository) {
        return new MembershipPresenterImpl(api, userRepository);
    }
}
