/*
 * Opens the location finder from its main-menu tile, handles two incoming requests from the full
 * request list and checks that only that list closes. LfmTestSupport signs a user in and has two
 * other devices send requests to that phone before the app starts. This lets the overview show
 * both requests at once. The overview and list are read through lambdas on every check, because
 * the fragments and views on screen can change while the looper runs.
 */
package com.melralix.hudnavigationapp21.start

import android.view.View
import android.widget.LinearLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.LfmTestSupport
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import com.melralix.hudnavigationapp21.location_finder.fragments.LfmOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The location finder from the main menu's tile: the all-requests screen handles each request, then goes back once. */
@RunWith(RobolectricTestRunner::class)
class LocationFinderTest : StartTestBase() {

    @Test
    fun handlingTheLastRequestClosesOnlyTheRequestList() {
        val me = LfmTestSupport.signIn()
        LfmTestSupport.device("Deniz", "+905552220000").call("per/new", mapOf("phoneNumber" to me.phone))
        LfmTestSupport.device("Ece", "+905553330000").call("per/new", mapOf("phoneNumber" to me.phone))
        val main = AppStart.toMainMenu()
        (viewWithText(main, "Location finder").parent.parent as View).performClick()
        val finder = AppStart.follow(main, LocationFinderActivity::class.java).get()
        // lastOrNull with isResumed picks the overview currently on screen rather than an older
        // instance still held by the fragment manager.
        val overview = { finder.supportFragmentManager.fragments.filterIsInstance<LfmOverviewFragment>().lastOrNull { it.isResumed } }
        settleUntil("the two requests") { overview()?.binding?.requestsList?.childCount == 2 }

        overview()!!.binding.allRequests.performClick()
        // The same id may exist in more than one layout; the parent check keeps the rvRequests
        // that is not inside a LinearLayout.
        val list = { finder.findViewById<RecyclerView>(R.id.rvRequests)?.takeIf { it.parent !is LinearLayout } }
        settleUntil("the request list") { list()?.childCount == 2 }
        touch(list()!!.getChildAt(0).findViewById(R.id.request_item_accept))
        settleUntil("one request left") { list()?.childCount == 1 }
        touch(list()!!.getChildAt(0).findViewById(R.id.request_item_decline))

        settleUntil("the overview's empty list") { overview()?.binding?.noRequestText?.visibility == View.VISIBLE }
        // After the last request is handled, the activity must still be open on LFMMainFragment,
        // and me.count must show exactly one APPROVED entry, from the accepted request.
        idle(2)
        assertFalse(finder.isFinishing)
        assertEquals(R.id.LFMMainFragment, finder.findNavController(R.id.lf_host_fragment).currentDestination?.id)
        assertEquals(View.VISIBLE, overview()!!.binding.noRequestText.visibility)
        assertEquals(1, me.count("APPROVED", "to"))
    }
}
