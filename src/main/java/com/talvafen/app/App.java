/*
 * Starts the app's Dagger injection and sets up Fresco so that its image caches build their keys
 * from image URIs through UriCacheKeyFactory.
 */
package com.talvafen.app;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.talvafen.app.di.component.DaggerAppComponent;
import com.talvafen.app.imagepipeline.uri.UriCacheKeyFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class App extends DaggerApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Fresco has to be initialized before any Fresco view is inflated, so this runs right
        // after the base setup.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setCacheKeyFactory(new UriCacheKeyFactory())
                .build();
        Fresco.initialize(this, config, null, false);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Dagger builds the application component around this Application, and that component
        // injects the rest of the app.
        return DaggerAppComponent.builder().application(this).build();
    }
}
