package com.renbera.modules.factsfamily.api.retrofit;

import com.renbera.modules.factsfamily.api.model.Student;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * Gradebook on the FACTS data host. The signed-in user's token is added by AuthInterceptor.
 */
public interface GradebookApi {

    /**
     * The family's students, each with their schools, courses, grade categories, grades and
     * standards.
     */
    @GET("gradebook")
    Observable<List<Student>> getStudents();
}
