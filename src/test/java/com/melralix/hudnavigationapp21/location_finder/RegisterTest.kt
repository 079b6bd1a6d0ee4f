/*
 * Tests first registration. With nothing stored, LocationFinderActivity starts LFMLoginActivity,
 * and the test drives that screen from the privacy step through sign-up. It then checks what
 * LfmPreferences stored and hands the result back to the main activity.
 */
package com.melralix.hudnavigationapp21.location_finder

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import app.progress.LfmPreferences
import com.hbb20.CountryCodePicker

import com.melralix.hudnavigationapp21.location_finder.activities.LFMLoginActivity
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterTest : LfmTestSupport() {

    @Test
    fun registerFromPrivacyScreenStoresToken() {
        val main = Robolectric.buildActivity(LocationFinderActivity::class.java).setup().get()
        val login = shadowOf(main).nextStartedActivity
        assertEquals(LFMLoginActivity::class.java.name, login.component!!.className)

        val activity = Robolectric.buildActivity(LFMLoginActivity::class.java, login).setup().get()
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        // Continue pressed before ticking the policies gets one looper slice and must leave the
        // phone form absent.
        waitFor { true }
        assertNull(activity.findViewById<View>(R.id.ccp))
        activity.findViewById<View>(R.id.policy_required).performClick()
        activity.findViewById<View>(R.id.policy_optional).performClick()
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        waitFor { activity.findViewById<View>(R.id.ccp) != null }

        activity.findViewById<TextView>(R.id.input_user_name).text = "Ayla"
        activity.findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(90)
        activity.findViewById<TextView>(R.id.input_phone).text = "5321234567"
        // tap() is used because the sign button clicks on a touch release.
        tap(activity.findViewById(R.id.buttonSign))
        waitFor { activity.isFinishing }

        assertTrue(LfmPreferences().apiToken!!.isNotEmpty())
        // Code 90 plus 5321234567 is stored as +905321234567.
        assertEquals("+905321234567", LfmPreferences().phone)
        assertEquals("PUBLIC", LfmPreferences().consentType)
        // With fine location granted, a RESULT_OK from login must leave the main activity running.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null)
        assertFalse(main.isFinishing)
    }
}
