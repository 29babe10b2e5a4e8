package com.renbera.helpers

/**
 * Contract for list entries: a read-only integer item type plus a non-null data payload.
 */
interface ListItem {
    val itemType: Int
    val data: Any
}
