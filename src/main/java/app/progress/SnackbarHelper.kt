package app.progress

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.melralix.hudnavigationapp21.base.application.BaseApplication
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.models.APIError
import com.melralix.hudnavigationapp21.location_finder.models.Contact
import com.melralix.hudnavigationapp21.location_finder.models.User
import retrofit2.Response

/**
 * The location finder's messages (snackbars on the given view: the generic error, a server's error
 * text, a message resource), the server's error body, and the device's contacts: a picked phone
 * row, and the contact name saved for a user's number.
 */
object SnackbarHelper {

    fun showMessage(view: View?, @StringRes message: Int) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    fun showSnackbar(view: View?, @StringRes message: Int) = showMessage(view, message)

    /** The server's message, or the generic error when there is none. */
    fun showError(view: View?, message: String?) {
        if (message.isNullOrEmpty()) showError(view)
        else view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    fun showErrorMessage(view: View?, message: String?) = showError(view, message)

    fun showError(view: View?) = showMessage(view, R.string.lfm_something_went_wrong)

    fun show(view: View?) = showError(view)

    fun showGenericError(view: View?) = showError(view)

    fun showDefaultError(view: View?) = showError(view)

    /** The {statusCode, message} body of a failed response, or null when it has none. */
    fun parseError(context: Context, response: Response<*>): APIError? = try {
        Gson().fromJson(response.errorBody()?.string(), APIError::class.java)
    } catch (e: Exception) {
        null
    }

    fun parseApiError(context: Context, response: Response<*>): APIError? = parseError(context, response)

    /** The name and number of a phone row picked from the contacts. */
    fun getContact(context: Context, uri: Uri): Contact? {
        val columns = arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
        context.contentResolver.query(uri, columns, null, null, null)?.use {
            if (it.moveToFirst()) return Contact(it.getString(0) ?: "", it.getString(1) ?: "")
        }
        return null
    }

    /** The name the device's contacts give the user's number, else the user's own name. */
    fun getDisplayName(user: User): String? {
        val context = BaseApplication.current ?: return user.username
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(user.phoneNumber))
        return try {
            context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: user.username
        } catch (e: SecurityException) {
            user.username
        }
    }

    /** The label of a request row: the user's name, or "unknown user" without a profile. */
    fun formatUserName(user: User?): String =
        user?.let { getDisplayName(it) } ?: BaseApplication.current?.getString(R.string.lfm_unknown_user) ?: ""
}
