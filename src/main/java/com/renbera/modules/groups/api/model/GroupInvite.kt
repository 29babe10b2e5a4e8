/*
 * A group invite resource: its id, a group id and when it was accepted.
 */
package com.renbera.modules.groups.api.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

@Type("group_invite")
class GroupInvite {

    @field:Id
    @get:JsonIgnore
    var id: String? = null
        private set

    /**
     * Receives an attribute named id, separate from the resource-level id above.
     */
    @JsonProperty("id")
    var groupId: String? = null

    @JsonProperty("accepted_at")
    var acceptedAt: String? = null
}
