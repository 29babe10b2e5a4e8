package com.renbera.modules.ccb;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renbera.general.CommonUtilities;
import com.renbera.modules.ccb.model.messages.response.EventsResponse;

/**
 * Shows the CCB screens' messages as a CCBBasicDialogFragment, on the main thread. The message's
 * what is the dialog code; a String obj replaces the code's text.
 * <ul>
 *     <li>1793: the request failed or brought nothing</li>
 *     <li>1801: invalid e-mail address</li>
 *     <li>1808: event name too short</li>
 *     <li>1809: name too short</li>
 *     <li>1812: no event on the selected day</li>
 *     <li>1813: the check-in was refused</li>
 * </ul>
 */
public class CCBDialogHandler extends Handler {
    private final ModuleActivity activity;

    public CCBDialogHandler(ModuleActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    /**
     * A 1793 message carrying the server's error texts.
     */
    public static Message getMessage(EventsResponse response) {
        Message message = Message.obtain();
        message.what = 1793;
        if (response != null && response.errors != null && !response.errors.isEmpty()) {
            message.obj = String.join("\n", response.errors);
        }
        return message;
    }

    @Override
    public void handleMessage(Message msg) {
        String title;
        String text;
        switch (msg.what) {
            case 1801:
                title = "Check In";
                text = "Please enter a valid e-mail address.";
                break;
            case 1808:
                title = "Check In";
                text = "The event name must have at least 3 characters.";
                break;
            case 1809:
                title = "Check In";
                text = "Your name must have at least 3 characters.";
                break;
            case 1812:
                title = "No Events";
                text = "There are no events on this day.";
                break;
            case 1813:
                title = "Check In";
                text = "The check-in failed. Please try again.";
                break;
            default:
                title = "Error";
                text = "The events could not be loaded. Please try again later.";
                break;
        }
        if (msg.obj instanceof String) {
            text = (String) msg.obj;
        }
        if (activity.isFinishing()) {
            return;
        }
        try {
            CCBBasicDialogFragment.newInstance(title, text)
                    .show(activity.getSupportFragmentManager(), CCBBasicDialogFragment.TAG);
        } catch (IllegalStateException e) {
            // The activity has saved its state; the message is dropped.
            CommonUtilities.logException(e);
        }
    }
}
