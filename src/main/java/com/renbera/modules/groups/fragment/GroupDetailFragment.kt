/*
 * Shows one selected group on a detail screen, keeping its views in step with the view model's
 * selectedGroup. onCreateView registers an observer, and each change calls bindGroup, which reads
 * the current value again and fills the image, texts, the optional details section and the save
 * icon. The save button hands the shown group back to the view model, whose own update can then
 * trigger a fresh bind.
 */
package com.renbera.modules.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renbera.general.Constants
import com.renbera.general.R
import com.renbera.general.base.BaseFragment
import com.renbera.general.databinding.FragmentGroupDetailBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.groups.viewmodel.GroupsViewModel
import org.apache.commons.lang3.StringUtils

@Suppress("DEPRECATION")
class GroupDetailFragment : BaseFragment<GroupsViewModel, FragmentGroupDetailBinding>(true) {

    private var viewModelType : Class<out GroupsViewModel> = GroupsViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.fragment_group_detail

    override fun getViewModelType() : Class<out GroupsViewModel> {
        return GroupsViewModel::class.java
    }

    override fun setViewModelType(viewModelType : Class<out GroupsViewModel>) {
        this.viewModelType = viewModelType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // setup the fragment layout
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Tied to the view lifecycle, so it stops when the view is destroyed; LiveData also
        // replays a value already set, which binds a group chosen before the screen opened.
        viewModel.selectedGroup.observe(viewLifecycleOwner, Observer {

            bindGroup()
        })


        return view
    }

    /**
     * A null selection changes nothing, so the views keep whatever they last showed.
     */
    private fun bindGroup() {
        // Bind the selected group
        viewModel.selectedGroup.value?.let { it ->

            it.image?.let { image ->

                val imageUrl = Constants.getHostUrl(dataBinding.root.context, "groups_url", "https://groups.example/") + "api/image/" + image

                // Load the Image using Glide
                GlideApp.with(dataBinding.root.context)
                        .load(imageUrl)
                        .fitCenter()
                        .fallback(R.drawable.photo_placeholder)
                        .into(dataBinding.groupImage)
            }

            dataBinding.groupName.text = it.groupName
            dataBinding.aboutText.text = it.about
            dataBinding.snippet.text = it.snippet

            if (it.leader != null) {
                // A leader with firstName "Ana" and lastName "Ruiz" shows "Leader: Ana Ruiz".
                dataBinding.groupLeader.text = String.format("Leader: %s %s", it.leader?.firstName, it.leader?.lastName);
            }
            else
            {
                dataBinding.groupLeader.text = ""
            }

            // isNotEmpty is true for any non-null text of length one or more, even a single space;
            // GONE hides both the title and the body so they take no room.
            if (StringUtils.isNotEmpty(it.additionalDetails)) {
                dataBinding.additionalDetailsTitle.visibility = View.VISIBLE
                dataBinding.additionalDetails.visibility = View.VISIBLE
                dataBinding.additionalDetails.text = it.additionalDetails
            }
            else {
                dataBinding.additionalDetailsTitle.visibility = View.GONE
                dataBinding.additionalDetails.visibility = View.GONE
            }

            if (it.isSaved)
            {
                dataBinding.saveGroupIcon.setImageResource(R.drawable.ic_bookmark)
            }
            else
            {
                dataBinding.saveGroupIcon.setImageResource(R.drawable.ic_bookmark_outline)
            }

            // The listener is set again on each bind and holds the group from that bind, so a
            // click sends the group shown at that moment.
            dataBinding.saveGroup.setOnClickListener { _ -> viewModel.onSaveGroupClicked(it) }
        }
    }
}
