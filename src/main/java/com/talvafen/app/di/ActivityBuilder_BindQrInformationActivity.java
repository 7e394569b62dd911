/*
 * Declares the AndroidInjector subcomponent for QRInformationActivity and the method that offers
 * its Builder as an Activity factory.
 */
package com.talvafen.app.di;

import android.app.Activity;

import com.talvafen.app.ui.beacon.information.QRInformationActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindQrInformationActivity {
  private ActivityBuilder_BindQrInformationActivity() {}

  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      QRInformationActivitySubcomponent.Builder builder);

  /**
   * The subcomponent keeps the type's QR capitals; the holder class uses the method's Qr spelling.
   */
  public interface QRInformationActivitySubcomponent extends AndroidInjector<QRInformationActivity> {
    abstract class Builder extends AndroidInjector.Builder<QRInformationActivity> {}
  }
}
