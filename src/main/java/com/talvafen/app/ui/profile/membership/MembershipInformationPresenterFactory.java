/*
 * Gets the presenter from the module, passes it to Preconditions.checkNotNull with the null-return message, and
 * returns that same instance. The module builds a new presenter on every call.
 */
package com.talvafen.app.ui.profile.membership;

import dagger.internal.Preconditions;

import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.ApiService;

public final class MembershipInformationPresenterFactory {

  public static MembershipInformationPresenter provideMembershipPresenter(
      MembershipInformationModule instance, ApiService api, SessionStorage userRepository) {
    return Preconditions.checkNotNull(instance.provideMembershipPresenter(api, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
