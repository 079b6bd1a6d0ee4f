/*
 * Robolectric tests for asking another user for a follow: by a typed number, by a picked contact,
 * and through the daily request limit. Each test signs in against the local server from
 * LfmTestSupport. It then opens LocationFinderActivity through open(), which first rewrites the
 * stored enter date and request counter so the day's usage is known, and clicks through the
 * floating button's options. Results are read back from the server through a Device's count, from
 * LfmPreferences, or from view visibility.
 */
package com.melralix.hudnavigationapp21.location_finder

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.progress.LfmPreferences
import app.subscription.ConnectivityChecker
import com.hbb20.CountryCodePicker
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ContactTest : LfmTestSupport() {

    /** The device's contacts: one phone row. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the uri, selection and sort and answers with one row whose values fill the
         * requested columns in order, name first, then number. MatrixCursor rejects a row whose
         * length differs from the column count, so only a two-column projection works.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(projection).apply { addRow(arrayOf("Deniz", "+905552220000")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * The daily gate test turns the subscription on; clearing it after every test keeps the next
     * one from starting subscribed.
     */
    @After
    fun unpaid() = ConnectivityChecker.setSubscriptionActive(false)

    /**
     * Marks now as the enter date, zeroes the counter and then counts requestsToday requests, so
     * the activity starts with that many already used today; open(requestsToday = 4) leaves the
     * counter at 4.
     */
    private fun open(requestsToday: Int = 0): LocationFinderActivity {
        LfmPreferences().saveEnterDate(System.currentTimeMillis())
        LfmPreferences().resetRequestCount()
        repeat(requestsToday) { LfmPreferences().incrementRequestCount() }
        return Robolectric.buildActivity(LocationFinderActivity::class.java).setup().get()
    }

    private fun enterNumber(activity: Activity, number: String) {
        waitFor { activity.findViewById<View>(R.id.buttonSend) != null }
        // With code 90, typing 5552220000 must reach the account registered as +905552220000 for
        // the first test to pass.
        activity.findViewById<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(90)
        // the number box follows the picker
        ((activity.findViewById<View>(R.id.ccp).parent as ViewGroup).getChildAt(2) as TextView).text = number
        activity.findViewById<View>(R.id.buttonSend).performClick()
    }

    @Test
    fun aNumberWithAnAccountGetsAFollowRequest() {
        signIn()
        val friend = device("Deniz", "+905552220000")
        val activity = open()
        activity.findViewById<View>(R.id.floatingBtn).performClick()
        activity.findViewById<View>(R.id.fbo_new).performClick()

        enterNumber(activity, "5552220000")
        // The friend must be the receiving side of exactly one pending item, and the local counter
        // must then read 1.
        waitFor { friend.count("PENDING", "to") == 1 }
        waitFor { LfmPreferences().requestCount == 1 }
    }

    @Test
    fun aNumberWithoutAnAccountOffersTheShareDialog() {
        signIn()
        val activity = open()
        activity.findViewById<View>(R.id.floatingBtn).performClick()
        activity.findViewById<View>(R.id.fbo_new).performClick()

        enterNumber(activity, "5559990000")
        waitFor { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnYes).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(0, LfmPreferences().requestCount)
    }

    @Test
    fun aPickedContactGetsAFollowRequest() {
        signIn()
        val friend = device("Deniz", "+905552220000")
        // Registering Contacts under the contacts authority makes any contacts query in the app
        // read the single Deniz row.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val activity = open()
        activity.findViewById<View>(R.id.floatingBtn).performClick()
        activity.findViewById<View>(R.id.fbo_from_contacts).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)

        // The provider ignores the URI, so any contacts data URI yields the Deniz row.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.android.contacts/data/1")))
        waitFor { activity.findViewById<TextView>(R.id.approved_item_user)?.text == "Deniz" }
        tap(activity.findViewById(R.id.approved_item_menu))
        waitFor { friend.count("PENDING", "to") == 1 }
    }

    @Test
    fun theDailyRequestGateOpensTheOptionsOnlyWhenAllowed() {
        signIn()
        val options = { a: Activity -> a.findViewById<View>(R.id.floatingBtnOptions).visibility }
        // Two requests used leaves the options openable and four used hides them, so the day's
        // allowance is three or four as far as these cases show.
        val second = open(requestsToday = 2)
        second.findViewById<View>(R.id.floatingBtn).performClick()
        assertEquals(View.VISIBLE, options(second))

        val spent = open(requestsToday = 4)
        spent.findViewById<View>(R.id.floatingBtn).performClick()
        assertEquals(View.GONE, options(spent))

        ConnectivityChecker.setSubscriptionActive(true)
        spent.findViewById<View>(R.id.floatingBtn).performClick()
        assertEquals(View.VISIBLE, options(spent))

        // Moves the enter date back 2 × 24 × 3600 × 1000 = 172,800,000 ms; a newly built activity
        // then finds requests left although four were counted.
        LfmPreferences().saveEnterDate(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
        Robolectric.buildActivity(LocationFinderActivity::class.java).setup()
        assertTrue(LfmPreferences().hasRequestsLeft())
    }
}
