/*
 * Builds a dialog that tells the user they have requested or joined a group, and passes the button
 * choice back through JoinedGroupDialogCallback. The two-argument constructor keeps the group as
 * JSON in the arguments and sets the callback as the target fragment. When the framework rebuilds
 * the dialog, onCreate restores both before onCreateDialog reads them.
 */
package com.renbera.modules.groups.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.renbera.general.R
import com.renbera.modules.groups.api.model.Group
import com.google.gson.Gson

/**
 * The framework rebuilds the dialog with the no-argument constructor; the group then comes back
 * from the arguments and the callback as the target fragment, the fragment that showed it.
 */
class JoinedGroupDialogFragment() : DialogFragment() {

    /**
     * Both lateinit fields are set by the two-argument constructor or by onCreate. Reading either
     * one earlier throws.
     */
    internal lateinit var callback: JoinedGroupDialogCallback
    internal lateinit var group: Group

    /**
     * A callback that is not a Fragment is not set as the target, so targetFragment is not set for
     * it when the dialog is rebuilt.
     */
    constructor(callback: JoinedGroupDialogCallback, group: Group) : this() {
        this.callback = callback
        this.group = group
        arguments = Bundle().apply { putString("group", Gson().toJson(group)) }
        (callback as? Fragment)?.let { setTargetFragment(it, 0) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An uninitialized group marks an instance built by the no-argument constructor, so state
        // comes from the arguments and the target fragment.
        if (!::group.isInitialized) {
            // Gson turns the JSON written in the constructor back into a new Group object.
            group = Gson().fromJson(arguments?.getString("group"), Group::class.java)
            callback = targetFragment as JoinedGroupDialogCallback
        }
    }

    interface JoinedGroupDialogCallback {
        fun onDialogViewDetailsClicked(group: Group)
        fun onDialogViewMyGroupsClicked()
    }

    /**
     * group.isRequested chooses both the message and what the positive button calls. In both cases
     * the close button's empty listener only dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no activity attached, no dialog is built and IllegalStateException is thrown.
        return activity?.let {
            val builder = AlertDialog.Builder(it)

            if (group.isRequested) {
                builder.setMessage(R.string.requested_group_dialog_message)
                    .setPositiveButton(R.string.requested_group_dialog_button,
                    DialogInterface.OnClickListener { dialog, id ->
                        callback.onDialogViewMyGroupsClicked()
                    })
                    .setNegativeButton(R.string.close,
                    DialogInterface.OnClickListener { dialog, id ->
                    })
            } else {
                builder.setMessage(R.string.joined_group_dialog_message)
                    .setPositiveButton(R.string.joined_group_dialog_button,
                        DialogInterface.OnClickListener { dialog, id ->
                            callback.onDialogViewDetailsClicked(group)
                        })
                    .setNegativeButton(R.string.close,
                        DialogInterface.OnClickListener { dialog, id ->
                        })
            }
            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
