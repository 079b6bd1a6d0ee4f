/*
 * Tests the follow lists and the follow map on LocationFinderActivity's tabs 1 (people followed)
 * and 2 (followers). follow() builds each relation straight through the server API before the
 * screen opens: a request, then its approval by the followed user. The tests then read
 * RecyclerView rows, the map fragment shown in the navigation host and the item popup menu.
 */
package com.melralix.hudnavigationapp21.location_finder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.progress.ProgressNotifier
import com.melralix.hudnavigationapp21.location_finder.fragments.LFMFollowMapFragment
import com.melralix.hudnavigationapp21.location_finder.fragments.LfmListFragment
import listeners.ProgressListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class FollowTest : LfmTestSupport() {

    private fun follow(follower: Device, followed: Device) {
        follower.call("per/new", mapOf("phoneNumber" to followed.phone))
        // Takes the last pending item addressed to the followed user; with one request pending, as
        // in these tests, that is the one just made.
        val item = followed.call("per/query", mapOf("status" to "PENDING", "type" to "to")).asJsonArray.last()
        followed.call("per/approve", mapOf("permissionId" to item.asJsonObject["_id"].asString))
    }

    private fun list(fragment: LfmListFragment) = fragment.requireView().findViewById<RecyclerView>(R.id.rvRequests)

    /**
     * getChildAt indexes laid-out views, so a row exists only once waitFor has seen the list fill.
     */
    private fun row(fragment: LfmListFragment, index: Int) = list(fragment).getChildAt(index)

    @Test
    fun followingOpensTheMapWithLastAndLiveLocations() {
        val counts = IntArray(2)
        // Records the latest counts the progress listener reports; after one follow, the second
        // slot must read 1.
        ProgressNotifier.setListener(object : ProgressListener {
            override fun onInfluencer(count: Int) { counts[0] = count }
            override fun onGamer(count: Int) { counts[1] = count }
        })
        val me = signIn()
        val friend = device("Deniz", "+905552220000")
        follow(me, friend)
        // The location is posted before the tab opens, so the map must show it as the last known
        // position at latitude 41.01.
        friend.call("location/new", mapOf("location" to mapOf("latitude" to "41.01", "longitude" to "28.97")))
        val (activity, followings) = openTab<LfmListFragment>(1)
        waitFor { list(followings).childCount == 1 && row(followings, 0).findViewById<TextView>(R.id.approved_item_user).text == "Deniz" }
        assertEquals(1, counts[1])

        row(followings, 0).performClick()
        lateinit var map: LFMFollowMapFragment
        waitFor {
            val host = activity.supportFragmentManager.findFragmentById(R.id.lf_host_fragment)!!.childFragmentManager
            (host.primaryNavigationFragment as? LFMFollowMapFragment)?.also { map = it }?.view != null
        }
        val time = map.requireView().findViewById<TextView>(R.id.time)
        waitFor { time.visibility == View.VISIBLE }
        assertEquals(41.01, map.requireView().findViewById<MapView>(R.id.map).mapCenter.latitude, 1e-3)

        // A second fix must move the map centre to 39.93 while the map is already open.
        friend.call("location/new", mapOf("location" to mapOf("latitude" to "39.93", "longitude" to "32.86")))
        waitFor { Math.abs(map.requireView().findViewById<MapView>(R.id.map).mapCenter.latitude - 39.93) < 1e-3 }
    }

    @Test
    fun followersWeFollowBackAreMutualAndTheOthersSendOnlyWhenPaid() {
        val me = signIn()
        val mutual = device("Deniz", "+905552220000")
        val other = device("Ece", "+905553330000")
        follow(me, mutual)
        follow(mutual, me)
        follow(other, me)
        val (activity, followings) = openTab<LfmListFragment>(1)
        waitFor { list(followings).childCount == 1 }
        val followers = openTab<LfmListFragment>(2, activity).second
        waitFor { list(followers).childCount == 2 && row(followers, 1).findViewById<TextView>(R.id.approved_item_user).text == "Ece" }

        row(followers, 0).findViewById<View>(R.id.approved_item_menu).performClick()
        // A follower who is followed back, like Deniz in row 0, gets no send item at all.
        assertNull(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.permission_menu_send))
        row(followers, 1).findViewById<View>(R.id.approved_item_menu).performClick()
        val send = ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.permission_menu_send)
        assertNotNull(send)
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.permission_menu_send, 0)
        // One looper slice lets the send action run before the server is checked; this test sets
        // no subscription, and Ece must get no pending request.
        waitFor { true }
        assertEquals(0, other.count("PENDING", "to"))
    }
}
