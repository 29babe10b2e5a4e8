package com.renbera.modules.appsearch;

/**
 * The app whose configuration is shown: its id, API key and the auth token the backend issued for
 * it (the token replaces "__token__" in module URLs).
 */
public class AppObject {

    private String appId;
    private String apiKey;
    private String authToken;

    public AppObject() {
    }

    public AppObject(String appId, String apiKey, String authToken) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.authToken = authToken;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
