package com.renbera.general.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class ErrorDialog extends DialogFragment {
    private String title;
    private String message;
    private String positiveButton;

    private ErrorDialog.ErrorDialogCallback callback;

    /**
     * For the framework, which rebuilds the dialog with its texts from the saved state and no
     * callback.
     */
    public ErrorDialog() {
    }

    /**
     * Message comes before title in this parameter list, the reverse of the field order above.
     */
    public ErrorDialog(String message, String title, String positiveButton, ErrorDialogCallback callback){
        this.message = message;
        this.title = title;
        this.positiveButton = positiveButton;
        this.callback = callback;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            message = savedInstanceState.getString("message");
            title = savedInstanceState.getString("title");
            positiveButton = savedInstanceState.getString("positiveButton");
        }
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setTitle(title)
                .setPositiveButton(positiveButton, (dialog, id) -> {
                        // The callback runs before the dialog is dismissed. A rebuilt dialog has
                        // none and only dismisses.
                        if (callback != null) {
                            callback.onPositiveButtonClicked();
                        }
                        dismiss();
                });

        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("message", message);
        outState.putString("title", title);
        outState.putString("positiveButton", positiveButton);
    }

    /**
     * Implemented by the host to react to the dialog's single button.
     */
    public interface ErrorDialogCallback {
    public void onPositiveButtonClicked();}

}
