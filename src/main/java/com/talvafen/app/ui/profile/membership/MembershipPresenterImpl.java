/*
 * Carries out the profile screen's network work and reports to a view that may be detached at any
 * time. onLoaded attaches the view and onEmpty clears it. Every callback checks it first, so
 * responses that arrive after the screen is gone are dropped. A save is either updateUser alone,
 * or uploadProfilePhoto followed by updateUserWithPhoto through the view's onPhotoUploaded. An
 * acknowledged update triggers reloadUser, which refreshes both the session copy and the screen.
 */
package com.talvafen.app.ui.profile.membership;

import id.zelory.compressor.Compressor;

import android.content.Context;
import android.util.Base64;

import com.google.gson.internal.LinkedTreeMap;
import com.talvafen.app.R;
import com.talvafen.app.storage.SessionStorage;
import com.talvafen.app.data.remote.DocumentData;
import com.talvafen.app.data.remote.Photo;
import com.talvafen.app.data.remote.User;
import com.talvafen.app.data.request.RegistrationRequest;
import com.talvafen.app.data.response.ResponseWrapper;
import com.talvafen.app.network.ApiService;
import com.talvafen.app.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MembershipPresenterImpl implements MembershipInformationPresenter {

    private ApiService membershipApi;
    private SessionStorage userRepository;
    /**
     * Null while no screen is attached. The request-starting methods use it without a check, so
     * onLoaded must have run before them.
     */
    private MembershipView view;

    public MembershipPresenterImpl(ApiService membershipApi, SessionStorage userRepository) {
        this.membershipApi = membershipApi;
        this.userRepository = userRepository;
    }


    /**
     * Fetches the person info keyed by the stored email. On success it writes the user to
     * SessionStorage before showing it, so a later getUser returns the refreshed user.
     */
    private void reloadUser(){
        view.setLoading(true);
        LinkedTreeMap<String, Object> params = new LinkedTreeMap<>();
        String email = userRepository.getUserEmail();
        params.put("personId", email == null ? "" : email);
        membershipApi.getPersonInfo(params).enqueue(new Callback<ResponseWrapper<User>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<User>> call, Response<ResponseWrapper<User>> response) {
                if (view == null)
                    return;
                view.setLoading(false);
                if (response.isSuccessful() && response.body() != null) {
                    User user = response.body().getData();
                    userRepository.setUser(user);
                    view.showUser(user);
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<User>> call, Throwable t) {
                if (view == null)
                    return;
                view.setLoading(false);
                view.showError(t);
            }
        });
    }
    @Override
    public RegistrationRequest createRegistrationRequest(User user) {
        return new RegistrationRequest(user);
    }

    @Override
    public void onEmpty() {
        this.view = null;
    }

    @Override
    public void onLoaded(MembershipView view) {
        this.view = view;
    }

    @Override
    public User getUser() {
        return userRepository.getUser();
    }

    /**
     * A null path returns before the loading state is set. The file goes through the Compressor
     * instance configured below; if that throws IOException, the unprocessed file is read instead
     * and the upload still goes ahead.
     */
    @Override
    public void uploadProfilePhoto(Context context, String photoPath, String firstName, String lastName) {
        if (photoPath == null)
            return;
        view.setLoading(true);
        File photoFile = new File(photoPath);
        try {
            Compressor compressor = new Compressor(context);
            compressor.setMaxWidth(300);
            compressor.setMaxHeight(300);
            compressor.setQuality(100);
            photoFile = compressor.compressToFile(photoFile);
        } catch (IOException ignored) {
            // NO-OP
        }
        byte[] fileBytes = FileUtils.readBytes(photoFile);
        if (fileBytes == null) {
            view.setLoading(false);
            view.showMessageRes(R.string.invalid_image);
            return;
        }
        LinkedTreeMap<String, Object> params = new LinkedTreeMap<>();
        params.put("name", firstName);
        params.put("surname", lastName);
        // The bytes are sent inline as a Base64 string, and Base64.DEFAULT output contains line
        // breaks.
        params.put("photo", Base64.encodeToString(fileBytes, Base64.DEFAULT));
        params.put("isProfilePicture", true);
        params.put("requestId", UUID.randomUUID().toString());
        membershipApi.uploadPhoto(params).enqueue(new Callback<ResponseWrapper<Photo>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<Photo>> call, Response<ResponseWrapper<Photo>> response) {
                if (view == null)
                    return;
                view.setLoading(false);
                if (response.isSuccessful() && response.body() != null) {
                    // The Photo goes back to the view, which passes it with its stored request to
                    // updateUserWithPhoto. The loading state is cleared here and set again by
                    // updateUser.
                    view.onPhotoUploaded(response.body().getData());
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<Photo>> call, Throwable t) {
                if (view == null)
                    return;
                view.setLoading(false);
                view.showError(t);
            }
        });
    }


    /**
     * A null request is ignored. Each call stamps a new random requestId onto the caller's request
     * object, so the same request sent twice carries different ids.
     */
    @Override
    public void updateUser(RegistrationRequest request) {
        if (request == null)
            return;
        view.setLoading(true);
        request.setRequestId(UUID.randomUUID().toString());
        membershipApi.updatePersonInfo(request).enqueue(new Callback<ResponseWrapper<Void>>() {
            @Override
            public void onResponse(Call<ResponseWrapper<Void>> call, Response<ResponseWrapper<Void>> response) {
                if (view == null)
                    return;
                view.setLoading(false);
                if (response.isSuccessful() && response.body() != null) {
                    Boolean acknowledge = response.body().getAcknowledge();
                    String message = response.body().getMessage();
                    // An acknowledged update shows the success string and reloads the user;
                    // otherwise the server's message is shown as plain text.
                    if (acknowledge) {
                        view.showMessageRes(R.string.successfully_updated);
                        reloadUser();
                    } else {
                        view.showMessage(message);
                    }
                } else {
                    view.showMessageRes(R.string.error_common);
                }
            }

            @Override
            public void onFailure(Call<ResponseWrapper<Void>> call, Throwable t) {
                if (view == null)
                    return;
                view.setLoading(false);
                view.showError(t);
            }
        });
    }

    /**
     * Replaces any document list on the request with a single entry that holds the uploaded
     * photo's URL, then sends it through updateUser. A null request returns before the photo is
     * read.
     */
    @Override
    public void updateUserWithPhoto(RegistrationRequest registrationRequest, Photo photo) {
        if (registrationRequest == null)
            return;
        DocumentData documentData = new DocumentData(photo.getImageURL());
        List<DocumentData> list = new ArrayList<>();
        list.add(documentData);
        registrationRequest.setDocumentDataList(list);
        updateUser(registrationRequest);
    }

}
