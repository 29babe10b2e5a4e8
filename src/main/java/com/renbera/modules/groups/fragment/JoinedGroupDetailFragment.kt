/*
 * Shows the group held in GroupsViewModel.selectedGroup and lets the user leave it. An observer on
 * selectedGroup calls bindGroup, which fills the text views and sets the action button's click
 * handler. That button opens a one-item popup menu; choosing its item opens a confirmation dialog,
 * and only that dialog's positive button calls viewModel.leaveGroup with the bound group.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentJoinedGroupDetailBinding
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.viewmodel.GroupsViewModel
import org.apache.commons.lang3.StringUtils

class JoinedGroupDetailFragment: BaseFragment<GroupsViewModel, FragmentJoinedGroupDetailBinding>(true) {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_joined_group_detail
    }

    // Always reports GroupsViewModel, whatever value was assigned
    override fun getViewModelType(): Class<out GroupsViewModel> = GroupsViewModel::class.java
    override fun setViewModelType(viewModelType: Class<out GroupsViewModel>) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so LiveData stops calling it once the view
        // is destroyed. When the view starts, it receives the current value, so an existing
        // selection is bound at once.
        viewModel.selectedGroup.observe(viewLifecycleOwner, Observer<Group?> {
            bindGroup()
        })

        return view
    }

    private fun bindGroup() {
        // A null selection leaves the views as they were last bound.
        viewModel.selectedGroup.value?.let { group ->
            dataBinding.groupName.text = group.groupName
            dataBinding.aboutText.text = group.about
            dataBinding.snippet.text = group.snippet
            group.leader?.let { leader ->
                dataBinding.groupLeader.text = java.lang.String.format("Leader: %s %s", leader.firstName, leader.lastName)
            } ?: run {
                dataBinding.groupLeader.text = ""
            }

            // isNotEmpty is false for both null and "", so either hides the title and the body,
            // while a value of " " is still shown.
            if (StringUtils.isNotEmpty(group.additionalDetails)) {
                dataBinding.additionalDetailsTitle.visibility = View.VISIBLE
                dataBinding.additionalDetails.visibility = View.VISIBLE
                dataBinding.additionalDetails.text = group.additionalDetails
            } else {
                dataBinding.additionalDetailsTitle.visibility = View.GONE
                dataBinding.additionalDetails.visibility = View.GONE
            }

            // Each bind replaces the listener, so a click always acts on the group from the latest
            // bind.
            dataBinding.actionButton.setOnClickListener {
                onActionButtonClicked(group)

            }
        }
    }

    private fun onActionButtonClicked(group: Group) {
        // If the fragment has no context, the click does nothing.
        context?.let {
            val popup = PopupMenu(it, dataBinding.actionButton)
            popup.menu.add("Leave Group")
            popup.setOnMenuItemClickListener {
                // The item was added without an id, so it is matched by its title, which must
                // equal the string added above.
                if (it.title == "Leave Group") {
                    onLeaveGroupClicked(group)
                }

                // Returning true marks every item click as handled.
                return@setOnMenuItemClickListener true
            }
            popup.show()
        }
    }

    private fun onLeaveGroupClicked(group: Group) {
        context?.let {
            val alert = AlertDialog.Builder(it)
            // Cancel only closes the dialog; nothing is sent to the view model unless Leave Group
            // is pressed.
            alert.setTitle("Are You Sure?")
                .setMessage("Leaving the group will erase your activity within the group. Are you sure?")
                .setPositiveButton("Leave Group"
                ) { dialog, which -> viewModel.leaveGroup(group) }
                .setNegativeButton("Cancel") { _, _ ->

                }
            val dialog = alert.create()
            dialog.show()
        }
    }
}
