package com.renbera.modules.listing.model

import com.renbera.general.api.Url
import com.google.gson.annotations.SerializedName

/** One feature of a listing; featureType chooses its page (profile, chat, inbox, ...). */
class ListingFeature(
        @SerializedName("title") val featureTitle: String = "",
        @SerializedName("icon") val featureIcon: String? = null,
        @SerializedName("type") val featureType: String = "",
        @SerializedName("chat_tag_id") val chatTagId: String? = null,
        @SerializedName("content_only_config") val contentOnlyConfig: String? = null,
        @SerializedName("page_urls") val pageUrls: List<Url> = ArrayList()
)
