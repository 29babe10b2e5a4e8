/*
 * Runs the profile module against ProfileStub, opened with the same intent the home screen builds
 * for module "400". Each test picks a device identifier before opening: "device-501" resolves to
 * stored user 501, and "device-new" has no stored profile. The test then drives the form through
 * its views, dialogs and toasts and checks the stub's users map. Stub users are deep-copied before
 * each test and put back after it, so edits, creations and deletions do not carry over. Network
 * replies arrive asynchronously, so results are polled with waitFor, and the main looper is
 * advanced after each UI action.
 */
package com.renbera.modules.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;
import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.renbera.stubs.ProfileStub;
import com.renbera.testsupport.StubbedAppTest;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile module opened as the home screen opens its "profile" tile, against the profile stand-in:
 * create, edit, delete, a required field left empty, and the passcode reset.
 */
public class ProfileActivityTest extends StubbedAppTest {

    /**
     * The stub is taken from the shared server before each test; its users map is edited in place
     * by the module's requests.
     */
    private ProfileStub stub;
    /**
     * A LinkedHashMap keeps the stub's original order of users when they are put back.
     */
    private final Map<String, JsonObject> usersBefore = new LinkedHashMap<>();
    private ProfileActivity profile;

    @Before
    public void keepStubUsers() {
        // The users are copied with deepCopy because tests change JsonObjects in place, as the
        // pictures test does before opening; a shallow copy would restore the changed objects.
        stub = server.area(ProfileStub.class);
        stub.users.forEach((id, user) -> usersBefore.put(id, user.deepCopy()));
        // Clears any profile the app kept, so each test starts from the profile that its device id
        // resolves to.
        app.setProfile(null);
    }

    @After
    public void restoreStubUsers() {
        // The map is cleared before putAll so users created during the test, such as the new
        // profile, are dropped as well.
        stub.users.clear();
        stub.users.putAll(usersBefore);
    }

    @Test
    public void newProfileIsCreatedAndItsPhoneGetsAVerificationText() {
        open("device-new");
        // With no stored profile the save button offers creation; after a successful save it must
        // read "Update Profile".
        assertEquals("Create Profile", text(R.id.profile_save_button));

        type(R.id.first_name, "Lee");
        type(R.id.last_name, "Moss");
        type(R.id.phone, "5550199");
        click(R.id.profile_save_button);

        // the "Submitting..." progress dialog is an AlertDialog too: wait for the answer's dialog
        waitFor(() -> !stub.verificationTexts.isEmpty() && ShadowAlertDialog.getLatestAlertDialog() != null
                && message(ShadowAlertDialog.getLatestAlertDialog()).startsWith("A verification text"));
        // The id the app keeps after creation is the key the stub stored the new user under.
        EndUser kept = app.getProfile();
        JsonObject user = stub.users.get(kept.getEndUserId());
        assertEquals("Lee", user.get("first_name").getAsString());
        assertEquals("device-new", user.get("identifier").getAsString());
        // The stub records the phone number each verification text went to; the first entry must
        // equal the stored phone.
        assertEquals(user.get("phone").getAsString(), stub.verificationTexts.get(0));
        assertTrue(message(ShadowAlertDialog.getLatestAlertDialog()).startsWith("A verification text has been sent"));
        assertEquals("Update Profile", text(R.id.profile_save_button));
    }

    @Test
    public void storedProfileIsShownAndEditedWithABirthdayFromThePicker() {
        open("device-501");
        assertEquals("Ada", text(R.id.first_name));

        type(R.id.headline, "Tenor");
        click(R.id.birthdate_text);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 0 is January, and the backend receives
        // "1985-01-02 00:00:00".
        picker.updateDate(1985, 0, 2);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Lets the picker's date reach the bound field before save reads the form.
        idle();
        click(R.id.profile_save_button);

        waitFor(() -> "Profile Updated".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject user = stub.users.get("501");
        assertEquals("Tenor", user.get("headline").getAsString());
        assertEquals("1985-01-02 00:00:00", user.get("birthdate").getAsString());
    }

    @Test
    public void aRecreatedFormShowsAndSavesTheStoredProfile() {
        open("device-501");
        FragmentManager fragments = profile.getSupportFragmentManager();
        // Replacing the form with an empty fragment on the back stack, then popping it, rebuilds
        // the form's view from the stored profile.
        fragments.beginTransaction().replace(R.id.container, new Fragment()).addToBackStack(null).commit();
        fragments.executePendingTransactions();

        fragments.popBackStackImmediate();
        assertEquals("Update Profile", text(R.id.profile_save_button));
        click(R.id.profile_save_button);

        waitFor(() -> "Profile Updated".equals(ShadowToast.getTextOfLatestToast()));
        // The birthdate is not edited here, so the value stored for user 501 must survive the
        // rebuild and the save unchanged.
        assertEquals("1990-04-07 00:00:00", stub.users.get("501").get("birthdate").getAsString());
    }

    @Test
    public void aStoredCoverPhotoCanBeRemoved() {
        // Pictures are stored as a JSON string holding cover and profile picture ids; set before
        // open so the form loads them.
        stub.users.get("501").addProperty("pictures", "{\"cover\":\"71\",\"profile\":\"31\"}");
        open("device-501");

        click(R.id.profile_cover_photo);
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // In the cover photo's options, the third item removes it; after saving, only the
        // "profile" key is left in the string.
        assertEquals("Remove Picture", shadowOf(options).getItems()[2].toString());
        shadowOf(options).clickOnItem(2);
        click(R.id.profile_save_button);

        waitFor(() -> "Profile Updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"profile\":\"31\"}", stub.users.get("501").get("pictures").getAsString());
    }

    @Test
    public void deleteRemovesTheProfile() {
        open("device-501");

        click(R.id.delete_profile_button);

        waitFor(() -> "Profile Deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stub.users.containsKey("501"));
        // Deleting clears the profile the app kept, and the form goes back to its create state.
        assertNull(app.getProfile());
        assertEquals("Create Profile", text(R.id.profile_save_button));
    }

    @Test
    public void emptyLastNameIsRefusedBeforeAnythingIsSent() {
        open("device-new");
        // The user count is read before the attempt so the test can show that no request created a
        // user.
        int users = stub.users.size();

        type(R.id.first_name, "Lee");
        click(R.id.profile_save_button);

        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please enter your first and last name.", message(error));
        // The save button stays disabled while the error dialog is open and is enabled again only
        // after it is dismissed.
        assertFalse(profile.findViewById(R.id.profile_save_button).isEnabled());
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(profile.findViewById(R.id.profile_save_button).isEnabled());
        assertEquals(users, stub.users.size());
    }

    @Test
    public void passcodeResetSucceedsForAKnownUser() {
        open("device-501");

        click(R.id.reset_passcode_button);

        // The reset must both reach the stub for user 501 and be reported in a dialog.
        waitFor(() -> stub.passcodeResets.contains("501") && ShadowAlertDialog.getLatestAlertDialog() != null
                && message(ShadowAlertDialog.getLatestAlertDialog()).startsWith("Your passcode"));
        assertTrue(message(ShadowAlertDialog.getLatestAlertDialog()).startsWith("Your passcode has been reset"));
    }

    @Test
    public void passcodeResetReportsAnUnknownUser() {
        EndUser unknown = new EndUser();
        unknown.setEndUserId("999");
        unknown.setFirstName("Gone");
        unknown.setLastName("User");
        unknown.setHasPasscode(true);
        // Setting an unknown profile before opening with "device-new" means open does not wait for
        // user 501, and the reset is sent for id 999.
        app.setProfile(unknown);
        open("device-new");

        click(R.id.reset_passcode_button);

        // past the "Submitting..." progress dialog
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message(ShadowAlertDialog.getLatestAlertDialog()).startsWith("An error"));
        // The stub's "User record not found" reason is shown inside the app's fixed error wording.
        assertEquals("An error occurred attempting to update your passcode: User record not found. Please contact your system administrator.",
                message(ShadowAlertDialog.getLatestAlertDialog()));
        assertFalse(stub.passcodeResets.contains("999"));
    }

    @Test
    public void passcodeResetReportsAnAnswerCutOffMidway() throws Exception {
        open("device-501");
        // a passcode service whose connection drops in the middle of its answer
        try (ServerSocket service = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket client = service.accept()) {
                    // The reply declares a chunk of hex 20 bytes (32) but sends only ten, and the
                    // socket is closed when the try block ends, so the body is cut off partway.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n20\r\n{\"status\":".getBytes(StandardCharsets.US_ASCII));
                } catch (IOException e) {
                    // the test has ended and closed the service
                }
            }).start();
            // Points the module's service_url at this socket for the rest of the test; commit
            // writes it synchronously before the click.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("service_url", "http://127.0.0.1:" + service.getLocalPort() + "/").commit();

            click(R.id.reset_passcode_button);

            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && message(ShadowAlertDialog.getLatestAlertDialog()).matches("(An error|Your passcode).*"));
            assertEquals("An error occurred attempting to update your passcode: Network Error. Please contact your system administrator.",
                    message(ShadowAlertDialog.getLatestAlertDialog()));
        }
    }

    /**
     * On this device, opens the configuration's "profile" module with the intent the home screen
     * sends for it (AppSupport.pairModuleIntent).
     */
    private void open(String deviceId) {
        // The device identifier is kept in the app's private prefs file, and the backend resolves
        // the stored profile from it.
        app.getSharedPreferences(app.getPackageName() + ".prefs", Context.MODE_PRIVATE).edit()
                .putString("com.aware3.prefs.identifier", deviceId).commit();
        assertTrue(loadConfiguration());
        Intent intent = AppSupport.pairModuleIntent(ConfigurationManager.getInstance().getSingleModule("400"),
                Robolectric.buildActivity(Activity.class).get());
        // The title extra confirms the intent was built from module "400".
        assertEquals("My Profile", intent.getStringExtra("com.aware3.module.title"));
        profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // The stored profile arrives from the backend after the form first shows.
        waitFor(() -> deviceId.equals("device-new") || "501".equals(kept(app.getProfile())));
        // Advances the looper so the bound fields show the loaded profile before the test reads
        // them.
        idle();
    }

    private static String kept(EndUser user) {
        // Turns a missing profile into null so the wait condition can compare without a null
        // check.
        return user == null ? null : user.getEndUserId();
    }

    private void type(int id, String text) {
        ((TextView) profile.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // Idles after each click so handlers and data-binding updates run before the next check.
        profile.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        // Idles before reading, since bound text changes only on the next frame.
        idle();
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    private static String message(AlertDialog dialog) {
        // String.valueOf turns a missing message into "null", so startsWith and equals calls on
        // the result do not throw.
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Runs the main looper, including the data binding's next frame. */
    private static void idle() {
        // idleFor also moves the looper clock forward by 100 ms, so delayed tasks, such as the
        // binding's next frame, run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
