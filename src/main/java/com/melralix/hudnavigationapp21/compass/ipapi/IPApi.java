/*
 * Retrofit service with one call that GETs the relative path json into a FollowTab.
 */
package com.melralix.hudnavigationapp21.compass.ipapi;

import model.FollowTab;

import retrofit2.Call;
import retrofit2.http.GET;

public interface IPApi {
  @GET("json")
  Call<FollowTab> ip();
}
