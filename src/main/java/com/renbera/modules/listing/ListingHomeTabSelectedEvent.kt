package com.renbera.modules.listing

/** Posted on EventBus each time a listing home tab is selected or reselected. */
class ListingHomeTabSelectedEvent(@JvmField val position: Int)
