/*
 * Supplies the reset presenter as a ForgetPasswordPresenterImpl built around the given ApiService.
 */
package com.talvafen.app.ui.authentication.password;

import com.talvafen.app.network.ApiService;

public class ForgetPasswordModule {
    ForgetPasswordPresenter providePresenter(ApiService apiService) {
        return new ForgetPasswordPresenterImpl(apiService);
    }
}
