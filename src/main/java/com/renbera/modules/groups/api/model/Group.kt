/*
 * Models a JSON:API resource of type groups: JsonProperty fields come from the snake_case
 * attributes, the Relationship fields from linked member resources, and the JsonIgnore fields hold
 * client-side display state that the JSON never sets.
 */
package com.renbera.modules.groups.api.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

@Type("groups")
class Group(@field:Id val id: String? = null) {

    /**
     * The client-side flags start as not joined, saved or requested, with joining enabled under
     * the label "Join"; code showing join state must set them after parsing.
     */
    @JsonIgnore
    var isJoined: Boolean = false

    @JsonIgnore
    var isSaved: Boolean = false

    @JsonIgnore
    var isRequested: Boolean = false

    @JsonIgnore
    var recentlyJoined: Boolean = false

    @JsonIgnore
    var isJoinEnabled: Boolean = true

    @JsonIgnore
    var joinButtonText: String = "Join"

    /**
     * Attribute fields are nullable, so one missing from the response stays null rather than
     * taking a default.
     */
    @JsonProperty("is_private")
    var isPrivate: Boolean? = null

    @JsonProperty("image")
    var image: Int? = null

    @JsonProperty("group_name")
    var groupName: String? = null

    @JsonProperty("snippet")
    var snippet: String? = null

    @JsonProperty("about")
    var about: String? = null

    @JsonProperty("tag")
    var tag: Int? = null

    @JsonProperty("chat_enabled")
    var chatEnabled: Boolean? = null

    /**
     * Timestamps stay as the raw strings from the response; nothing here parses them.
     */
    @JsonProperty("enrollment_open_at")
    var enrollmentOpenAt: String? = null

    @JsonProperty("enrollment_close_at")
    var enrollmentCloseAt: String? = null

    @JsonProperty("capacity")
    var capacity: Int? = null

    @JsonProperty("has_unlimited_capacity")
    var hasUnlimitedCapacity: Boolean? = null

    @JsonProperty("created_at")
    var createdAt: String? = null

    @JsonProperty("disabled_at")
    var disabledAt: String? = null

    @JsonProperty("modified_at")
    var modifiedAt: String? = null

    @JsonProperty("additional_details")
    var additionalDetails: String? = null

    @JsonProperty("leader_email")
    var leaderEmail: String? = null

    @JsonProperty("leader_phone")
    var leaderPhone: String? = null

    @JsonProperty("leader_contact_settings")
    var leaderContactSetting: LeaderContactSettings? = null

    @JsonProperty("calendar")
    var calendar: String? = null

    @JsonProperty("app_id")
    var appId: String? = null

    @JsonProperty("archived_at")
    var archivedAt: String? = null

    // Default relationships
    @Relationship("leader")
    var leader: GroupMember? = null

    /**
     * Left null when the response carries no members relationship.
     */
    @Relationship("members")
    var members: List<GroupMember>? = null
}
