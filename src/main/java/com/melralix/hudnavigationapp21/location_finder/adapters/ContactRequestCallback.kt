/*
 * Handles the reply to a request sent from the contact list. A 200 reply shows the sent message
 * and resets the stored try counter through a PermissionStore built from the view's context. Any
 * other reply or a network failure shows an error snackbar.
 */
package com.melralix.hudnavigationapp21.location_finder.adapters

import android.view.View
import com.melralix.hudnavigationapp21.location_finder.R
import models.PermissionItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.PermissionStore
import utils.SnackbarHelper

class ContactRequestCallback(private val view: View) : Callback<PermissionItem> {
    override fun onResponse(
        call: Call<PermissionItem>,
        response: Response<PermissionItem>
    ) {
        if (response.isSuccessful && response.code() == 200) {
            SnackbarHelper.showMessage(view, R.string.lfm_sended_request)

            val context = view.context
            PermissionStore(context).resetTries()
        } else {
            SnackbarHelper.showError(view)
        }
    }

    override fun onFailure(call: Call<PermissionItem>, t: Throwable) {
        SnackbarHelper.showError(view)
    }
}
