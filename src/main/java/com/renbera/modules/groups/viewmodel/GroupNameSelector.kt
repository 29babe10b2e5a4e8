/*
 * Exposes a group's name through a function object of type (Group) -> String?, which returns null
 * when the group has no name.
 */
package com.renbera.modules.groups.viewmodel

import com.renbera.modules.groups.api.model.Group

internal object GroupNameSelector : (Group) -> String? {
    override fun invoke(it: Group): String? = it.groupName
}
