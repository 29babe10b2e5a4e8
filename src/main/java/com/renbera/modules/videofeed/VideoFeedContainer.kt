/*
 * Gson model of a feed container that is also its own ListItem row, using the same row layout as a
 * single video. VideoFeedActivity checks rows by type and lists a container's videos instead of
 * playing anything. Every parameter has a default, so missing JSON keys leave an empty title and
 * an empty video list.
 */
package com.renbera.modules.videofeed

import com.google.gson.annotations.SerializedName
import com.renbera.general.R
import com.renbera.helpers.ListItem
import org.joda.time.DateTime

/**
 * A group of videos, shown as one row that opens its videos.
 */
class VideoFeedContainer(@SerializedName("title") val title: String = "",
                         @SerializedName("created") val createdDate: DateTime? = null,
                         @SerializedName("thumbnail_large") val thumbnailLarge: String? = null,
                         @SerializedName("videos") val videoFeedItems: List<VideoFeedItem> = ArrayList()) : ListItem {

    override val data: Any
        get() = this
    override val itemType: Int
        get() = R.layout.video_feed_list_item
}
