/*
 * Declares a callback that is handed the User whose request was approved.
 */
package app.lfm.ui

import com.melralix.hudnavigationapp21.location_finder.models.User

interface SuccessListener2 {
    fun onRequestApproved(user: User)
}
