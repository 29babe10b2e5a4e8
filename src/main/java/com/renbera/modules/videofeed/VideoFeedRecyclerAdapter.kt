/*
 * Feeds the video feed RecyclerView from its own row list rather than from ListAdapter's submitted
 * list. setVideosList expands the input into header and item rows and triggers a full refresh.
 * getItemViewType returns each row's itemType, a layout id that onCreateViewHolder uses to choose
 * which binding to inflate. Each holder then binds the row at its position and sends clicks to the
 * shared listener.
 */
package com.renbera.modules.videofeed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.renbera.configuration.ConfigurationManager
import com.renbera.general.R
import com.renbera.general.databinding.VideoFeedListItemBinding
import com.renbera.general.databinding.VideoFeedTableHeaderBinding
import com.renbera.helpers.ListItem

class VideoFeedRecyclerAdapter(internal val callback: VideoFeedAdapterListener, val context: Context, internal val hideDates: Boolean) : ListAdapter<ListItem, DataBindingViewHolder>(

        object : DiffUtil.ItemCallback<ListItem>() {

            override fun areItemsTheSame(oldItem: ListItem,
                                         newItem: ListItem): Boolean {
                return oldItem.itemType == newItem.itemType
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ListItem,
                                            newItem: ListItem): Boolean {
                return oldItem == newItem
            }

        }) {

    // Rows in display order; getItemCount, getItemViewType and onBindViewHolder all read positions
    // from this list.
    private val allItems: MutableList<ListItem>

    // Every video or container is shown as a header row followed by the item itself.
    fun setVideosList(videos: List<ListItem>) {
        // Clearing first makes each call replace the rows rather than add to them.
        allItems.clear()
        // Items of any other type are skipped; for example, a video followed by a container gives
        // four rows: header, video, header, container.
        for (item in videos) {
            if (item is VideoFeedItem) {
                val headerItem = HeaderListItem(item, VideoFeedActivity.VideoItemType.VIDEO_FEED_ITEM_HEADER)
                allItems.add(headerItem)
                allItems.add(item)
            }
            if (item is VideoFeedContainer) {
                val headerItem = HeaderListItem(item, VideoFeedActivity.VideoItemType.VIDEO_FEED_CONTAINER_HEADER)
                allItems.add(headerItem)
                allItems.add(item)
            }
        }
        // Refreshes the whole list, since the rows are changed in place without any diff.
        notifyDataSetChanged()
    }

    init {
        allItems = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding: ViewDataBinding
        // viewType is the itemType returned by getItemViewType, so it is a layout resource id; any
        // other value throws.
        binding = when (viewType) {
            R.layout.video_feed_list_item -> {
                VideoFeedListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            R.layout.video_feed_table_header -> {
                // Header rows are tinted once, at inflation; an accent color of #1A2B3C becomes
                // #E61A2B3C, which parseColor reads as alpha followed by RGB.
                val headerBinding = VideoFeedTableHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Dark accent color with its alpha replaced by 0xE6
                headerBinding.getRoot().setBackgroundColor(Color.parseColor("#E6" + ConfigurationManager.getInstance().getHomeInfo().getDark_accent_color().substring(1)))
                headerBinding
            }
            else -> throw IllegalArgumentException("no supported item id")
        }
        return DataBindingViewHolder(binding, callback, context, hideDates)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        holder.bind(allItems[position])
    }

    override fun getItemViewType(position: Int): Int {
        return allItems[position].itemType
    }

    override fun getItemCount(): Int {
        return allItems.size
    }

    // Receives the clicked row's ListItem; for a header row this is the HeaderListItem, not the
    // video it wraps.
    interface VideoFeedAdapterListener {
        fun onVideoClicked(item: ListItem)
    }

}
