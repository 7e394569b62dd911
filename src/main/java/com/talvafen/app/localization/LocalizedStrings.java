/*
 * Holds a process-wide translation table fetched from the settings API and looks keys up in it.
 * loadStrings picks a settings key from the device language, parses the returned value as a JSON
 * object of string pairs into the shared static map and reports the outcome to the caller's
 * callback. translate only reads that map.
 */
package com.talvafen.app.localization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.data.response.SettingsResponse;

import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocalizedStrings {

    private static Map<String, String> strings;

    // Loads the string table for the device language; keys without a translation fall back to themselves
    public static void loadStrings(ApiService apiService, StringsCallback callback) {
        // Any language other than Turkish, including an empty one, gets the English table.
        String key = Locale.getDefault().getLanguage().equals("tr") ? "MOBILE_STRINGS_TR" : "MOBILE_STRINGS_EN";
        apiService.getSettings(key).enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String jsonString = response.body().getValue();
                    Type mapType = new TypeToken<Map<String, String>>() {}.getType();
                    // Each successful load replaces the whole map instead of merging into the
                    // previous one.
                    strings = new Gson().fromJson(jsonString, mapType);
                    callback.onComplete(true);
                } else {
                    callback.onComplete(false);
                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable e) {
                callback.onComplete(false);
            }
        });
    }

    public static String translate(String key) {
        // Before any successful load the map is null, so every key comes back unchanged.
        if (strings == null || !strings.containsKey(key)) return key;
        return strings.get(key);
    }

    public interface StringsCallback {
        void onComplete(boolean success);
    }
}
