/*
 * Holds one module of the configuration as Gson reads it: each SerializedName maps a JSON key to a
 * field. A key missing from the JSON leaves its field null, or false for the booleans, since the
 * class keeps its default constructor. The getters return the fields as read. The three CCB
 * getters instead search the details list for the first detail whose type matches a constant from
 * ModuleActivity.
 */
package com.renbera.general;

import com.renbera.general.api.Detail;
import com.renbera.general.api.ItemDetails;
import com.renbera.general.api.Url;
import com.renbera.modules.ccb.ModuleActivity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One module of the app configuration (a home tile). Common keys: id, name, title, type, tile,
 * tile_wide, wide, header_image, header_wide_image, details, url, url_list; the other keys belong
 * to one module type each.
 */
public class MyModule {

    @SerializedName("id")
    private String moduleId;

    @SerializedName("name")
    private String moduleName;

    @SerializedName("title")
    private String moduleTitle;

    @SerializedName("type")
    private String moduleType;

    @SerializedName("tile")
    private String moduleTile;

    @SerializedName("tile_wide")
    private String moduleTileWide;

    /**
     * Without the key this is false.
     */
    @SerializedName("wide")
    private boolean wideTile;

    @SerializedName("header_image")
    private String headerImage;

    @SerializedName("header_wide_image")
    private String headerWideImage;

    /**
     * A list of typed details. detailValue searches it by detail type for the CCB endpoint,
     * username and password.
     */
    @SerializedName("details")
    private ItemDetails moduleDetails;

    /**
     * A single link. url_list, which follows, is read into its own list.
     */
    @SerializedName("url")
    private Url url;

    @SerializedName("url_list")
    private ArrayList<Url> urlListData;

    /**
     * From here down, each key belongs to one module type, so in a module of any other type the
     * field stays null or false.
     */
    @SerializedName("audio_config_uri")
    private String audioConfigUri;

    @SerializedName("itunes_podcast_config")
    private String iTunesPodcastConfig;

    @SerializedName("webview_external_nav")
    private boolean webviewExternalNav;

    @SerializedName("webview_external_link")
    private boolean webviewExternalLink;

    @SerializedName("calendar_event_feed")
    private boolean calendarEventFeed;

    @SerializedName("calendar_feed_config_uri")
    private String calendarFeedConfigUri;

    @SerializedName("id_welcome_copy")
    private String idWelcomeCopy;

    @SerializedName("id_created_copy")
    private String idCreatedCopy;

    @SerializedName("id_barcode_format")
    private String idBarcodeFormat;

    @SerializedName("rss_url")
    private String rssUrl;

    @SerializedName("rss_use_visual_feed")
    private boolean rssUseVisualFeed;

    @SerializedName("video_feed_url")
    private String videoFeedUrl;

    @SerializedName("video_feed_refresh_url")
    private String videoFeedRefreshUrl;

    @SerializedName("location_info_url")
    private String locationInfoUrl;

    @SerializedName("location_info_refresh_url")
    private String locationInfoRefreshUrl;

    @SerializedName("checkin_config_url")
    private String checkinConfigUrl;

    @SerializedName("campaign_info_url")
    private String campaignInfoUrl;

    @SerializedName("polling_info_url")
    private String pollingInfoUrl;

    @SerializedName("expanded_video_config_url")
    private String expandedVideoConfigUrl;

    @SerializedName("expanded_video_refresh_url")
    private String expandedVideoRefreshUrl;

    @SerializedName("content_only_config_url")
    private String contentOnlyConfigUrl;

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getModuleTile() {
        return moduleTile;
    }

    public String getModuleTileWide() {
        return moduleTileWide;
    }

    public boolean isWideTile() {
        return wideTile;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getHeaderWideImage() {
        return headerWideImage;
    }

    public ItemDetails getModuleDetails() {
        return moduleDetails;
    }

    public Url getURL() {
        return url;
    }

    /**
     * Returns the list held by this module, so a caller that changes it changes the module.
     */
    public ArrayList<Url> getUrlListData() {
        return urlListData;
    }

    public String getAudioConfigUri() {
        return audioConfigUri;
    }

    public String getiTunesPodcastConfig() {
        return iTunesPodcastConfig;
    }

    /**
     * False both when the key says false and when it is absent; callers cannot tell these apart.
     */
    public boolean getWebviewExternalNav() {
        return webviewExternalNav;
    }

    public boolean getWebviewExternalLink() {
        return webviewExternalLink;
    }

    public boolean getCalendarEventFeed() {
        return calendarEventFeed;
    }

    public String getCalendarFeedConfigUri() {
        return calendarFeedConfigUri;
    }

    public String getIdWelcomeCopy() {
        return idWelcomeCopy;
    }

    public String getIdCreatedCopy() {
        return idCreatedCopy;
    }

    public String getIdBarcodeFormat() {
        return idBarcodeFormat;
    }

    public String getRssUrl() {
        return rssUrl;
    }

    public boolean getRssUseVisualFeed() {
        return rssUseVisualFeed;
    }

    public String getVideoFeedUrl() {
        return videoFeedUrl;
    }

    public String getVideoFeedRefreshUrl() {
        return videoFeedRefreshUrl;
    }

    public String getLocationInfoUrl() {
        return locationInfoUrl;
    }

    public String getLocationInfoRefreshUrl() {
        return locationInfoRefreshUrl;
    }

    public String getCheckinConfigUrl() {
        return checkinConfigUrl;
    }

    public String getCampaignInfoUrl() {
        return campaignInfoUrl;
    }

    public String getPollingInfoUrl() {
        return pollingInfoUrl;
    }

    public String getExpandedVideoConfigUrl() {
        return expandedVideoConfigUrl;
    }

    public String getExpandedVideoRefreshUrl() {
        return expandedVideoRefreshUrl;
    }

    public String getContentOnlyConfigUrl() {
        return contentOnlyConfigUrl;
    }

    /**
     * Null when the module has no details or no detail of this type with values.
     */
    public String getCCBEndpoint() {
        return detailValue(ModuleActivity.ENDPOINT_DETAILTYPE);
    }

    public String getCCBUsername() {
        return detailValue(ModuleActivity.USERNAME_DETAILTYPE);
    }

    public String getCCBPassword() {
        return detailValue(ModuleActivity.PASSWORD_DETAILTYPE);
    }

    /** The first value of the detail of the given type, or null. */
    private String detailValue(String type) {
        // A module without a details key has no CCB settings; every CCB getter returns null.
        if (moduleDetails == null) {
            return null;
        }
        for (Detail detail : moduleDetails.getItem()) {
            // A matching detail with no values object is skipped, and the search goes on to later
            // details.
            if (type.equals(detail.getDetailType()) && detail.getDetailValues() != null) {
                List<String> values = detail.getDetailValues().getItem();
                // The first matching detail that has values decides, even when its list is empty,
                // which gives null. For example, with details [type T with no values, type T with
                // ["a","b"]], a lookup for T returns "a".
                return values.isEmpty() ? null : values.get(0);
            }
        }
        // No detail of this type had values.
        return null;
    }
}
