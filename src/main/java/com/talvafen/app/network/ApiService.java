/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each method into a Call that
 * sends the request when executed and parses the body with the Gson converter set up in ApiModule.
 * Paths are relative, so each one resolves under the base URL's api/ segment; a leading slash
 * would drop that segment. Retrofit leaves null @Query arguments out of the URL, which is why
 * boxed types such as Integer and Boolean let callers omit a value, and it serializes @Body
 * arguments to JSON. Some endpoints return a ResponseWrapper around the payload, while others
 * parse straight into a dedicated response type.
 */
package com.talvafen.app.network;

import com.google.gson.internal.LinkedTreeMap;
import com.talvafen.app.data.remote.CardBeacon;
import com.talvafen.app.data.remote.Category;
import com.talvafen.app.data.remote.City;
import com.talvafen.app.data.remote.Museum;
import com.talvafen.app.data.remote.Photo;
import com.talvafen.app.data.remote.SaleData;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.data.request.LoginRequest;
import com.talvafen.app.data.request.RegistrationRequest;
import com.talvafen.app.data.response.CaptchaCodeResponse;
import com.talvafen.app.data.response.DigitalMzkCodeResponse;
import com.talvafen.app.data.response.LoginResponse;
import com.talvafen.app.data.response.PersonCatalogListResponse;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.data.response.SalesIdResponse;
import com.talvafen.app.data.response.SettingsResponse;
import com.talvafen.app.data.response.UsageHistoryResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @GET("Shared/GetSettings")
    Call<SettingsResponse> getSettings(@Query("Name") String name);

    /**
     * Void as the wrapper's type argument means no typed payload is expected, only the wrapper
     * itself. The query key language is lower-case here, and keys are sent exactly as written.
     */
    @GET("Shared/GetAppState")
    Call<ResponseWrapper<Void>> getAppState(@Query("appType") String appType, @Query("language") String language);

    // Gets a list of museums based on provided parameters
    @GET("Museum/GetMuseums")
    Call<ResponseWrapper<List<Museum>>> getMuseums(@Query("take") Integer limit,
                                                                 @Query("skip") Integer offset,
                                                                 @Query("sortBy") String sortBy,
                                                                 @Query("isAsc") Boolean isAsc,
                                                                 @Query("searchText") String term,
                                                                 @Query("lat") Double lat,
                                                                 @Query("lon") Double lon,
                                                                 @Query("categoryNo") String catNo,
                                                                 @Query("language") String language);

    // Returns a collection of available categories
    @GET("InternetSale/GetCategories")
    Call<ResponseWrapper<List<Category>>> getCategories(@Query("Language") String language,
                                                                               @Query("homeCategory") Boolean isHome);

    /**
     * The filters travel in the POST body as a LinkedTreeMap, unlike the GET lookups, which put their
     * values in the query string.
     */
    @POST("InternetSale/GetInternetSellableItems")
    Call<ResponseWrapper<List<SellableItem>>> getInternetSellableItems(@Body LinkedTreeMap<String, Object> request);

    /**
     * RequestId is passed through unchanged, and like the other query values it is dropped from
     * the URL when null.
     */
    @GET("InternetSale/GetSellableItemDetails")
    Call<ResponseWrapper<SellableItem>> getSellableItemDetails(@Query("CatalogNo") String catNo,
                                                               @Query("Language") String language,
                                                               @Query("RequestId") String reqId);

    /**
     * Takes no parameters, so every call sends the same request.
     */
    @GET("Museum/GetCities")
    Call<ResponseWrapper<List<City>>> getCities();


    /**
     * The photo data goes in the JSON body of a LinkedTreeMap, and the parsed result is a wrapped Photo.
     */
    @POST("InternetSale/UploadPhoto")
    Call<ResponseWrapper<Photo>> uploadPhoto(@Body LinkedTreeMap<String, Object> request);

    /**
     * The reply parses directly into SalesIdResponse, not into a ResponseWrapper, so the result
     * fields are read from that type.
     */
    @POST("InternetSale/CompleteGiftSale")
    Call<SalesIdResponse> completeGiftSale(@Body SaleData request);

    /**
     * Sends the same SaleData type as completeGiftSale, but the reply is a wrapper with no typed
     * payload.
     */
    @POST("InternetSale/CheckGiftCode")
    Call<ResponseWrapper<Void>> checkGiftCode(@Body SaleData request);

    /**
     * All four values go into the query string of a GET, and each is skipped when null.
     */
    @GET("InternetSale/CheckCardInfo")
    Call<ResponseWrapper<Void>> checkCardInfo(@Query("IdentityNo") String identityNo,
                                              @Query("Name") String name,
                                              @Query("Surname") String surname,
                                              @Query("PhotoUrl") String photoUrl);

    @POST("User/AddMemberCard")
    Call<ResponseWrapper<Void>> addMemberCard(@Body LinkedTreeMap<String, Object> request);

    /**
     * Shares RegistrationRequest with addPersonInfo; only the path differs.
     */
    @POST("User/UpdatePersonInfo")
    Call<ResponseWrapper<Void>> updatePersonInfo(@Body RegistrationRequest request);

    /**
     * Uses POST with a LinkedTreeMap body even though it reads data, and returns the User inside a wrapper.
     */
    @POST("User/GetPersonInfo")
    Call<ResponseWrapper<User>> getPersonInfo(@Body LinkedTreeMap<String, Object> request);

    /**
     * The catalog list comes back as a PersonCatalogListResponse, not inside a ResponseWrapper.
     */
    @POST("User/GetPersonCatalogList")
    Call<PersonCatalogListResponse> getPersonCatalogList(@Body LinkedTreeMap<String, Object> request);

    @POST("User/SendPasswordResetMail")
    Call<ResponseWrapper<Void>> sendPasswordResetMail(@Body LinkedTreeMap<String, Object> request);

    @POST("User/SendValidationMail")
    Call<ResponseWrapper<Void>> sendValidationMail(@Body LinkedTreeMap<String, Object> request);



    /**
     * Login replies parse straight into LoginResponse, not into a ResponseWrapper.
     */
    @POST("User/CheckLogin")
    Call<LoginResponse> checkLogin(@Body LoginRequest request);

    /**
     * The query key Language is capitalized here, unlike in getMuseums and getAppState.
     */
    @GET("Museum/TopRatedMuseums")
    Call<ResponseWrapper<List<Museum>>> getTopRatedMuseums(@Query("Language") String language);

    @POST("User/AddPersonInfo")
    Call<ResponseWrapper<Void>> addPersonInfo(@Body RegistrationRequest request);

    /**
     * Builds the same request as getSettings, with the same path, the same Name query key and the
     * same return type.
     */
    @GET("Shared/GetSettings")
    Call<SettingsResponse> fetchSettings(@Query("Name") String name);

    /**
     * DistId and SectionId are both sent as strings, and a null one is left out of the URL, not
     * sent empty.
     */
    @GET("Museum/GetMuseumDetails")
    Call<ResponseWrapper<Museum>> getMuseumDetails(@Query("DistId") String distId,
                                            @Query("SectionId") String sectionId,
                                            @Query("Language") String language,
                                            @Query("RequestId") String reqId);

    // Gets a list of museums based on category id
    @GET("Museum/GetMuseumsByCategory")
    Call<ResponseWrapper<List<Museum>>> getMuseumsByCategory(@Query("CategoryNo") Integer catNo,
                                                                               @Query("Language") String language,
                                                                               @Query("RequestId") String reqId);

    @POST("User/ChangeCustomerPassword")
    Call<ResponseWrapper<Void>> changeCustomerPassword(@Body LinkedTreeMap<String, Object> request);

    /**
     * Points of sale are parsed as Museum objects; City is one more query key and is dropped when
     * null.
     */
    @GET("Museum/GetPointOfSales")
    Call<ResponseWrapper<List<Museum>>> getPointOfSales(@Query("CatalogNo") String catalogNo,
                                                                          @Query("Language") String language,
                                                                          @Query("RequestId") String reqId,
                                                                          @Query("City") String city);

    /**
     * Parses straight into UsageHistoryResponse; CatalogNo and SerialNo both go in the query
     * string.
     */
    @GET("Transaction/GetInventoryTransactions")
    Call<UsageHistoryResponse> getInventoryTransactions(@Query("CatalogNo") String catalogNo,
                                                        @Query("SerialNo") String serialNo);

    /**
     * The body is a CardBeacon serialized to JSON, and the reply is a DigitalMzkCodeResponse, not
     * a wrapper.
     */
    @POST("User/GenerateDigitalMzkCode")
    Call<DigitalMzkCodeResponse> generateDigitalMzkCode(@Body CardBeacon request);



    /**
     * Only RequestId is sent, and the reply parses into CaptchaCodeResponse.
     */
    @GET("Shared/GetCaptchaCode")
    Call<CaptchaCodeResponse> getCaptchaCode(@Query("RequestId") String reqId);

}
