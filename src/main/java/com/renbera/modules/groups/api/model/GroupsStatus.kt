/*
 * Gathers a user's invites, join requests and joined groups as relationships of one
 * end_user_group_data resource.
 */
package com.renbera.modules.groups.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

@Type("end_user_group_data")
class GroupsStatus {

    @JsonProperty("end_user_id")
    var userId: String? = null
        private set

    @field:Id
    var id: String? = null
        private set

    /**
     * Relationship names are camelCase, unlike the snake_case attributes; each list stays null if
     * the document omits it.
     */
    @Relationship("groupInvites")
    var invites: List<GroupInvite>? = null

    @Relationship("groupRequests")
    var requests: List<GroupRequest>? = null

    @Relationship("groups")
    var groupsJoined: List<Group>? = null
}
