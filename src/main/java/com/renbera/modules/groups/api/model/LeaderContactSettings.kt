/*
 * Jackson-mapped flags for whether a group leader's phone and email are displayed; both start
 * null.
 */
package com.renbera.modules.groups.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class LeaderContactSettings {

    @JsonProperty("display_phone")
    var displayPhone: Boolean? = null

    @JsonProperty("display_email")
    var displayEmail: Boolean? = null
}
