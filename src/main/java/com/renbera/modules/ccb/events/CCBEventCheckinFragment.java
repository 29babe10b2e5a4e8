/*
 * Shows an alert with a title, a message and two buttons, Cancel and OK, each of which only closes
 * the dialog. Title and message come from newInstance and are written to the saved state. This
 * lets a re-created instance show them again, since onCreateDialog reads them back whenever that
 * state is present.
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
 * through the empty one, and title and message come back from the saved state.
 */
@SuppressLint("ValidFragment")
public class CCBEventCheckinFragment extends DialogFragment
{
    public final static String TAG = "com.renbera.modules.ccb.events.CCBEventCheckinFragment";
    private String title = null;
    private String message = null;
    /**
     * Stays -1 until setSelectedItemIndex is called; it is not written to the saved state, so a
     * re-created fragment holds -1 again.
     */
    private int selectedItemIndex = -1;

    public CCBEventCheckinFragment() {}

    public CCBEventCheckinFragment(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public static CCBEventCheckinFragment newInstance(String title, String message) {
        return new CCBEventCheckinFragment(title, message);
    }

    public void setSelectedItemIndex(int selectedIndex) {
        this.selectedItemIndex = selectedIndex;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved values replace the constructor's. A re-created fragment came through the empty
        // constructor, so without this its title and message would be null.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            message = savedInstanceState.getString("message");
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
                                CCBEventCheckinFragment.this.dismiss();
                            }
                        }
                )
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                    int whichButton)
                            {
                                // OK only dismisses; nothing is reported back to the host
                                // activity.
                                CCBEventCheckinFragment.this.dismiss();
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
    }
}
