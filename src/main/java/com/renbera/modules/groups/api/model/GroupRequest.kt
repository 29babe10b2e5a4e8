/*
 * A request to join a group, linking the group and the requesting user as relationships.
 */
package com.renbera.modules.groups.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Attributes not declared here are skipped instead of failing the parse.
 */
@Type("group_requests")
@JsonIgnoreProperties(ignoreUnknown = true)
class GroupRequest {

    @field:Id
    @get:JsonIgnore
    var id: String? = null
        private set

    /**
     * Receives an attribute named id, distinct from the resource id in the Id field.
     */
    @JsonProperty("id")
    var groupId: String? = null

    @Relationship("group")
    var group: Group? = null

    @Relationship("user")
    var user: GroupMember? = null
}
