/*
 * Holds the announcement screens' state as LiveData fields that activity-scoped fragments share.
 * Each fetch method calls AnnouncementsApiService with a DisposableObserver, whose callbacks
 * publish results into these fields on the caller's behalf. List fetches ask for the current day
 * only, and detail fetches write into the one selectedDetail field. Every failure sets
 * errorMessage to the same fixed text, and resetErrorMessage puts it back to an empty string.
 */
package com.renbera.modules.factsfamily.announcements.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.renbera.modules.factsfamily.api.model.AnnouncementDetail;
import com.renbera.modules.factsfamily.api.model.AnnouncementsResponse;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class AnnouncementsViewModel extends ViewModel {

    private static final String TAG = AnnouncementsViewModel.class.getSimpleName();

    protected AnnouncementsApiService mFactsService;

    /**
     * Class and school detail fetches both write here, so whichever response arrives last is what
     * the detail screens show.
     */
    public MutableLiveData<AnnouncementDetail> selectedDetail = new MutableLiveData<>();
    public MutableLiveData<String> schoolName = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> beginDate = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<List<ClassAnnouncement>> classAnnouncements = new MutableLiveData<>();
    public MutableLiveData<ClassAnnouncement> selectedClassAnnouncement = new MutableLiveData<>();

    public MutableLiveData<List<SchoolAnnouncement>> schoolAnnouncements = new MutableLiveData<>();
    public MutableLiveData<List<String>> schools = new MutableLiveData<>();
    public MutableLiveData<SchoolAnnouncement> selectedSchoolAnnouncement = new MutableLiveData<>();

    @Inject
    public AnnouncementsViewModel(AnnouncementsApiService factsService) {
        mFactsService = factsService;
    }

    public void fetchClassAnnouncements() {
        LocalDate today = LocalDate.now();
        // Start and end are both today's date as month/day/year, so the request covers a single
        // day.
        mFactsService.getClassAnnouncements(today.toString("MM/dd/yyyy"), today.toString("MM/dd/yyyy"), new DisposableObserver<List<ClassAnnouncement>>() {
            @Override
            public void onNext(List<ClassAnnouncement> classAnnouncements) {
                Log.d(TAG, "Fetch Class Announcements onNext");
                // Copies into a fresh list, so observers get a new list instance instead of the
                // one the service emitted.
                if (AnnouncementsViewModel.this.classAnnouncements != null) {
                    List<ClassAnnouncement> announcements = new ArrayList<>();
                    announcements.addAll(classAnnouncements);
                    AnnouncementsViewModel.this.classAnnouncements.setValue(announcements);
                }
                // Only the first emission is handled; disposing stops further delivery to this
                // observer.
                dispose();
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Error retrieving district schoolAnnouncements: " + e.getLocalizedMessage());
                // The text is fixed and does not include the exception message, which goes only to
                // the log.
                AnnouncementsViewModel.this.errorMessage.setValue("Whoops, looks like something went wrong connecting to ParentsWeb. Please try again later.");
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "Fetch District Announcements complete");
            }
        });
    }

    public MutableLiveData<List<ClassAnnouncement>> getClassAnnouncements() {
        return classAnnouncements;
    }

    public void selectClassAnnouncement(ClassAnnouncement announcement) {
        selectedClassAnnouncement.setValue(announcement);
    }

    public MutableLiveData<ClassAnnouncement> getSelectedClassAnnouncement () {
        return selectedClassAnnouncement;
    }

    public void fetchClassAnnouncementDetail(Integer announcementId) {
        // Unlike the list fetches, this observer does not dispose itself after the first value.
        mFactsService.getClassAnnouncementDetail(announcementId, new DisposableObserver<AnnouncementDetail>() {
            @Override
            public void onNext(AnnouncementDetail detail) {
                // A null detail leaves the previous selectedDetail in place rather than clearing
                // it.
                if (detail != null) {
                    selectedDetail.setValue(detail);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Error retrieving district announcement detail: " + e.getLocalizedMessage());
                AnnouncementsViewModel.this.errorMessage.setValue("Whoops, looks like something went wrong connecting to ParentsWeb. Please try again later.");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void fetchSchoolAnnouncements() {
        LocalDate today = LocalDate.now();
        // Same single-day range as the class fetch.
        mFactsService.getSchoolAnnouncements(today.toString("MM/dd/yyyy"), today.toString("MM/dd/yyyy"), new DisposableObserver<AnnouncementsResponse>() {
            @Override
            public void onNext(AnnouncementsResponse response) {
                Log.d(TAG, "Fetch District Announcements onNext");
                // A null response leaves both schoolAnnouncements and schools unchanged.
                if (response != null) {
                    List<SchoolAnnouncement> announcements = new ArrayList<>();
                    List<String> schoolNames = new ArrayList<>();

                    // Add global announcements to main list
                    announcements.addAll(response.globalSummaries);

                    // Flattens the response: global summaries come first, then each school's
                    // announcements in response order, plus one name per school summary. Example:
                    // 2 globals, school A with 3 and school B with 1 give 6 announcements ordered
                    // G1, G2, A1 to A3, B1, and schools becomes [A, B].
                    for(AnnouncementsResponse.SchoolAnnouncementSummary schoolAnnouncement : response.schoolSummaries) {
                        announcements.addAll(schoolAnnouncement.announcements);
                        schoolNames.add(schoolAnnouncement.schoolName);
                    }
                    AnnouncementsViewModel.this.schoolAnnouncements.setValue(announcements);
                    AnnouncementsViewModel.this.schools.setValue(schoolNames);
                }
                dispose();
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Error retrieving district schoolAnnouncements: " + e.getLocalizedMessage());
                AnnouncementsViewModel.this.errorMessage.setValue("Whoops, looks like something went wrong connecting to ParentsWeb. Please try again later.");
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "Fetch District Announcements complete");
            }
        });
    }

    public void fetchSchoolAnnouncementDetail(Integer announcementId) {
        mFactsService.getSchoolAnnouncementDetail(announcementId, new DisposableObserver<AnnouncementDetail>() {
            @Override
            public void onNext(AnnouncementDetail detail) {
                // A null detail leaves the previous value in place, which the detail fragment's
                // onResume treats as stale and keeps hidden.
                if (detail != null) {
                    selectedDetail.setValue(detail);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Error retrieving district announcement detail: " + e.getLocalizedMessage());
                AnnouncementsViewModel.this.errorMessage.setValue("Whoops, looks like something went wrong connecting to ParentsWeb. Please try again later.");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void resetErrorMessage() {
        // Resets to an empty string, not null, so observers see a value rather than a missing one.
        errorMessage.setValue("");
    }
}
