/*
 * Builds the ApiService client by putting the given OkHttpClient and Gson converter into a
 * Retrofit builder with the base URL of BuildConfig.
 */
package com.talvafen.app.di.module;

import com.talvafen.app.BuildConfig;
import com.talvafen.app.network.ApiService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiModule {

    ApiService provideApiService(OkHttpClient client, GsonConverterFactory converter) {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.client(client);
        // Retrofit rejects a base URL that doesn't end in a slash, and relative endpoint paths
        // resolve beneath it.
        retrofit.baseUrl(BuildConfig.API_BASE_URL);
        retrofit.addConverterFactory(converter);
        return retrofit.build().create(ApiService.class);
    }
}
