/*
 * Wraps a video or container as a header row whose view type is the table header layout.
 */
package com.renbera.modules.videofeed

import com.renbera.general.R
import com.renbera.helpers.ListItem

class HeaderListItem(internal val item: Any, internal val type: VideoFeedActivity.VideoItemType) : ListItem {

    override val data: Any
        get() = item
    override val itemType: Int
        get() = R.layout.video_feed_table_header

}
