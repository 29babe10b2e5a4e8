/*
 * Gson model of one feed video that is also its own ListItem row, sharing the row layout with
 * containers. VideoFeedActivity starts a player only when videoUrl is non-null, and null is also
 * the default when the key is missing.
 */
package com.renbera.modules.videofeed

import com.google.gson.annotations.SerializedName
import com.renbera.general.R
import com.renbera.helpers.ListItem
import org.joda.time.DateTime

/**
 * One video of the feed; videoUrl is what the player gets.
 */
class VideoFeedItem(@SerializedName("title") val title: String = "",
                    @SerializedName("created") val createdDate: DateTime? = null,
                    @SerializedName("thumbnail_large") val thumbnailLarge: String? = null,
                    @SerializedName("video_url") val videoUrl: String? = null) : ListItem {

    override val data: Any
        get() = this
    override val itemType: Int
        get() = R.layout.video_feed_list_item
}
