/*
 * Keeps one shared copy of the app's remote configuration and loads it over HTTP.
 * fetchConfiguration starts a background task that reads the current app, requests the JSON and
 * hands the body to load. load parses it with Gson under the manager's lock, replaces homeInfo and
 * allModules, passes the listing to the application and refreshes modules. The completion hears
 * only success or failure.
 */
package com.renbera.configuration;

import android.content.Context;
import android.os.AsyncTask;

import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.general.MyModule;
import com.renbera.helpers.BooleanTypeAdapter;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.listing.model.ListingInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Holds the app configuration of the current app (HomeInfo and modules), fetched from the backend
 * at GET {base}api/v1/apps/{appId}/configuration with the app's auth token.
 */
public class ConfigurationManager {

    /**
     * With app id 42 this becomes "api/v1/apps/42/configuration", appended directly to the base
     * URL.
     */
    private static final String CONFIGURATION_ENDPOINT = "api/v1/apps/%s/configuration";

    private static ConfigurationManager instance;

    /** The modules of the loaded configuration, filled by fetchModules(). */
    public ArrayList<MyModule> modules = new ArrayList<>();

    private HomeInfo homeInfo;
    private ArrayList<MyModule> allModules = new ArrayList<>();

    public static synchronized ConfigurationManager getInstance() {
        if (instance == null) {
            instance = new ConfigurationManager();
        }
        return instance;
    }

    /** Null until a configuration has been loaded. */
    public HomeInfo getHomeInfo() {
        return homeInfo;
    }

    /** Copies the loaded configuration's modules, in configuration order, into {@link #modules}. */
    public void fetchModules() {
        // A new list on each call, so edits to modules never reach allModules; the MyModule
        // objects themselves are shared.
        modules = new ArrayList<>(allModules);
    }

    /** The module with this id, or null. */
    public MyModule getSingleModule(String moduleId) {
        // First match wins on repeated ids; a null moduleId finds nothing, since equals(null) is
        // false.
        for (MyModule module : allModules) {
            if (module.getModuleId() != null && module.getModuleId().equals(moduleId)) {
                return module;
            }
        }
        return null;
    }

    /** Loads the current app's configuration in the background; the completion runs on the main thread. */
    public void fetchConfiguration(final ConfigurationFetchCompletion completion) {
        // Overlapping calls each start a task; their loads run one at a time and the last to
        // finish wins.
        new ConfigurationFetchTask(completion).execute();
    }

    /** Parses a configuration document and makes it the current one. */
    void load(String json) {
        // Malformed JSON throws before any field changes, leaving the previous configuration in
        // place.
        Configuration configuration = gson().fromJson(json, Configuration.class);
        homeInfo = configuration.home;
        // An absent modules key becomes an empty list, so lookups and copies never meet null.
        allModules = configuration.modules != null ? configuration.modules : new ArrayList<MyModule>();
        Aware3Application.getAppContext().setCurrentListing(configuration.listing);
        // Must follow the allModules assignment, or modules would copy the old list.
        fetchModules();
    }

    static Gson gson() {
        BooleanTypeAdapter booleanTypeAdapter = new BooleanTypeAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(Boolean.class, booleanTypeAdapter)
                .registerTypeAdapter(boolean.class, booleanTypeAdapter)
                .create();
    }

    /** The document the backend serves. */
    static class Configuration {
        @SerializedName("home")
        HomeInfo home;

        @SerializedName("modules")
        ArrayList<MyModule> modules;

        /** Only for an app whose home is a listing. */
        @SerializedName("listing")
        ListingInfo listing;
    }

    private class ConfigurationFetchTask extends AsyncTask<Void, Void, Boolean> {
        private final ConfigurationFetchCompletion completion;

        ConfigurationFetchTask(ConfigurationFetchCompletion completion) {
            this.completion = completion;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            Aware3Application app = Aware3Application.getAppContext();
            AppObject currentApp = app == null ? null : app.getCurrentApp();
            // Without an application or current app no request is made and the result is failure.
            if (currentApp == null) {
                return false;
            }
            try {
                String json = get(app, currentApp);
                if (json == null) {
                    return false;
                }
                // Two tasks finishing together load one at a time on the manager's monitor.
                synchronized (ConfigurationManager.this) {
                    load(json);
                }
                return true;
            } catch (Exception e) {
                CommonUtilities.logException(e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // A null completion is allowed; the result is then dropped.
            if (completion == null) {
                return;
            }
            if (success) {
                completion.configurationFetchSuccessful();
            } else {
                completion.configurationFetchFailed();
            }
        }

        private String get(Context context, AppObject app) throws Exception {
            URL url = new URL(Constants.getBaseUrl(context) + String.format(CONFIGURATION_ENDPOINT, app.getAppId()));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setRequestProperty("Accept", "application/json");
                if (app.getAuthToken() != null) {
                    connection.setRequestProperty("Authorization", "Bearer " + app.getAuthToken());
                }
                // Reading the code sends the request; any status but 200, other 2xx included,
                // yields null and then failure.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies up to 8192 bytes at a time until read returns -1 at end of stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                // Runs on every exit, including the null return and thrown exceptions.
                connection.disconnect();
            }
        }
    }
}
