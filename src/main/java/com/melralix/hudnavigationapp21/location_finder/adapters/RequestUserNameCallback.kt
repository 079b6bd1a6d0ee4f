/*
 * Writes the loaded user's label into the text view only when the profile request returns HTTP
 * 200; other responses and failures leave the text unchanged.
 */
package com.melralix.hudnavigationapp21.location_finder.adapters

import android.content.Context
import android.widget.TextView
import dto.UserProfile
import helpers.SnackbarHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestUserNameCallback(val textView: TextView, val context: Context?) :
    Callback<UserProfile> {

    override fun onResponse(call: Call<UserProfile>, response: Response<UserProfile>) {
        if (response.isSuccessful && response.code() == 200)
            textView.text = SnackbarHelper.userLabel(context, response.body(), true)
    }

    override fun onFailure(call: Call<UserProfile>, t: Throwable) {

    }
}
