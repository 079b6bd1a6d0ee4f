/*
 * Declares the Retrofit endpoints for sign-up, profile, user lookup, location sharing, following
 * and permissions. Each method only builds a Call, so nothing is sent until a caller executes or
 * enqueues it, and each annotation path is resolved against the Retrofit base URL. Responses typed
 * Any are converted without a model class.
 */
package com.melralix.hudnavigationapp21.location_finder.remote

import com.melralix.hudnavigationapp21.location_finder.models.ApproveDeclineRequest
import com.melralix.hudnavigationapp21.location_finder.models.ApproveDeclineResponse
import com.melralix.hudnavigationapp21.location_finder.models.EventorResponse
import com.melralix.hudnavigationapp21.location_finder.models.FollowRequest
import com.melralix.hudnavigationapp21.location_finder.models.LocationRequest
import com.melralix.hudnavigationapp21.location_finder.models.LocationResponse
import com.melralix.hudnavigationapp21.location_finder.models.MeResponse
import com.melralix.hudnavigationapp21.location_finder.models.PermissionItem
import com.melralix.hudnavigationapp21.location_finder.models.PermissionRequest
import com.melralix.hudnavigationapp21.location_finder.models.PreregisterRequest
import com.melralix.hudnavigationapp21.location_finder.models.PreregisterResponse
import com.melralix.hudnavigationapp21.location_finder.models.RegisterRequest
import com.melralix.hudnavigationapp21.location_finder.models.RegisterResponse
import com.melralix.hudnavigationapp21.location_finder.models.UpdateRequest
import com.melralix.hudnavigationapp21.location_finder.models.User
import com.melralix.hudnavigationapp21.location_finder.models.UserFindRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * LFMRestInterface and RestInterface name the same type and can be used interchangeably.
 */
typealias LFMRestInterface = RestInterface

interface RestInterface {
    /**
     * Approve, decline and remove all send an ApproveDeclineRequest and return
     * ApproveDeclineResponse; only the path picks the action.
     */
    @POST("per/approve")
    fun approveRequest(@Body request: ApproveDeclineRequest): Call<ApproveDeclineResponse>

    @POST("per/decline")
    fun declineRequest(@Body request: ApproveDeclineRequest): Call<ApproveDeclineResponse>

    @POST("rt/follow")
    fun followUser(@Body request: FollowRequest): Call<Any>

    @GET("eventor/active")
    fun getEventor(): Call<EventorResponse>

    /**
     * Reuses FollowRequest as the body to say whose last location to fetch.
     */
    @POST("location/last")
    fun getLastLocation(@Body request: FollowRequest): Call<LocationResponse>

    @POST("per/query")
    fun getPermissions(@Body request: PermissionRequest): Call<List<PermissionItem>>

    /**
     * A POST with no request body, so nothing in the call itself names the user.
     */
    @POST("user/me")
    fun getProfile(): Call<MeResponse>

    /**
     * The id fills the {id} segment of the path.
     */
    @GET("user/{id}")
    fun getUser(@Path("id") id: String?): Call<User>

    @POST("user/find")
    fun getUsers(@Body request: UserFindRequest): Call<Any>

    @POST("auth/preregister")
    fun preregister(@Body request: PreregisterRequest): Call<PreregisterResponse>

    @POST("auth/register")
    fun register(@Body request: RegisterRequest): Call<RegisterResponse>

    @POST("per/remove")
    fun removePermission(@Body request: ApproveDeclineRequest): Call<ApproveDeclineResponse>

    @POST("location/new")
    fun sendLocation(@Body request: LocationRequest): Call<Any>

    /**
     * Takes a PreregisterRequest body and returns one PermissionItem.
     */
    @POST("per/new")
    fun sendPermission(@Body request: PreregisterRequest): Call<PermissionItem>

    @POST("user/update")
    fun updateProfile(@Body request: UpdateRequest): Call<MeResponse>
}
