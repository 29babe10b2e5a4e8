/*
 * Shows a one-button alert with a given title and message, and OK just dismisses it.
 * onSaveInstanceState writes the two strings under the keys "title" and "message", and
 * onCreateDialog reads them back from those same keys.
 */
package com.renbera.modules.ccb;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Lint is silenced for the two-argument constructor. Title and message are kept in the saved
 * state, so an instance rebuilt through the empty constructor shows them again.
 */
@SuppressLint("ValidFragment")
    public class CCBBasicDialogFragment extends DialogFragment {
        public static final String TAG = "com.renbera.modules.ccb.CCBBasicDialogFragment";
        private String title = null;
        private String message = null;

        public CCBBasicDialogFragment() {

        }

        public CCBBasicDialogFragment(String title, String message) {
            this.title = title;
            this.message = message;
        }

        /**
         * Hands the strings to fields rather than to a fragment arguments bundle. Until the first
         * save, they exist only on this instance.
         */
        public static CCBBasicDialogFragment newInstance(String title, String message){
            return new CCBBasicDialogFragment(title, message);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A null bundle means first creation, so the constructor values are used. Otherwise
            // the saved strings replace them, and a missing key yields null.
            if (savedInstanceState != null) {
                title = savedInstanceState.getString("title");
                message = savedInstanceState.getString("message");
            }
            return new AlertDialog.Builder(getActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only closes the dialog; no result is passed back to the
                                    // caller.
                                    dismiss();
                                }
                            }).create();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putString("title", title);
            outState.putString("message", message);
        }
    }
