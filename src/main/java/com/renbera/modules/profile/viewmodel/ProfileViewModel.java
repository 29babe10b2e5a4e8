/*
 * Holds the profile form's state as LiveData that the fragment observes, and turns its clicks into
 * background work. init shows the locally stored profile at once and then asks the backend,
 * through ProfileApiService, for the device's copy. Save, delete and verification-text requests
 * run on EndUserProfileUpdater with this object as listener, and a passcode reset runs on
 * EndUserPasscodeResetTask; their callbacks clear the progress text, set alert, error or toast
 * messages and turn saving back on. init must run before a passcode reset or a picked date, since
 * both read profile.getValue().
 */
package com.renbera.modules.profile.viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.api.model.EndUser;
import com.renbera.general.viewmodels.FeatureViewModel;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper;
import com.renbera.modules.chat.ChatRepository;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.profile.EndUserPasscodeResetTask;
import com.renbera.modules.profile.PasscodeResetListener;
import com.renbera.modules.profile.api.ProfileApiService;
import com.renbera.tasks.EndUserProfileUpdater;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.apache.commons.lang3.StringUtils;

/**
 * The profile form's state, shared by ProfileFragment and its host activity. Saves and deletes go
 * through EndUserProfileUpdater; each answer updates the profile that Aware3Application keeps.
 */
public class ProfileViewModel extends FeatureViewModel implements EndUserProfileUpdater.EndUserProfileUpdaterHandler, PasscodeResetListener {

    public final MutableLiveData<EndUser> profile = new MutableLiveData<>();
    /** Non-empty text shows the progress dialog, null dismisses it. */
    public final MutableLiveData<String> progressDialogText = new MutableLiveData<>();
    /**
     * Birth date text from the picker, in MM/dd/yyyy.
     */
    public final MutableLiveData<String> selectedBirthDate = new MutableLiveData<>();
    public final MutableLiveData<String> alertMessage = new MutableLiveData<>();
    /** Shown with an OK button that enables the save button again. */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> toastText = new MutableLiveData<>();
    /**
     * End-session page URL for the host to open; set only when the sign-in configuration is known.
     */
    public final MutableLiveData<String> logoutURL = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enableSaveButton = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showFactsLogoutButton = new MutableLiveData<>();

    private final ProfileApiService profileApiService;
    private final SharedPrefsHelper sharedPrefsHelper;
    private final AuthStateManager authStateManager;

    @Inject
    public ProfileViewModel(ConfigurationRepository configurationRepository, ChatRepository chatRepository,
                            ProfileApiService profileApiService, SharedPrefsHelper sharedPrefsHelper,
                            AuthStateManager authStateManager) {
        super(configurationRepository, chatRepository);
        this.profileApiService = profileApiService;
        this.sharedPrefsHelper = sharedPrefsHelper;
        this.authStateManager = authStateManager;
    }

    /**
     * Shows the profile the app keeps (an empty one when there is none), then the one the backend
     * keeps for this device.
     */
    public void init() {
        // The app-wide profile shows at once so the form is filled before the network answers.
        EndUser stored = Aware3Application.getAppContext().getProfile();
        profile.setValue(stored != null ? stored : new EndUser());
        enableSaveButton.setValue(true);
        // The FACTS sign-out button shows only while the stored auth state is authorized.
        showFactsLogoutButton.setValue(authStateManager.getCurrent().isAuthorized());

        loadProfile();
    }

    private void loadProfile() {
        String deviceId = sharedPrefsHelper.getDeviceIdentifier();
        // No device identifier means no backend lookup, and the form keeps the stored or empty
        // profile.
        if (deviceId == null) {
            return;
        }
        profileApiService.fetchProfile(deviceId, new DisposableObserver<EndUser>() {
            @Override
            public void onNext(EndUser endUser) {
                // The backend's copy replaces both the app-wide profile and the form's.
                Aware3Application.getAppContext().setProfile(endUser);
                profile.setValue(endUser);
            }

            @Override
            public void onError(Throwable e) {
                // No profile kept for this device yet, or the backend is unreachable: the form
                // keeps what it shows.
                CommonUtilities.logException(new Exception(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Creates the profile when it has no id yet and updates it otherwise. First and last name are
     * required.
     */
    public void onSaveClick(EndUser endUser) {
        // Saving is turned off before validation; on a missing name it stays off until the error
        // message's OK turns it back on.
        enableSaveButton.setValue(false);

        if (StringUtils.isBlank(endUser.getFirstName()) || StringUtils.isBlank(endUser.getLastName())) {
            errorMessage.setValue("Please enter your first and last name.");
            return;
        }

        progressDialogText.setValue("Saving Profile...");

        // An empty or null end-user id means the backend has not stored this profile yet, so
        // Create; any id means Update.
        EndUserProfileUpdater.TaskType taskType = StringUtils.isEmpty(endUser.getEndUserId())
                ? EndUserProfileUpdater.TaskType.Create : EndUserProfileUpdater.TaskType.Update;
        EndUserProfileUpdater updater = newUpdater(taskType, endUser);
        // A selected photo is sent only while its has-photo flag is set.
        updater.setNewProfilePhoto(endUser.isHasProfilePhoto() ? endUser.getSelectedProfilePhoto() : null);
        updater.setNewCoverPhoto(endUser.isHasCoverPhoto() ? endUser.getSelectedCoverPhoto() : null);
        updater.execute();
    }

    /** The fragment shows the progress dialog itself before calling this. */
    public void onDeleteClick(EndUser endUser) {
        newUpdater(EndUserProfileUpdater.TaskType.Delete, endUser).execute();
    }

    public void onResetPasscodeClick() {
        // The answer comes back through onPasscodeResetSuccessful or onPasscodeResetFailed.
        new EndUserPasscodeResetTask(profile.getValue().getEndUserId(), this).execute();
    }

    /**
     * Signs out of FACTS: the stored state keeps only the sign-in host's endpoints, and the host's
     * end-session page (beside its authorize endpoint) opens in the browser.
     */
    public void logOutFacts() {
        // The old state is read first so its id token can still go into the end-session URL after
        // the stored state is replaced.
        AuthState state = authStateManager.getCurrent();
        AuthorizationServiceConfiguration configuration = state.getAuthorizationServiceConfiguration();
        // A state built from the configuration alone keeps the endpoints for a later sign-in but
        // holds no tokens.
        authStateManager.replace(configuration != null ? new AuthState(configuration) : new AuthState());
        showFactsLogoutButton.setValue(false);

        if (configuration != null) {
            // A trailing "authorize" is swapped for "endsession", e.g. a path ending /authorize
            // becomes /endsession; an endpoint not ending in authorize stays as it is.
            Uri.Builder endSession = Uri.parse(configuration.authorizationEndpoint.toString()
                    .replaceFirst("authorize$", "endsession")).buildUpon();
            if (state.getIdToken() != null) {
                endSession.appendQueryParameter("id_token_hint", state.getIdToken());
            }
            logoutURL.setValue(endSession.build().toString());
        }
    }

    /** The month is zero-based, as the date picker gives it. */
    public void onDateSet(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.set keeps the current time of day, but only the date is formatted; month 0
        // becomes 01 in the text.
        calendar.set(year, month, dayOfMonth);
        String date = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar.getTime());

        // The date goes into the shown profile object as well as to the picker's label, so a later
        // save carries it.
        profile.getValue().setBirthDate(date);
        selectedBirthDate.setValue(date);
    }

    private EndUserProfileUpdater newUpdater(EndUserProfileUpdater.TaskType taskType, EndUser endUser) {
        // Each updater works for the app current at the time of the call and reports back to this
        // view model.
        EndUserProfileUpdater updater = new EndUserProfileUpdater(taskType, Aware3Application.getAppContext().getCurrentApp(), endUser);
        updater.setListener(this);
        return updater;
    }

    /**
     * Shared by the create and update answers.
     */
    private void profileSaved(EndUser endUser, String message) {
        Aware3Application.getAppContext().setProfile(endUser);
        profile.setValue(endUser);
        toastText.setValue(message);

        // A phone number that is not verified yet gets its verification text; the dialog stays
        // until that answer arrives.
        if (StringUtils.isNotBlank(endUser.getPhoneNumber()) && !endUser.isPhoneVerified()) {
            progressDialogText.setValue("Sending verification text...");
            // Saving stays off while the verification task runs; its answer turns it back on in
            // profileUpdaterDidSendTextVerification.
            newUpdater(EndUserProfileUpdater.TaskType.VerificationText, endUser).execute();
        } else {
            progressDialogText.setValue(null);
            enableSaveButton.setValue(true);
        }
        // Re-reads the backend's copy so the form shows what the backend stored.
        loadProfile();
    }

    @Override
    public void profileUpdaterDidCreateProfile(EndUserProfileUpdater updater, EndUser endUser) {
        profileSaved(endUser, "Profile Created");
    }

    @Override
    public void profileUpdaterDidUpdateProfile(EndUserProfileUpdater updater, EndUser endUser) {
        profileSaved(endUser, "Profile Updated");
    }

    @Override
    public void profileUpdaterDidDeleteProfile(EndUserProfileUpdater updater, EndUser endUser) {
        // Clears the app-wide profile and shows a blank form, so a later save has no id and
        // creates.
        Aware3Application.getAppContext().setProfile(null);
        profile.setValue(new EndUser());
        progressDialogText.setValue(null);
        enableSaveButton.setValue(true);
        toastText.setValue("Profile Deleted");
    }

    /** Also called after every create and update; only the verification task's answer is shown. */
    @Override
    public void profileUpdaterDidSendTextVerification(EndUserProfileUpdater updater, Boolean textSuccess) {
        // Without this check a create or update answer would clear the dialog the verification
        // task still needs.
        if (updater.getTaskType() != EndUserProfileUpdater.TaskType.VerificationText) {
            return;
        }
        progressDialogText.setValue(null);
        enableSaveButton.setValue(true);
        String phone = updater.getEndUser().getPhoneNumber();
        if (Boolean.TRUE.equals(textSuccess)) {
            alertMessage.setValue("A verification text has been sent to " + phone + ". Follow its instructions to verify your phone number.");
        } else {
            alertMessage.setValue("We couldn't send a verification text to " + phone + ". Check the number and touch the Update Profile button to try again.");
        }
    }

    @Override
    public void profileUpdaterDidFailWithReason(EndUserProfileUpdater updater, Exception error) {
        // A delete failure only clears the progress and alerts; a failed verification reports as a
        // text not sent; create and update failures go through errorMessage, whose OK turns saving
        // back on.
        switch (updater.getTaskType()) {
            case Delete:
                progressDialogText.setValue(null);
                alertMessage.setValue("We couldn't delete your profile. Please try again later.");
                break;
            case VerificationText:
                profileUpdaterDidSendTextVerification(updater, false);
                break;
            default:
                progressDialogText.setValue(null);
                errorMessage.setValue("We couldn't save your profile. Please try again later.");
        }
    }

    @Override
    public void onPasscodeResetSuccessful() {
        // Clears any progress text before the result is shown.
        progressDialogText.setValue(null);
        alertMessage.setValue("Your passcode has been reset. Check your messages for the new one.");
    }

    @Override
    public void onPasscodeResetFailed(String error) {
        progressDialogText.setValue(null);
        alertMessage.setValue(error);
    }
}
