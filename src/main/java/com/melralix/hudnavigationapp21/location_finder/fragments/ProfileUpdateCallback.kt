/*
 * Handles the profile update response started by PolicyFragment. On exactly 200 it saves the
 * chosen consent type, goes back, and asks the fragment to show the updated message. Any other
 * status, or a transport failure, makes the fragment show a generic error. The fragment's own
 * guards decide whether either message actually appears.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.models.ConsentType
import com.melralix.hudnavigationapp21.location_finder.models.MeResponse
import ad.ConsentStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * @see PolicyFragment
 */
class ProfileUpdateCallback(
    private val fragment: PolicyFragment,
    private val type: ConsentType
) : Callback<MeResponse> {
    override fun onResponse(
        call: Call<MeResponse>,
        response: Response<MeResponse>
    ) {
        // A 2xx other than 200 goes to the error branch.
        if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
            // With no activity, nothing is saved and there is no back navigation, but the message
            // is still requested and the fragment's guards drop it.
            fragment.activity?.let { activity ->
                ConsentStore(activity).saveConsentType(type)
                activity.onBackPressed()
            }
            fragment.showMessageRes(R.string.lfm_updated_profile)
        } else {
            fragment.showErrorSnackbar()
        }
    }

    override fun onFailure(
        call: Call<MeResponse>,
        t: Throwable
    ) {
        // A network failure gives the same generic error as an HTTP error status.
        fragment.showErrorSnackbar()
    }
}
