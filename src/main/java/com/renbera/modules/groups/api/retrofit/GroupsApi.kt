/*
 * Retrofit declarations for the groups endpoints, each sending the product token in the
 * X-A3-Web-Product-Token header. Most calls return RxJava Observables of JSON:API documents parsed
 * into Group, GroupRequest or GroupsStatus models. getAllGroupsStatus instead returns a raw
 * Call<ResponseBody> for the caller to execute and parse, and leaveGroup yields only the HTTP
 * Response.
 */
package com.renbera.modules.groups.api.retrofit

import com.renbera.modules.groups.api.model.Group
import com.renbera.modules.groups.api.model.GroupRequest
import com.renbera.modules.groups.api.model.GroupsStatus
import com.renbera.modules.groups.api.model.JoinGroupRequest
import com.github.jasminb.jsonapi.JSONAPIDocument
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface GroupsApi {
    /**
     * Asks the server to include member and leader resources, so they can be resolved as
     * relationships of each Group.
     */
    @GET("api/v1/groups?include=members,leader")
    @Headers("Content-Type: application/vnd.api+json","Accept: application/vnd.api+json")
    fun getAllGroups(@Header("X-A3-Web-Product-Token") authToken: String) : Observable<JSONAPIDocument<List<Group>>>

    /**
     * Same path as manageGroups, but the body is left unparsed.
     */
    @GET("api/v1/groups/manage/")
    fun getAllGroupsStatus(@Header("X-A3-Web-Product-Token") authToken: String): Call<ResponseBody>

    /**
     * Each map entry is appended as a query parameter; the caller chooses the filter keys.
     */
    @GET("api/v1/groups")
    fun searchGroups(
        @QueryMap params: Map<String, String>,
        @Header("X-A3-Web-Product-Token") authToken: String
    ): Observable<JSONAPIDocument<List<Group>>>

    @GET("api/v1/groups/manage/")
    fun manageGroups(@Header("X-A3-Web-Product-Token") authToken: String) : Observable<JSONAPIDocument<GroupsStatus>>
    @GET("api/v1/groups/{groupId}/requests?include=group,user")
    fun getAllGroupRequestsForGroup(@Header("X-A3-Web-Product-Token") authToken: String,
                                    @Path("groupId") groupId: String) : Observable<JSONAPIDocument<List<GroupRequest>>>

    @POST("api/v1/groups/{groupId}/requests")
    fun createGroupRequest(@Header("X-A3-Web-Product-Token") authToken: String,
                           @Path("groupId") groupId: String,
                           @Body body: JSONAPIDocument<JoinGroupRequest>)
            : Observable<JSONAPIDocument<List<GroupRequest>>>

    /**
     * Response<Void> lets the caller check the status code of the delete without parsing a body.
     */
    @DELETE("api/v1/groups/manage/{groupId}/{userId}")
    fun leaveGroup( @Header("X-A3-Web-Product-Token") authToken: String,
                    @Path("groupId") groupId: String,
                     @Path("userId") userId: String)
            : Observable<Response<Void>>
}
