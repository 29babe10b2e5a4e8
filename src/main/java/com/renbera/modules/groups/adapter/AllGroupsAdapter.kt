/*
 * Shows a list of groups, each row with a picture, name, snippet, about text, a bookmark icon and
 * a join button. onBindViewHolder checks whether the group's id is a key in savedGroups and passes
 * that flag and the row position to GroupHolder.bind. bind sets every view and routes taps to the
 * AllGroupsAdapterListener. Join taps carry the position, so the caller can return a changed Group
 * through updateSingleGroup at the same index. The groups list is the caller's own mutable list
 * and is changed in place by clear and updateSingleGroup.
 */
package com.renbera.modules.groups.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renbera.general.Constants
import com.renbera.general.R
import com.renbera.general.databinding.ItemAllGroupsBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.groups.api.model.Group
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Only the keys of savedGroups are read, through containsKey against Group.id, to decide the
 * bookmark icon.
 */
class AllGroupsAdapter(private val groups: MutableList<Group>, private val callback: AllGroupsAdapterListener, private var savedGroups: Map<String, Group>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()

{
    interface AllGroupsAdapterListener
    {
        fun onSaveGroupClicked(group: Group)
        fun onMoreInfoClicked(group: Group)
        // position is the adapter index captured when the row was bound, the same index
        // updateSingleGroup expects back.
        fun onJoinGroupClicked(group: Group, position: Int)
    }

    /**
     * Rows are recycled, so bind sets the image, texts, button state and every listener on each
     * call rather than relying on earlier values.
     */
    class GroupHolder(private val binding: ItemAllGroupsBinding, private val callback: AllGroupsAdapterListener) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(group: Group, isSaved: Boolean, position: Int)
        {
            //Group image
            if(group.image != null)
            {
                var groupImageUrl = Constants.getHostUrl(binding.root.context, "images_url", "https://images.example/") + "api/image/" + group.image
                // The picture is cropped to the view first and only then given rounded corners of
                // radius 35 with zero margin, so the rounding lands on the visible edges.
                val transformation = MultiTransformation<Bitmap>(CenterCrop(), RoundedCornersTransformation(35, 0, RoundedCornersTransformation.CornerType.ALL))
                GlideApp.with(binding.root.context)
                    .load(groupImageUrl)
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .fallback(R.drawable.photo_placeholder)
                    .into(binding.groupImage)
            }
            else
            {
                // A recycled row may still show, or still be loading, the previous group's picture.
                GlideApp.with(binding.root.context).clear(binding.groupImage)
                binding.groupImage.setImageResource(R.drawable.photo_placeholder)
            }

            //Group name
            binding.groupName.text = group.groupName

            //Snippet
            binding.snippet.text = group.snippet

            //About
            binding.about.text = group.about

            //Save group icon
            if(isSaved)
            {
                // A filled bookmark means the group's id is a key in savedGroups; the outline
                // means it is not.
                binding.saveGroupIcon.setImageResource(R.drawable.ic_bookmark)
            }
            else
            {
                binding.saveGroupIcon.setImageResource(R.drawable.ic_bookmark_outline)
            }

            //Join button
            binding.joinButton.isEnabled = false
            // The button starts disabled and is re-enabled only for a group that is not joined and
            // is either public or private without a pending request; joined groups and groups with
            // join turned off keep it disabled.
            if(group.isJoinEnabled == true)
            {
                // A group joined and flagged recentlyJoined gets the check icon and the "you're
                // in" text, while one that is only joined gets plain joined text.
                if(group.isJoined == true &&  group.recentlyJoined == true)
                {
                    binding.joinButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_check_white, 0)
                    binding.joinButton.text = binding.joinButton.resources.getString(R.string.joined_group_youre_in)
                    binding.joinButton.setBackgroundResource(R.drawable.rounded_green_button_bg)
                }
                else if(group.isJoined == true)
                {
                    binding.joinButton.text = binding.joinButton.resources.getString(R.string.group_joined)
                    binding.joinButton.setBackgroundResource(R.drawable.rounded_green_button_bg)
                    // Clears any check icon that a recycled row may still carry from a recently
                    // joined group.
                    binding.joinButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                else
                {
                    // Only a private group with a pending request swaps this default join text for
                    // the requested text.
                    var text = R.string.group_join
                    if(group.isPrivate== true)
                    {
                        if(group.isRequested == true)
                        {
                            text = R.string.group_requested
                            binding.joinButton.setBackgroundResource(R.drawable.rounded_green_button_bg)
                            binding.joinButton.isEnabled = false

                        }
                        else
                        {
                            binding.joinButton.setBackgroundResource(R.drawable.rounded_blue_button_bg_filled)
                            binding.joinButton.isEnabled = true
                        }
                    }
                    else
                    {
                        binding.joinButton.setBackgroundResource(R.drawable.rounded_blue_button_bg_filled)
                        binding.joinButton.isEnabled = true
                    }

                    binding.joinButton.text = binding.joinButton.resources.getString(text)
                    binding.joinButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            else
            {
                // With join turned off the button stays disabled from above and shows the normal
                // join text on a grey background.
                binding.joinButton.setBackgroundResource(R.drawable.rounded_grey_button_bg_filled)
                binding.joinButton.text = binding.joinButton.resources.getString(R.string.group_join)
                binding.joinButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            //On save click
            binding.saveGroup.setOnClickListener {
                callback.onSaveGroupClicked(group)
            }

            //On more info click
            binding.moreInfoLayout.setOnClickListener {
                callback.onMoreInfoClicked(group)
            }

            //On join button click
            binding.joinButton.setOnClickListener {
                // The flag is written onto the Group object held in the list, but the button only
                // shows the requested state after this row is bound again, for example through
                // updateSingleGroup.
                if(group.isPrivate == true) group.isRequested = true
                callback.onJoinGroupClicked(group, position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemAllGroupsBinding.inflate(layoutInflater, parent, false)
        return GroupHolder(binding, callback)
    }

    override fun getItemCount(): Int
    {
        return groups.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        // The cast holds because onCreateViewHolder creates only GroupHolder instances.
        val group = groups[position]
        (holder as GroupHolder).bind(group, savedGroups.containsKey(group.id), position)
    }

    fun clear()
    {
        // This empties the list the caller passed in, since the adapter holds that same list.
        groups.clear()
        notifyDataSetChanged()
    }

    fun setSavedGroups(groups: Map<String, Group>)
    {
        savedGroups = groups
        // Every row is rebound because any bookmark icon may have changed.
        notifyDataSetChanged()
    }

    fun updateSingleGroup(group: Group, position: Int)
    {
        // position must lie within the list; only that one row is rebound.
        groups[position] = group
        notifyItemChanged(position)
    }
}
