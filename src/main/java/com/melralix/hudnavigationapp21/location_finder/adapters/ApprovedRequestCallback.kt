package com.melralix.hudnavigationapp21.location_finder.adapters

import android.widget.PopupMenu
import android.view.View
import com.melralix.hudnavigationapp21.location_finder.R
import models.PermissionItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.PermissionStore
import utils.SnackbarHelper

/**
 * Result of a permission request sent from the row popup menu. The menu is dismissed on every
 * outcome, including failure.
 */
class ApprovedRequestCallback(private val menu: PopupMenu, private val view: View) : Callback<PermissionItem> {
    override fun onResponse(
        call: Call<PermissionItem>,
        response: Response<PermissionItem>
    ) {
        menu.dismiss()

        if (response.isSuccessful && response.code() == 200) {
            val context = view.context
            // The stored try count is reset only after a 200 response.
            PermissionStore(context).resetTries()

            SnackbarHelper.showMessage(view, R.string.lfm_sended_request)
        } else {
            SnackbarHelper.showError(view)
        }
    }

    override fun onFailure(call: Call<PermissionItem>, t: Throwable) {
        menu.dismiss()

        SnackbarHelper.showError(view)
    }
}
