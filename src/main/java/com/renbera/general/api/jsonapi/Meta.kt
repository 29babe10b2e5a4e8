/*
 * Holds a single optional string attribute, which stays null until something assigns it.
 */
package com.renbera.general.api.jsonapi

class Meta {
    var myAttribute: String? = null
}
