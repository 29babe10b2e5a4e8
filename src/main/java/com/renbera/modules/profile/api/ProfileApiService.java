package com.renbera.modules.profile.api;

import com.renbera.general.api.model.EndUser;
import com.renbera.general.api.model.EndUserDeserializer;
import com.renbera.modules.appsearch.AppObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Inject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProfileApiService {

    private final ProfileApi profileApi;
    private final AppObject appObject;

    @Inject
    public ProfileApiService(ProfileApi profileApi, AppObject appObject) {
        this.profileApi = profileApi;
        this.appObject = appObject;
    }

    /**
     * Loads the profile the backend keeps for the device. The request runs on the io scheduler and
     * the observer is called back on the main thread; a device with no profile gets onError (404).
     */
    public void fetchProfile(String deviceId, Observer<EndUser> observer) {
        Gson gson = new GsonBuilder().registerTypeAdapter(EndUser.class, new EndUserDeserializer()).create();

        profileApi.getProfile(appObject.getAuthToken(), appObject.getAppId(), deviceId)
                .map(body -> gson.fromJson(body.string(), EndUser.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
