package com.renbera.modules.listing.model

import com.google.gson.annotations.SerializedName

/**
 * A listing configuration: the info tab and the features that get tabs of their own. Read with
 * Gson from the app configuration; moreFeatures is filled by ListingHomeActivity.
 */
class ListingInfo(
        @SerializedName("info_tab_name") val infoTabName: String = "",
        @SerializedName("info_tab_icon") val infoTabIcon: String? = null,
        @SerializedName("features") val features: List<ListingFeature> = ArrayList(),
        @SerializedName("notification_header_image") val notificationHeaderImage: String = "",
        @SerializedName("notification_header_image_wide") val notificationHeaderImageWide: String = ""
) {
    /** The features past the first two, shown on the MORE tab. */
    @Transient
    var moreFeatures: List<ListingFeature> = ArrayList()
}
