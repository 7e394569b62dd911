/*
 * Supplies the summary-step presenter for injection, building a new SecondCheckoutPresenterImpl
 * around the session storage on each request.
 */
package com.talvafen.app.ui.payment.step.second;

import com.talvafen.app.storage.SessionStorage;

import dagger.Module;
import dagger.Provides;

@Module
public class SecondCheckoutModule {
    @Provides
    SecondCheckoutPresenter createPresenter(SessionStorage sessionStorage){
        return new SecondCheckoutPresenterImpl(sessionStorage);
    }
}
