/*
 * Robolectric tests that change settings through real clicks and check that each change reaches
 * both the local LfmPreferences and the server profile, read back through the signed-in device.
 * Each test signs in, then opens settings with openSettings before touching any control. The tests
 * use waitFor wherever the app's answer arrives later.
 */
package com.melralix.hudnavigationapp21.location_finder

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.view.children
import android.view.ViewGroup
import app.progress.LfmPreferences
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest : LfmTestSupport() {

    /**
     * Builds the activity through its full lifecycle and clicks the settings entry. It returns
     * only once change_username exists, so callers can click settings controls straight away.
     */
    private fun openSettings(): LocationFinderActivity =
        Robolectric.buildActivity(LocationFinderActivity::class.java).setup().get().also {
            it.findViewById<View>(R.id.settings).performClick()
            waitFor { it.findViewById<View>(R.id.change_username) != null }
        }

    /**
     * Depth-first search for the first EditText in a view tree. It returns the view itself if it
     * is one, otherwise the first match among a ViewGroup's children, and null for a leaf that is
     * not an EditText.
     */
    private fun editText(view: View): EditText? =
        view as? EditText ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { editText(it) }

    @Test
    fun changingTheUsernameUpdatesServerAndDevice() {
        val me = signIn()
        val activity = openSettings()
        activity.findViewById<View>(R.id.change_username).performClick()
        // The dialog is read only after it is showing, so a dialog that has not opened yet is
        // never used.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        editText(dialog.window!!.decorView)!!.setText("Ayla K")
        dialog.findViewById<View>(R.id.buttonChange).performClick()

        // Dismissal marks the change as finished, and only then must both the preference and the
        // server profile hold the new name.
        waitFor { !dialog.isShowing }
        assertEquals("Ayla K", LfmPreferences().username)
        assertEquals("Ayla K", me.call("user/me").asJsonObject["username"].asString)
    }

    @Test
    fun privacyUpdateTurnsAPublicProfilePrivate() {
        val me = signIn()
        val activity = openSettings()
        activity.findViewById<View>(R.id.privacy_policy).performClick()
        waitFor { activity.findViewById<View>(R.id.policy_optional) != null }
        val optional = activity.findViewById<CheckBox>(R.id.policy_optional)
        assertTrue(optional.isChecked)

        optional.performClick()
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        // The local consent type changes only after the update completes, so the server is queried
        // after this wait.
        waitFor { LfmPreferences().consentType == "PRIVATE" }
        assertEquals("PRIVATE", me.call("user/me").asJsonObject["consentType"].asString)
        // Once the profile is private, a second device searching for this user's phone number must
        // get an empty list.
        assertFalse(device("Deniz", "+905552220000").call("user/find", mapOf("numbers" to listOf(me.phone))).asJsonArray.size() > 0)
    }
}
