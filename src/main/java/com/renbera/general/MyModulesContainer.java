package com.renbera.general;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Holds the visible module list and the full module list, and persists both together as one JSON
 * string under the "MyModulesContainer" preference key.
 */
public class MyModulesContainer {

    private ArrayList<MyModule> modules;

    private ArrayList<MyModule> allModules;

    public void setModules(ArrayList<MyModule> modules) {
        this.modules = modules;
    }

    public ArrayList<MyModule> getModules() {
        return modules;
    }

    public ArrayList<MyModule> getAllModules() {
        return allModules;
    }

    public void setAllModules(ArrayList<MyModule> allModules) {
        this.allModules = allModules;
    }

    /**
     * Saves this to shared preferences
     *
     * @param ctx the context
     */
    @SuppressLint("CommitPrefEdits")
    public void saveToPreferences(Context ctx){

        // commit() writes synchronously and blocks the caller until the default preferences file
        // is written.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);

        SharedPreferences.Editor editor = pref.edit();

        editor.putString("MyModulesContainer", getJSONString());

        editor.commit();

    }

    /**
     * Gets the JSON form of this container
     *
     * @return json representation of this
     */
    private String getJSONString() {

        Gson gson = new Gson();
        // Gson serializes the fields by reflection, so renaming a field changes the stored JSON
        // keys and earlier saved data no longer maps onto it.
        return gson.toJson(this);

    }

    /**
     * Returns the MyModulesContainer that was stored in the preferences, or null if none was stored
     * @param ctx the context
     * @return MyModulesContainer, or null if none was stored in preference
     */
    public static MyModulesContainer storedMyModulesContainer(Context ctx) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);

        Gson gson = new Gson();
        // With nothing stored, the default empty string makes Gson return null, which gives the
        // documented null result.
        return gson.fromJson(pref.getString("MyModulesContainer", ""), MyModulesContainer.class);

    }

}
