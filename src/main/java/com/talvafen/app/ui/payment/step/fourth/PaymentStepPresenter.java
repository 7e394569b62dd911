/*
 * Builds the sale request for the final checkout step and runs the network calls around it: photo
 * upload, gift code check, gift sale completion and a settings lookup. buildSaleData reads the
 * stored customer, delivery and sellable items from SessionStorage and turns them into one product
 * line, plus a cargo line in some cases. The view is attached by onLoaded and cleared by onEmpty.
 * Every Retrofit callback returns early when view is null, so late results after detaching are
 * dropped. Methods that touch view before enqueuing need onLoaded to have run first. requestPhoto
 * writes the uploaded image URL back into the stored customer, and buildSaleData later reads it
 * for KART_ARTI items.
 */
package com.talvafen.app.ui.payment.step.fourth;

import android.util.Base64;

import com.google.gson.internal.LinkedTreeMap;
import com.talvafen.app.BuildConfig;
import com.talvafen.app.R;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.data.remote.Sale;
import com.talvafen.app.data.remote.ClientInfo;
import com.talvafen.app.data.remote.Delivery;
import com.talvafen.app.data.remote.DocumentData;
import com.talvafen.app.data.remote.Photo;
import com.talvafen.app.data.remote.SaleData;
import com.talvafen.app.data.remote.SaleDataItem;
import com.talvafen.app.data.remote.SaleDataLine;
import com.talvafen.app.data.remote.SaleGroupType;
import com.talvafen.app.data.remote.SellableItem;
import com.talvafen.app.data.remote.ShippingType;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.data.response.SalesIdResponse;
import com.talvafen.app.data.response.SettingsResponse;
import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.util.FileUtils;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentStepPresenter implements CheckoutPresenter {
    /**
     * Null until onLoaded and again after onEmpty; callbacks check it before use.
     */
    private CheckoutView view;
    /**
     * Source of the customer, token, email, language and cargo item; requestPhoto also writes the
     * customer back here.
     */
    private SessionStorage dataManager;
    private ApiService service;


    public PaymentStepPresenter(SessionStorage dataManager, ApiService service) {
        this.dataManager = dataManager;
        this.service = service;
    }

    @Override
    public void onLoaded(CheckoutView view) {
        this.view = view;
    }

    /**
     * Expects a stored customer with sale, delivery, a non-empty sellable list and non-null
     * shipping type and sale group, or it throws. A null giftUUID means a regular sale; a non-null
     * one is sent as the promotion code and suppresses the cargo line.
     */
    private SaleData buildSaleData(int saleItemCount, double totalAmount, ClientInfo clientInfo, String giftUUID) {

        SaleData data = new SaleData();
        data.setDistId(BuildConfig.DIST_ID);
        data.setSectionId(BuildConfig.SECTION_ID);
        data.setEndPointId(BuildConfig.END_POINT_ID);
        data.setAmount(totalAmount);
        data.setCurrencyCode("TL");
        // Falls back to "service.user" when no user email is stored.
        data.setPersonId(dataManager.getUserEmail() == null ? "service.user" : dataManager.getUserEmail());
        data.setToken(dataManager.getToken());
        data.setSalePromotionCode(giftUUID);

        User user = getUser();
        data.setIdCardNo(user.getCitizenshipId());

        if (user.getSale().getSaleType() == Sale.GIFT) {
            String giftEmail = user.getDelivery().getEmail();
            if (giftEmail != null) {
                data.setEmail(giftEmail);
            }
        }


        Delivery delivery = user.getDelivery();
        data.setName(delivery.getFirstName());
        data.setSurname(delivery.getSurname());
        data.setEmail(delivery.getEmail());

        data.setAddress1(delivery.getAddress());
        data.setTel1(delivery.getPhone());
        data.setCountry("Türkiye");
        data.setCity(delivery.getCity());

        // Any shipping type other than MOBILE_APP is sent as "DELIVERY".
        data.setShippingOption(delivery.getShippingType().equals(ShippingType.MOBILE_APP) ? "MOBILEAPP" : "DELIVERY");
        // A fresh UUID per build, so building the same cart twice gives two different request ids.
        data.setRequestId(UUID.randomUUID().toString());
        data.setLanguage(dataManager.getLanguage());
        data.setClientInfo(clientInfo);

        List<SellableItem> saleItems = user.getSellableItemList();
        // Only the first sellable item is used; an empty list throws IndexOutOfBoundsException.
        // Its count is overwritten in place on the object the customer returned.
        SellableItem saleItem = saleItems.get(0);
        saleItem.setCount(saleItemCount);

        SaleDataLine saleDataLine = new SaleDataLine();
        saleDataLine.setCatalogNo(saleItem.getCatalogNo());
        saleDataLine.setCount(saleItem.getCount());


        List<SaleDataItem> saleDataItems = new ArrayList<>();
        // One SaleDataItem per unit, each with qtySold 1. For example, saleItemCount 3 gives three
        // items under one line whose count is 3. A count of 0 gives a line with an empty item
        // list.
        for (int i = 0; i < saleItemCount; i++) {
            SaleDataItem saleDataItem = new SaleDataItem();
            saleDataItem.setCatalogNo(saleItem.getCatalogNo());
            saleDataItem.setUnitPrice(saleItem.getSalesPrice());
            saleDataItem.setIdCardNo(user.getCitizenshipId());
            saleDataItem.setQtySold(1);
            String groupType = saleItem.getSaleGroup();

            // Only KART_ARTI items carry the holder's name, gender and photo, using the image URL
            // that requestPhoto stores on the customer.
            if (groupType.equals(SaleGroupType.KART_ARTI.getValue())) {
                List<DocumentData> documentDatas = new ArrayList<>();
                DocumentData documentData = new DocumentData();
                documentData.setImagePath(user.getImageURL());
                documentDatas.add(documentData);
                saleDataItem.setDocumentDataList(documentDatas);

                saleDataItem.setName(user.getFirstName());
                saleDataItem.setSurname(user.getLastName());
                saleDataItem.setGenderType(user.getGenderType());

                // For a gift, the item carries the recipient's gift email and the "GIFT_NC" note.
                if (user.getSale().getSaleType() == Sale.GIFT) {
                    saleDataItem.setEmail(user.getSale().getGiftEmail());
                    saleDataItem.setNotes("GIFT_NC");
                }

                // Pickup in the mobile app marks the item "NoCargo".
                if (user.getDelivery().getShippingType().equals(ShippingType.MOBILE_APP)) {
                    saleDataItem.setSerialRef1("NoCargo");
                }
            }

            saleDataItems.add(saleDataItem);
        }

        saleDataLine.setSaleDataItemList(saleDataItems);
        List<SaleDataLine> saleDataLines = new ArrayList<>();
        saleDataLines.add(saleDataLine);

        // Home delivery without a promotion code adds a separate cargo line
        if (delivery.getShippingType().equals(ShippingType.DELIVERY) && giftUUID == null) {
            // The cargo line is one unit of the stored cargo item at its sales price. For example,
            // DELIVERY with a null giftUUID sends two lines, product then cargo. The same cart
            // with a promotion code sends only the product line.
            SellableItem cargoSaleItem = dataManager.getCargo();
            List<SaleDataItem> cargoSaleDataItemList = new ArrayList<>();

            SaleDataLine cargoSaleDataLine = new SaleDataLine();
            cargoSaleDataLine.setCatalogNo(cargoSaleItem.getCatalogNo());
            cargoSaleDataLine.setCount(1);

            SaleDataItem cargoSaleDataItem = new SaleDataItem();
            cargoSaleDataItem.setCatalogNo(cargoSaleItem.getCatalogNo());
            cargoSaleDataItem.setUnitPrice(cargoSaleItem.getSalesPrice());
            cargoSaleDataItem.setQtySold(1);
            cargoSaleDataItemList.add(cargoSaleDataItem);
            cargoSaleDataLine.setSaleDataItemList(cargoSaleDataItemList);
            saleDataLines.add(cargoSaleDataLine);
        }

        data.setSaleDataLineList(saleDataLines);
        return data;
    }

    @Override
    public void submitSale(int saleItemCount, double totalAmount, ClientInfo clientInfo) {
        // A regular sale makes no network call here; the built data goes straight to the view's
        // payment screen.
        SaleData data = buildSaleData(saleItemCount, totalAmount, clientInfo, null);
        view.navigateToPayment(data);
    }

    @Override
    public List<String> getYears() {
        List<String> years = new ArrayList<>();
        // Gives the current year and the ten after it, eleven strings in ascending order.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        for (int i = year; i <= year + 10; i++) {
            years.add(String.valueOf(i));
        }

        return years;
    }

    @Override
    public void onEmpty() {
        this.view = null;
    }

    @Override
    public String getClientIp(boolean preferIPv4) {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddress : Collections.list(intf.getInetAddresses()))
                    if (!inetAddress.isLoopbackAddress()) {
                        String ip = inetAddress.getHostAddress();
                        boolean isIPv4 = ip.indexOf(':') < 0;
                        if (preferIPv4) {
                            if (isIPv4)
                                return ip;
                        } else {
                            if (!isIPv4) {
                                int delim = ip.indexOf('%'); // drop ip6 zone suffix
                                // IPv6 results lose any "%zone" suffix and are upper-cased.
                                return delim < 0 ? ip.toUpperCase() : ip.substring(0, delim).toUpperCase();
                            }
                        }
                    }
            }
        } catch (Exception ignored) {
        }

        return "";
    }

    @Override
    public void requestPhoto() {
        // Loading is shown before the file is read, so the early return below must clear it again.
        view.setLoading(true);

        User user = getUser();
        File photoFile = new File(user.getImagePath());
        // A null result means the file at the customer's image path could not be read; no upload
        // is attempted.
        byte[] photoBytes = FileUtils.readBytes(photoFile);
        if (photoBytes == null) {
            view.setLoading(false);
            view.showMessageRes(R.string.invalid_image);
            return;
        }

        LinkedTreeMap<String, Object> requests = new LinkedTreeMap<>();
        requests.put("name", user.getFirstName());
        requests.put("surname", user.getLastName());
        // Base64.DEFAULT breaks the encoded photo into lines.
        requests.put("photo", Base64.encodeToString(photoBytes, Base64.DEFAULT));
        requests.put("requestId", UUID.randomUUID().toString());

        service.uploadPhoto(requests).enqueue(new Callback<ResponseWrapper<Photo>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<Photo>> call, Response<ResponseWrapper<Photo>> response) {
                if (view == null) return;

                view.setLoading(false);

                if (response.isSuccessful() && response.body() != null) {
                    // Re-reads the customer at response time and stores it again with the new
                    // image URL, so a later buildSaleData sends that URL.
                    User user = getUser();
                    user.setImageURL(response.body().getData().getImageURL());
                    dataManager.setCustomer(user);
                    view.onPhotoResult(response.body().getData());
                } else {
                    view.showMessageRes(R.string.error_common);
                }

            }

            @Override
            public void onFailure(Call<ResponseWrapper<Photo>> call, Throwable t) {
                if (view == null) return;

                view.setLoading(false);
                view.showError(t);
            }
        });
    }

    @Override
    public void processSale(SaleData data) {
        view.setLoading(true);

        service.completeGiftSale(data).enqueue(new Callback<SalesIdResponse>() {
            @Override
            public void onResponse(Call<SalesIdResponse> call, Response<SalesIdResponse> response) {
                if (view == null) return;

                view.setLoading(false);

                if (response.isSuccessful() && response.body() != null) {
                    Boolean acknowledge = response.body().getAcknowledge();
                    String message = response.body().getMessage();

                    if (acknowledge) {
                        view.onGiftSaleCompleted(response.body().getSalesId());
                    } else {
                        view.showErrorMessage(message);
                    }
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<SalesIdResponse> call, Throwable t) {
                if (view == null) return;

                view.setLoading(false);
                view.showError(t);
            }
        });
    }

    @Override
    public User getUser() {
        return dataManager.getCustomer();
    }

    @Override
    public void submitGiftSale(int saleItemCount, double totalAmount, ClientInfo clientInfo, String giftUUID) {
        view.setLoading(true);

        SaleData saleData = buildSaleData(saleItemCount, totalAmount, clientInfo, giftUUID);

        service.checkGiftCode(saleData).enqueue(new Callback<ResponseWrapper<Void>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<Void>> call, Response<ResponseWrapper<Void>> response) {
                if (view == null) return;

                view.setLoading(false);

                if (response.isSuccessful() && response.body() != null) {
                    Boolean acknowledge = response.body().getAcknowledge();
                    String message = response.body().getMessage();

                    if (acknowledge) {
                        view.showSaleSummary(saleData);
                    } else {
                        view.onSaleFailed(message);
                    }
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<Void>> call, Throwable t) {
                if (view == null) return;

                view.setLoading(false);
                view.showError(t);
            }
        });

    }

    @Override
    public void loadUserData() {
        view.setLoading(true);

        // Fetches the MAX_AMOUNT_WITHOUT_INVOICE setting and hands it to the view as a price
        // limit.
        service.getSettings("MAX_AMOUNT_WITHOUT_INVOICE").enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                if (view == null) return;

                view.setLoading(false);

                if (response.isSuccessful() && response.body() != null) {
                    String value = response.body().getValue();

                    try {
                        view.setPriceLimit(Double.parseDouble(value));
                    } catch (NumberFormatException ex) {
                        // A value that fails to parse as a number falls back to 1400.0 instead of
                        // showing an error.
                        view.setPriceLimit(1400.0);
                    }
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {
                if (view == null) return;

                view.setLoading(false);
                view.showError(t);
            }
        });

    }
}
