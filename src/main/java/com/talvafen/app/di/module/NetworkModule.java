/*
 * Supplies the parts of the HTTP stack: a Gson converter whose builder is given a DateAdapter
 * paired with Date.class, a logging interceptor, and an OkHttpClient. The client receives that
 * logger and an AuthInterceptor that reads the session storage.
 */
package com.talvafen.app.di.module;

import com.google.gson.GsonBuilder;
import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.network.AuthInterceptor;
import com.talvafen.app.network.DateAdapter;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    GsonConverterFactory provideGsonClient() {
        GsonBuilder gson = new GsonBuilder();
        gson.registerTypeAdapter(Date.class, new DateAdapter());

        return GsonConverterFactory.create(gson.create());
    }

    OkHttpClient provideHttpClient(HttpLoggingInterceptor logger, SessionStorage dataManager) {
        // Calling newBuilder on a default client copies its defaults, and the calls below then
        // adjust them.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

        builder.callTimeout(10, TimeUnit.MINUTES);
        builder.connectTimeout(10, TimeUnit.MINUTES);
        builder.readTimeout(10, TimeUnit.MINUTES);
        builder.writeTimeout(10, TimeUnit.MINUTES);

        builder.addInterceptor(logger);
        builder.addInterceptor(new AuthInterceptor(dataManager));
        return builder.build();
    }

    HttpLoggingInterceptor provideLogger() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, so headers such as Authorization and the
        // bodies stay out of the log.
        logger.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return logger;
    }
}
