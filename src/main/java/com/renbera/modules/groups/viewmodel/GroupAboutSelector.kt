package com.renbera.modules.groups.viewmodel

import com.renbera.modules.groups.api.model.Group

/** Maps a group to its about text. */
internal object GroupAboutSelector : (Group) -> String? {
    /**
     * No fallback is substituted, so callers must handle a null result.
     */
    override fun invoke(it: Group): String? = it.about
}
