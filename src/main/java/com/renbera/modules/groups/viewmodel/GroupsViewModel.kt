package com.renbera.modules.groups.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renbera.general.Aware3Application
import com.renbera.general.Log
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper
import com.renbera.modules.groups.adapter.GroupsActivityPagerAdapter
import com.renbera.modules.groups.api.GroupsApiService
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.api.model.GroupInvite
import com.renbera.modules.groups.api.model.GroupRequest
import com.renbera.modules.groups.api.model.GroupsStatus
import com.github.jasminb.jsonapi.JSONAPIDocument
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import retrofit2.Response

/**
 * Holds group lists as LiveData for the screens. Most lists are changed in place, which does not
 * notify observers, so a change becomes visible only when the same object is assigned back to
 * `value`.
 */
class GroupsViewModel @Inject constructor(
        internal var groupsApiService: GroupsApiService,
        internal var sharedPrefs: SharedPrefsHelper
) : ViewModel() {

    private val TAG = GroupsViewModel::class.java.simpleName

    private val SHARED_PREFS_STORAGE_KEY = "PRIVATE_GROUP_REQUESTS"

    var allGroups: MutableLiveData<List<Group>> = MutableLiveData()
    var allGroupsMap: MutableLiveData<MutableMap<String, Group>> = MutableLiveData()
    var joinedGroups: MutableLiveData<MutableList<Group>> = MutableLiveData()
    var requestedGroups: MutableLiveData<MutableList<Group>> = MutableLiveData()
    var searchResultGroups: MutableLiveData<List<Group>> = MutableLiveData()
    var selectedGroup: MutableLiveData<Group> = MutableLiveData()
    var darkAccentColor: MutableLiveData<Int> = MutableLiveData()
    var selectedTab: MutableLiveData<Int> = MutableLiveData()

    var groupRequests: MutableLiveData<MutableList<GroupRequest>> = MutableLiveData()
    var groupInvites: MutableLiveData<List<GroupInvite>> = MutableLiveData()

    var savedGroups: MutableLiveData<MutableMap<String, Group>> = MutableLiveData()

    var joinedGroup: MutableLiveData<Group> = MutableLiveData()

    var groupsManager: MutableLiveData<GroupsStatus> = MutableLiveData()


    init {
        // Loading here keeps `savedGroups.value` non-null, which the save and remove handlers rely
        // on. `groupRequests` starts empty so `joinGroup` has a list to add to.
        savedGroups.value = getSavedGroups()
        groupRequests.value = mutableListOf()
    }

    /**
     * Fetch all groups from the server.
     */
    fun fetchAllGroups() {
        //Fetch all groups
        groupsApiService.fetchGroups(object : Observer<JSONAPIDocument<List<Group>>>{
            override fun onSubscribe(d: Disposable) {/*no-op*/}
            override fun onNext(response: JSONAPIDocument<List<Group>>) {
                val allGroupsList = response.get()!!
                val groupsWithMembers = mutableListOf<Group>()
                val joinedGroupsList = mutableListOf<Group>()

                // The map is assigned once, empty, and then filled in place, so its observers are
                // notified before it holds any groups.
                allGroupsMap.value = mutableMapOf()

                // Groups whose `members` is null are left out of every list and the map. A group
                // with members goes into `allGroups`, even when it is also joined.
                allGroupsList.forEach { group ->
                    //Only groups that have members are processed
                    group.members?.let { members ->
                        //Check if the current user is a member of the group
                        run breaker@ {
                            members.forEach { member ->
                                if(member.id == Aware3Application.getAppContext().profile.endUserId) {
                                    group.isJoined = true
                                    joinedGroupsList.add(group)
                                    // Stops at the first match, so a group enters `joinedGroupsList` at
                                    // most once even if the user id appears more than once.
                                    return@breaker
                                }
                            }
                        }

                        groupsWithMembers.add(group)

                        // Throws if a group with members has no id.
                        allGroupsMap.value?.put(group.id!!, group)
                    }
                }
                // `value` assignments require the main thread, so the service must deliver
                // `onNext` there.
                this@GroupsViewModel.allGroups.value = groupsWithMembers
                this@GroupsViewModel.joinedGroups.value = joinedGroupsList
            }

            override fun onError(e: Throwable) {
                Log.e(this@GroupsViewModel.TAG, e.localizedMessage)
            }

            override fun onComplete() {
                Log.d(this@GroupsViewModel.TAG, "fetchGroups.onComplete()")
            }
        })
    }

    fun processGroupRequestsFromManager() {
        // Cleared in place without notifying. If no request matches below, this emptied list stays
        // as the value and observers are not told.
        requestedGroups.value?.clear()
        // Throws before any work when there is no profile, but after the clear above.
        Aware3Application.getAppContext().profile?.endUserId ?: throw NullPointerException()

        // The manager's own list becomes `groupRequests`, so the in-place group replacement below
        // also changes `groupsManager`.
        groupsManager.value?.requests?.let { requests ->
            groupRequests.value = requests as MutableList<GroupRequest>

            val requestedGroupsList = mutableListOf<Group>()
            requests.forEach {
                //Replace each request's group with the full group from the groups map
                val groupId = it.group?.id ?: throw NullPointerException()

                // Throws unless `fetchAllGroups` has already delivered a result.
                if(allGroupsMap.value!!.containsKey(groupId)) {
                    it.group = allGroupsMap.value!![groupId]
                    it.group?.let { group ->
                        group.isRequested = true
                        requestedGroupsList.add(group)
                    }
                }
            }
            if(requestedGroupsList.isNotEmpty()) {
                requestedGroups.value = requestedGroupsList
            }
        }
    }

    fun fetchGroupRequestsForGroup(group: Group) {
        groupsApiService.fetchGroupRequests(group.id!!, object : Observer<JSONAPIDocument<List<GroupRequest>>>{
            override fun onSubscribe(d: Disposable) {
                /*no-op*/
            }
            override fun onNext(result: JSONAPIDocument<List<GroupRequest>>) {
                val pendingRequests = result.get()!!

                //If the requesting user has active request for this group then
                //set isRequested to true
                val userId = Aware3Application.getAppContext().profile?.endUserId ?: throw NullPointerException()

                //Flag to determine if the current user has a pending request or not
                var hasActiveRequest = false
                pendingRequests.forEach {
                    if(userId == it.user?.id) {
                        group.isRequested = true
                        //Save the fact that the user has requested this group
                        storePrivateGroupRequested(group.id, userId, true)
                        hasActiveRequest = true
                    }
                }
                // The stored flag is overwritten with false, not removed, so the key stays and
                // reads back as false.
                if(!hasActiveRequest) {
                    if(hasRequestedPrivateGroup(group.id, userId)) {
                        storePrivateGroupRequested(group.id, userId, false)
                    }
                }
            }

            override fun onError(e: Throwable) {
                Log.e(this@GroupsViewModel.TAG, e.localizedMessage)
            }

            override fun onComplete() {
                Log.d(this@GroupsViewModel.TAG, "fetchGroupRequests.onComplete()")
            }

        })
    }

    fun searchGroups(query: String) {
        groupsApiService.searchGroups(query, object : Observer<JSONAPIDocument<List<Group>>>{
            override fun onSubscribe(d: Disposable) {/*no-op*/ }
            override fun onNext(response: JSONAPIDocument<List<Group>>) {
                //Sort the results, then publish the results for the UI to observe
                val searchResults = response.get()!!.sortedWith(compareBy(GroupNameSelector, GroupAboutSelector))
                this@GroupsViewModel.searchResultGroups.value = searchResults

            }
            override fun onError(e: Throwable) {
                Log.e(this@GroupsViewModel.TAG, e.localizedMessage)
            }
            override fun onComplete() {
                Log.d(this@GroupsViewModel.TAG, "fetchGroups.onComplete()")
            }
        })
    }

    /**
     * Sends a join request for the group and, on success, updates the
     * group requests and joined groups so the UI can update.
     */
    fun joinGroup(group: Group, position: Int, endUserId: String = Aware3Application.getAppContext().profile?.endUserId ?: throw NullPointerException()) {
        groupsApiService.joinGroup(group.id!!, endUserId, object: Observer<JSONAPIDocument<List<GroupRequest>>> {
            override fun onSubscribe(d: Disposable) {/*no-op*/ }
            override fun onError(e: Throwable) {
                Log.e(this@GroupsViewModel.TAG, e.localizedMessage)
            }

            override fun onNext(result: JSONAPIDocument<List<GroupRequest>>) {
                Log.d(this@GroupsViewModel.TAG, "joinGroupRequest")
                // Added in place, so `groupRequests` observers are not notified.
                groupRequests.value?.addAll(result.get()!!)


                // Flags are set before `joinedGroup` is assigned, so its observers see the final
                // state. A private group is still added to `joinedGroups`, with `isJoined` false.
                processJoinedGroup(group)
                // Skipped silently if `joinedGroups` has never been set.
                joinedGroups.value?.add(group)
                joinedGroup.value = group
            }

            override fun onComplete() {/*no-op*/}

        })

    }

    /**
     * A private group becomes requested, with the flag stored, rather than joined. Every group
     * gets `recentlyJoined`.
     */
    fun processJoinedGroup(group: Group) {
        var isComplete = true
        if(group.isPrivate == true) {
            val groupId = group.id!!
            val profileId = Aware3Application.getAppContext().profile?.endUserId ?: throw NullPointerException()

            //Save the fact that the user has requested this group
            storePrivateGroupRequested(groupId, profileId)
            isComplete = false
            group.isRequested = true
        }
        group.isJoined = isComplete
        group.recentlyJoined = true
    }

    /**
     * Leaves the group on the server, then removes it from the joined groups
     * and switches to the My Groups tab.
     */
    fun leaveGroup(group: Group){
        group.id?.let { groupId ->
            groupsApiService.leaveGroup(
                    groupId,
                    Aware3Application.getAppContext().profile?.endUserId ?: throw NullPointerException(),
                    object : Observer<Response<Void>> {
                override fun onSubscribe(d: Disposable) { /* no-op */ }

                override fun onNext(result: Response<Void>) {
                    joinedGroups.value?.remove(group)
                    // Reassigning the same list notifies observers of the removal above.
                    joinedGroups.value = joinedGroups.value
                    selectedTab.postValue(GroupsActivityPagerAdapter.MY_GROUPS)
                }

                override fun onError(e: Throwable) {
                    Log.e(this@GroupsViewModel.TAG, e.localizedMessage)
                }

                override fun onComplete() {/* no-op */}
            })
        }
    }

    /**
     * When a request is made to join a private group by the user, store the fact
     * that the user has made an initial request, so the view can remain in the correct
     * state.
     */
    fun storePrivateGroupRequested(groupId: String, profileId: String, madeRequest: Boolean = true) {

        /*
        The name of the persisted value is the group id and profile userId, to differentiate
        a single group between different profiles on the same device.
         */
        val sharedPrefsKeyTitle = createPresKeyTitle(groupId, profileId)

        val sharedPrefs = Aware3Application.getAppContext().getSharedPreferences(
                SHARED_PREFS_STORAGE_KEY,
                Context.MODE_PRIVATE
        )

        val editor = sharedPrefs.edit()
        editor.putBoolean(sharedPrefsKeyTitle, madeRequest)


        // `commit` writes synchronously on the calling thread. Its result is ignored.
        editor.commit()
    }

    /**
     * Check if the action of requesting to join a private group has taken place
     * prior to this point.
     *
     * @see storePrivateGroupRequested
     */
    fun hasRequestedPrivateGroup(groupId: String, profileId: String): Boolean {
        val sharedPrefsKeyTitle = createPresKeyTitle(groupId, profileId)

        val sharedPrefs = Aware3Application.getAppContext().getSharedPreferences(
                SHARED_PREFS_STORAGE_KEY,
                Context.MODE_PRIVATE
        )


        return if(sharedPrefs.contains(sharedPrefsKeyTitle)) {
            sharedPrefs.getBoolean(sharedPrefsKeyTitle, false)
        } else {
                false
        }
    }

    /**
     * Removes the stored join request for the given group and profile, if present.
     */
    fun removeRequestForPrivateGroupFromStore(groupId: String, profileId: String) {
        val sharedPrefsKeyTitle = createPresKeyTitle(groupId, profileId)

        val sharedPrefs = Aware3Application.getAppContext().getSharedPreferences(
                SHARED_PREFS_STORAGE_KEY,
                Context.MODE_PRIVATE
        )

        if(sharedPrefs.contains(sharedPrefsKeyTitle)) {
            val editor = sharedPrefs.edit()
            editor.remove(sharedPrefsKeyTitle)

            editor.commit()
        }
    }

    /**
     * Example: group "12" and profile "7" give "12-7".
     */
    fun createPresKeyTitle(groupId: String, profileId: String) = "${groupId}-${profileId}"

    /*
    -----------------------------------------------------------------------------------------------------------------------
    Groups Manager
     */

    fun fetchGroupsManager() {
        groupsApiService.altGetGroupManager(this)
    }

    /**
     * Toggles the group in the saved groups.
     */
    fun onSaveGroupClicked(group: Group) {
        // Throws if `savedGroups` holds no map. A group with a null id is not found, so the put
        // then throws.
        if(savedGroups.value?.containsKey(group.id) ?: throw NullPointerException()) {
            savedGroups.value?.remove(group.id)
        } else {
            savedGroups.value?.put(group.id!!, group)
        }
        // Persisted before observers are notified, so a reload sees the same map.
        writeSavedGroupsToSharedPrefs()
        savedGroups.value = savedGroups.value
    }

    fun onRemoveGroupClicked(group: Group) {
        removeGroupFromSavedList(group)
    }

    fun removeGroupFromSavedList(group: Group) {
        if(savedGroups.value?.containsKey(group.id) ?: throw NullPointerException()) {
            savedGroups.value?.remove(group.id)
        } else {
            // A group that is not saved causes no write and no notification.
            return
        }
        writeSavedGroupsToSharedPrefs()
        savedGroups.value = savedGroups.value
    }

    fun onMoreInfoClicked(group: Group) {
        selectedGroup.value = group
    }

    fun writeSavedGroupsToSharedPrefs() {
        val gson = Gson()
        // Stores the whole map as JSON under one key. This key is read back by `getSavedGroups`.
        sharedPrefs.putString("savedGroupsPrefKey", gson.toJson(savedGroups.value))
    }

    fun getSavedGroups(): MutableMap<String, Group> {
        val gson = Gson()
        sharedPrefs.getStringValue("savedGroupsPrefKey")?.let { jsonString ->

            return gson.fromJson(jsonString, object : TypeToken<MutableMap<String, Group>>() {}.type)
        } ?: run {
            return mutableMapOf()
        }
    }

    fun onViewJoinedGroupClicked(group: Group) {
        selectedGroup.value = group
    }
}
