/*
 * Holds the gradebook state for one activity as LiveData: the fetched students, the chosen
 * student, school, course and grade, and an error text. fetchStudents asks the repository for
 * students, publishes them and chooses the first. The screens then write the other selections in
 * order: school and course together through selectCourse, then a grade. A failed fetch is logged
 * and turned into a user-facing message, which resetErrorMessage later clears.
 */
package com.renbera.modules.factsfamily.gradebook.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.general.viewmodels.FeatureViewModel;
import com.renbera.modules.chat.ChatRepository;
import com.renbera.modules.factsfamily.api.model.Course;
import com.renbera.modules.factsfamily.api.model.Grade;
import com.renbera.modules.factsfamily.api.model.School;
import com.renbera.modules.factsfamily.api.model.Student;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

/**
 * Shared by the gradebook activity's fragments; one instance per activity. The list screen stores
 * the selections here, and the activity observes them to push the detail screens.
 */
public class GradebookViewModel extends FeatureViewModel {

    private static final String TAG = GradebookViewModel.class.getSimpleName();

    private final GradebookRepository gradebookRepository;

    /**
     * The fields are public and mutable, so fragments both observe them and set them directly.
     */
    public MutableLiveData<List<Student>> students = new MutableLiveData<>();
    public MutableLiveData<Student> selectedStudent = new MutableLiveData<>();
    public MutableLiveData<School> selectedSchool = new MutableLiveData<>();
    public MutableLiveData<Course> selectedCourse = new MutableLiveData<>();
    public MutableLiveData<Grade> selectedGrade = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    @Inject
    public GradebookViewModel(ConfigurationRepository configRepository, ChatRepository chatRepository, GradebookRepository gradebookRepository) {
        super(configRepository, chatRepository);
        this.gradebookRepository = gradebookRepository;
    }

    /**
     * Lists the students and picks the first.
     */
    public void fetchStudents() {
        // The callbacks use setValue, which LiveData allows only on the main thread, so the
        // repository must deliver its results there.
        gradebookRepository.getStudents(new DisposableObserver<List<Student>>() {
            @Override
            public void onNext(List<Student> students) {
                GradebookViewModel.this.students.setValue(students);
                // An empty list publishes no selection, so selectedStudent keeps its previous
                // value, if any.
                if (!students.isEmpty()) {
                    selectedStudent.setValue(students.get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Error retrieving the gradebook: " + e.getLocalizedMessage());
                // The user sees a fixed sentence; the exception text goes only to the log.
                errorMessage.setValue("Whoops, looks like something went wrong connecting to ParentsWeb. Please try again later.");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void selectCourse(School school, Course course) {
        selectedSchool.setValue(school);
        selectedCourse.setValue(course);
    }

    public void resetErrorMessage() {
        // Clears the message with an empty string rather than null, so observers still receive a
        // value and must check for empty.
        errorMessage.setValue("");
    }
}
