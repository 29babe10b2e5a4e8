package com.renbera.modules.factsfamily.gradebook.db;

import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Gradebook data kept on the device, in the default SharedPreferences. Nothing is kept yet.
 */
public class GradebookDao {

    private final SharedPreferences sharedPreferences;

    @Inject
    public GradebookDao(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
