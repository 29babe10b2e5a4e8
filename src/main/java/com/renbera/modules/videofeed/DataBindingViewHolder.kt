/*
 * Binds one row of the video feed to its inflated layout binding. Every row, headers included,
 * forwards clicks on its root view to the adapter's listener with the bound ListItem. List-item
 * bindings get the item's large thumbnail loaded through Glide. Header bindings get a title, an
 * optional formatted date and, for containers, a video count. Date visibility follows the
 * hideDates flag given at construction.
 */
package com.renbera.modules.videofeed

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.databinding.VideoFeedListItemBinding
import com.renbera.general.databinding.VideoFeedTableHeaderBinding
import com.renbera.helpers.GlideApp
import com.renbera.helpers.ListItem

class DataBindingViewHolder(internal val binding: ViewDataBinding, private val callback: VideoFeedRecyclerAdapter.VideoFeedAdapterListener, internal val context: Context, private val hideDates: Boolean) : RecyclerView.ViewHolder(binding.getRoot()) {

    fun bind(item: ListItem) {
        // The listener is set again on every bind, so a recycled view always reports the item it
        // currently shows.
        binding.root.setOnClickListener { callback.onVideoClicked(item) }
        if (item is VideoFeedItem && binding is VideoFeedListItemBinding) {
            GlideApp.with(context).load(item.thumbnailLarge).into(binding.thumbnailImageView)
        } else if (item is VideoFeedContainer && binding is VideoFeedListItemBinding) {
            GlideApp.with(context).load(item.thumbnailLarge).into(binding.thumbnailImageView)
        } else if (item is HeaderListItem) {
            // The header fields are set only when the binding is a header binding and its root
            // carries the header layout id; otherwise this row is left as it is.
            if (binding is VideoFeedTableHeaderBinding && binding.root.id == R.id.video_feed_header_layout) {
                binding.videoFeedItemDate.visibility = if (hideDates) View.GONE else View.VISIBLE

                // A container header shows its video count and, unless dates are hidden, its date;
                // a video header clears the count and hides the date.
                if(item.data is VideoFeedContainer) {
                    val container = item.data as VideoFeedContainer

                    binding.videoFeedItemTitle.text =  container.title
                    if (container.createdDate != null) {
                        // The date is written only when createdDate is not null. It is formatted
                        // as the full month name, day and four-digit year.
                        binding.videoFeedItemDate.text = container.createdDate.toString("MMMM d, yyyy")
                    }
                    // For example, a container holding 3 videos passes 3 into the video_count
                    // format string.
                    binding.videoFeedVideoCount.text = String.format(context.getString(R.string.video_count), container.videoFeedItems.size)
                    binding.videoFeedItemDate.visibility = if (hideDates) View.GONE else View.VISIBLE

                } else if(item.data is VideoFeedItem) {
                    val item = item.data as VideoFeedItem
                    binding.videoFeedItemTitle.text =  item.title
                    if (item.createdDate != null) {
                        binding.videoFeedItemDate.text = item.createdDate.toString("MMMM d, yyyy")

                    }
                    binding.videoFeedVideoCount.text = ""
                    binding.videoFeedItemDate.visibility = View.GONE
                }
            }
        }
    }
}
