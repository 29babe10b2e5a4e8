package com.renbera.modules.factsfamily.gradebook;

import android.content.SharedPreferences;

import com.renbera.modules.factsfamily.api.GradebookApiService;
import com.renbera.modules.factsfamily.api.model.Student;
import com.renbera.modules.factsfamily.gradebook.db.GradebookDao;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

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

    /**
     * Each answer is kept. When the request fails, the observer gets the kept answer instead, or
     * the error when none is kept.
     */
    public void getStudents(DisposableObserver<List<Student>> observer) {
        gradebookApiService.getStudents(new DisposableObserver<List<Student>>() {
            @Override
            public void onNext(List<Student> students) {
                gradebookDao.saveStudents(students);
                observer.onNext(students);
            }

            @Override
            public void onError(Throwable e) {
                List<Student> kept = gradebookDao.getStudents();
                if (kept == null) {
                    observer.onError(e);
                    return;
                }
                observer.onNext(kept);
                observer.onComplete();
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
