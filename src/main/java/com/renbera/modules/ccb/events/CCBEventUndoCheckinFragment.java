/*
 * Asks the user to confirm taking back a check-in. Cancel only closes the dialog; Undo calls
 * undoCheckin on the host activity with the stored item index, then closes. The index, like title
 * and message, is written to the saved state, so Undo still targets the same row after the dialog
 * is re-created.
 */
package com.renbera.modules.ccb.events;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Lint is silenced because of the two-argument constructor. The framework re-creates fragments
 * through the empty one, and title, message and the selected item come back from the saved
 * state.
 */
@SuppressLint("ValidFragment")
public class CCBEventUndoCheckinFragment extends DialogFragment
{
    public final static String TAG = "com.renbera.modules.ccb.events.CCBEventUndoCheckinFragment";
    private String title = null;
    private String message = null;
    /**
     * -1 means no row was chosen. undoCheckin receives -1 if setSelectedItemIndex was never
     * called, or after a restore from state without the key.
     */
    private int selectedItemIndex = -1;

    public CCBEventUndoCheckinFragment() {}

    public CCBEventUndoCheckinFragment(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public static CCBEventUndoCheckinFragment newInstance(String title, String message) {
        return new CCBEventUndoCheckinFragment(title, message);
    }

    /**
     * The value is read only when Undo is pressed, so it can be set any time before then.
     */
    public void setSelectedItemIndex(int selectedIndex) {
        this.selectedItemIndex = selectedIndex;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            message = savedInstanceState.getString("message");
            selectedItemIndex = savedInstanceState.getInt("selectedItemIndex", -1);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                    int whichButton)
                            {
                                CCBEventUndoCheckinFragment.this.dismiss();
                            }
                        }
                )
                .setPositiveButton("Undo",
                        new DialogInterface.OnClickListener() {
                            // The host must be a CCBEventsActivity or a subclass such as
                            // CCBEventDetailsActivity, or the cast throws ClassCastException.
                            // undoCheckin runs before dismiss, while getActivity still returns the
                            // host.
                            @Override
                            public void onClick(DialogInterface dialog,
                                    int whichButton)
                            {
                                ((CCBEventsActivity)getActivity()).undoCheckin(selectedItemIndex);
                                CCBEventUndoCheckinFragment.this.dismiss();
                            }
                        }
                )
                .create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("message", message);
        // Needed because re-creation goes through the empty constructor, which leaves the index at
        // -1.
        outState.putInt("selectedItemIndex", selectedItemIndex);
    }
}
