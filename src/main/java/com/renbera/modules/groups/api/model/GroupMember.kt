/*
 * A member resource, as linked from a group's leader and members or a request's user.
 */
package com.renbera.modules.groups.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

@Type("group_member")
class GroupMember {

    /**
     * Only the converter sets this, through the Id field; private set keeps other code from
     * changing it.
     */
    @field:Id
    var id: String? = null
        private set

    @JsonProperty("profile_image_id")
    var profileImageId: String? = null

    @JsonProperty("first_name")
    var firstName: String? = null

    @JsonProperty("last_name")
    var lastName: String? = null

    @JsonProperty("headline")
    var headline: String? = null

    @JsonProperty("guid")
    var guid: String? = null
}
