/*
 * Shows group search results as rows with a picture, name and snippet, with no save or join
 * controls. onBindViewHolder hands each Group to GroupHolder.bind. Tapping anywhere on a row
 * reports that group through the listener's single onMoreInfoClicked callback.
 */
package com.renbera.modules.groups.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renbera.general.Constants
import com.renbera.general.R
import com.renbera.general.databinding.ItemSearchGroupBinding
import com.renbera.helpers.GlideApp
import com.renbera.modules.groups.api.model.Group
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * groups is a read-only List, and the adapter has no method of its own to change it or refresh
 * rows.
 */
class GroupSearchResultsAdapter(private val groups: List<Group>, private val callback: GroupSearchResultsAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    interface GroupSearchResultsAdapterListener
    {
        fun onMoreInfoClicked(group: Group)
    }

    class GroupHolder(private val binding:ItemSearchGroupBinding, private val callback: GroupSearchResultsAdapterListener) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(group: Group)
        {
            //Group image
            if(group.image != null)
            {
                // Same URL shape as the all-groups list: host from Constants.getHostUrl, then
                // "api/image/", then the image id.
                var groupImageUrl = Constants.getHostUrl(binding.root.context, "images_url", "https://images.example/") + "api/image/" + group.image
                // Crop first, then round all corners with radius 35, so the rounding applies to
                // the cropped edges.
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

            //On more info click
            binding.groupSearchResultLayout.setOnClickListener {
               // The whole result row is the tap target, not a separate more-info control.
               callback.onMoreInfoClicked(group)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSearchGroupBinding.inflate(layoutInflater, parent, false)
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
        (holder as GroupHolder).bind(group)
    }
}
