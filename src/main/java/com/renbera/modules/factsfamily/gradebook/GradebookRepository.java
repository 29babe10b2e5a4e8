package com.renbera.modules.factsfamily.gradebook;

import android.content.SharedPreferences;

import com.renbera.modules.factsfamily.api.GradebookApiService;
import com.renbera.modules.factsfamily.gradebook.db.GradebookDao;

import javax.inject.Inject;

/**
 * The gradebook's data: from the FACTS data host through GradebookApiService, kept on the device
 * by GradebookDao.
 */
public class GradebookRepository {

    private final GradebookApiService gradebookApiService;
    private final GradebookDao gradebookDao;

    @Inject
    public GradebookRepository(GradebookApiService gradebookApiService, SharedPreferences sharedPreferences, GradebookDao gradebookDao) {
        this.gradebookApiService = gradebookApiService;
        this.gradebookDao = gradebookDao;
    }
}
