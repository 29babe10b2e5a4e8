/*
 * Bridges ConfigurationManager to LiveData. getHomeInfo sets the loaded HomeInfo at once, or
 * starts a fetch and sets it on success. getModules refreshes and returns the manager's module
 * list.
 */
package com.renbera.configuration;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renbera.general.MyModule;

import java.util.ArrayList;

/**
 * The app configuration for screens and view models: the HomeInfo as LiveData (holding the loaded
 * value at once, fetched when none is loaded yet) and the modules.
 */
public class ConfigurationRepository {

    /**
     * One LiveData per repository, returned by every getHomeInfo call, so observers keep the same
     * object.
     */
    private final MutableLiveData<HomeInfo> homeInfo = new MutableLiveData<>();

    public ConfigurationRepository(Context context) {
    }

    public LiveData<HomeInfo> getHomeInfo() {
        final ConfigurationManager manager = ConfigurationManager.getInstance();
        if (manager.getHomeInfo() != null) {
            // setValue requires the main thread, so getHomeInfo must be called there; the success
            // callback also arrives on it.
            homeInfo.setValue(manager.getHomeInfo());
        } else {
            manager.fetchConfiguration(new ConfigurationFetchCompletion() {
                @Override
                public void configurationFetchSuccessful() {
                    homeInfo.setValue(manager.getHomeInfo());
                }

                @Override
                public void configurationFetchFailed() {
                }

                @Override
                public void configurationFetchPresentDialog(int dialogId) {
                }
            });
        }
        return homeInfo;
    }

    public ArrayList<MyModule> getModules() {
        ConfigurationManager manager = ConfigurationManager.getInstance();
        manager.fetchModules();
        return manager.modules;
    }
}
