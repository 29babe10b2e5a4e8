package com.renbera.modules.factsfamily.gradebook.db;

import android.content.SharedPreferences;

import com.renbera.modules.factsfamily.api.model.Student;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

/**
 * Gradebook data kept on the device, in the default SharedPreferences: the last students the FACTS
 * data host sent, as Gson JSON.
 */
public class GradebookDao {

    private static final String STUDENTS_KEY = "facts_gradebook_students";

    private final SharedPreferences sharedPreferences;

    @Inject
    public GradebookDao(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void saveStudents(List<Student> students) {
        sharedPreferences.edit().putString(STUDENTS_KEY, new Gson().toJson(students)).apply();
    }

    /**
     * The kept students; null when none are kept.
     */
    public List<Student> getStudents() {
        String json = sharedPreferences.getString(STUDENTS_KEY, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<Student>>() {}.getType());
    }
}
