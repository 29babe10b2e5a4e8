/*
 * JSON:API resource of type join_group_request that sends the end user's id under end_user_id.
 */
package com.renbera.modules.groups.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

@Type("join_group_request")
class JoinGroupRequest {
    @Id
    var id: String? = null
        private set

    @JsonProperty("end_user_id")
    var endUserId: String ? = null


}
