/*
 * Handles the reply to a send-request call started from the row menu. It dismisses the popup in
 * every outcome, then shows the sent message only for a 200 reply. Any other reply or a network
 * failure shows an error snackbar.
 */
package app.lfm.ui

import android.widget.PopupMenu
import android.view.View
import app.progress.SnackbarHelper
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.models.PermissionItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApprovedRequestCallback(private val menu: PopupMenu, private val view: View) : Callback<PermissionItem> {
    override fun onResponse(
        call: Call<PermissionItem>,
        response: Response<PermissionItem>
    ) {
        menu.dismiss()

        // A 2xx code other than 200, such as 201, is shown as an error.
        if (response.isSuccessful && response.code() == 200) {
            SnackbarHelper.showMessage(view, R.string.lfm_sent_request_successfully)
        } else {
            SnackbarHelper.showError(view)
        }
    }

    override fun onFailure(call: Call<PermissionItem>, t: Throwable) {
        menu.dismiss()

        SnackbarHelper.showError(view)
    }
}
