/*
 * Issues the groups API calls through the injected GroupsApi, each with the auth token read from
 * AppObject at call time. The RxJava methods subscribe on the io scheduler and hand results to the
 * caller's Observer on the Android main thread, so the caller owns the subscription.
 * altGetGroupManager instead enqueues a plain Call, parses the JSON:API body itself and stores the
 * GroupsStatus on the view model.
 */
package com.renbera.modules.groups.api

import android.content.SharedPreferences
import com.renbera.general.Aware3Application
import com.renbera.general.Log
import com.renbera.modules.appsearch.AppObject
import com.renbera.modules.ccb.model.events.User
import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.api.model.GroupInvite
import com.renbera.modules.groups.api.model.GroupRequest
import com.renbera.modules.groups.api.model.GroupsStatus
import com.renbera.modules.groups.api.model.JoinGroupRequest
import com.renbera.modules.groups.api.retrofit.GroupsApi
import com.renbera.modules.groups.viewmodel.GroupsViewModel
import com.github.jasminb.jsonapi.JSONAPIDocument
import com.github.jasminb.jsonapi.ResourceConverter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class GroupsApiService @Inject constructor(
        sharedPreferences: SharedPreferences,
        private val appObject: AppObject,
        private val groupsApi: GroupsApi) {

    /**
     * The observer receives the JSON:API document wrapping the parsed list, not the list itself.
     */
    fun fetchGroups(observer: Observer<JSONAPIDocument<List<Group>>>) {
        groupsApi.getAllGroups(appObject.getAuthToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * The same query goes under three filter keys, so for "youth" the map holds filter[title],
     * filter[name] and filter[snippet], each set to "youth".
     */
    fun searchGroups(query: String, observer: Observer<JSONAPIDocument<List<Group>>>) {
        val map = HashMap<String, String>()
        map["filter[title]"] = query
        map["filter[name]"] = query
        map["filter[snippet]"] = query
        groupsApi.searchGroups(map, appObject.getAuthToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Only endUserId is set on the outgoing JoinGroupRequest, and it is wrapped in a
     * JSONAPIDocument as the request body; the result arrives as a list of GroupRequest.
     */
    fun joinGroup(groupId: String, userId: String, observer: Observer<JSONAPIDocument<List<GroupRequest>>>) {
        var joinGroupRequest = JoinGroupRequest()
        joinGroupRequest.endUserId = userId
        var documentToSend = JSONAPIDocument<JoinGroupRequest>(joinGroupRequest)
        groupsApi.createGroupRequest(appObject.getAuthToken(), groupId, documentToSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Needs a signed-in profile: if it or its endUserId is null, the !! throws a
     * NullPointerException on the calling thread before any request, and the observer is never
     * notified.
     */
    fun leaveGroup(groupId: String, userId: String, observer: Observer<Response<Void>>) {
        val authToken = appObject.getAuthToken()
        val context = Aware3Application.getAppContext()
        // The signed-in profile's id is used, not the passed userId
        val endUserId = context.profile?.endUserId!!

        groupsApi.leaveGroup(authToken, groupId, endUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun fetchGroupRequests(groupId: String, observer: Observer<JSONAPIDocument<List<GroupRequest>>>) {
        groupsApi.getAllGroupRequestsForGroup(appObject.getAuthToken(), groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Unlike altGetGroupManager, this writes nothing to a view model; the observer alone gets the
     * result.
     */
    fun getGroupsManager(observer: Observer<JSONAPIDocument<GroupsStatus>>) {
        groupsApi.manageGroups(appObject.getAuthToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * The result goes straight into viewModel.groupsManager, so callers read the view model rather
     * than a return value.
     */
    fun altGetGroupManager(viewModel: GroupsViewModel) {
        groupsApi.getAllGroupsStatus(appObject.getAuthToken()).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Reported as the view model reports its other failed requests; the groups manager
                // keeps its last value.
                Log.e(GroupsApiService::class.java.simpleName, t.localizedMessage)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A fresh converter is built per response, with every type the document can hold
                // registered so each resource maps by its type name.
                val converter = ResourceConverter()
                converter.registerType(User::class.java)
                converter.registerType(GroupRequest::class.java)
                converter.registerType(GroupInvite::class.java)
                converter.registerType(Group::class.java)
                converter.registerType(GroupsStatus::class.java)

                // body() is null for a non-2xx response, which is then a failure like any other.
                val body = response.body() ?: return onFailure(call, HttpException(response))
                // bytes() reads the whole body into memory and closes it.
                val responseString = body.bytes()
                // GroupsStatus is the primary type; get() yields it with relationships filled from
                // whatever related resources the document includes.
                val results = converter.readDocument(responseString, GroupsStatus::class.java)
                val data = results.get()
                viewModel.groupsManager.value = data
            }
        })
    }
}
