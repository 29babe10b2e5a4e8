/*
 * Holds the header state as LiveData for observers. The title, header image and search texts stay
 * unset until a caller writes them, while each show flag and the focus flag start with a value.
 * homeInfo is the repository's own LiveData object, so its updates reach observers without passing
 * through this class.
 */
package com.renbera.general.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renbera.configuration.ConfigurationRepository
import com.renbera.configuration.HomeInfo
import com.renbera.modules.chat.ChatRepository

import javax.inject.Inject

/**
 * State of a feature screen's header: title, colours (from the HomeInfo), header image, and which
 * of the search bar, cancel, filter, menu and unread-message controls show.
 */
open class FeatureViewModel @Inject constructor(
    configRepository: ConfigurationRepository,
    chatRepository: ChatRepository
) : ViewModel() {

    val title = MutableLiveData<String>()
    val homeInfo: LiveData<HomeInfo?> = configRepository.homeInfo
    val headerImageUri = MutableLiveData<String>()

    val showCalendarFilter = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Reflects chatRepository.hasUnread() only at construction; a later change shows only if
     * something writes it into this LiveData.
     */
    val showUnreadMessageIcon = MutableLiveData<Boolean>().apply { value = chatRepository.hasUnread() }
    val showNavigationButton = MutableLiveData<Boolean>().apply { value = true }
    val showSearchBar = MutableLiveData<Boolean>().apply { value = false }
    val showCancelButton = MutableLiveData<Boolean>().apply { value = false }
    val searchBarIsFocused = MutableLiveData<Boolean>().apply { value = false }

    val searchQueryHint = MutableLiveData<String>()
    val searchQueryText = MutableLiveData<String>()

    /**
     * LiveData.setValue must run on the main thread, so this must be called from it.
     */
    fun setTitle(title: String) {
        this.title.value = title
    }
}
