/*
 * Tests the overview tab (position 0): the pending request list with its accept and decline
 * buttons, its refresh when a request arrives, sending a location from the map card, the jump to
 * the full request list, and the parcel form of Requests. Requests are created through other
 * Devices on the local server, then the tab is opened. Results are checked both on screen and with
 * count queries.
 */
package com.melralix.hudnavigationapp21.location_finder

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.location_finder.fragments.LFMRequestListFragment
import com.melralix.hudnavigationapp21.location_finder.fragments.LfmOverviewFragment
import com.melralix.hudnavigationapp21.location_finder.models.PermissionItem
import com.melralix.hudnavigationapp21.location_finder.models.PermissionStatus
import com.melralix.hudnavigationapp21.location_finder.models.Requests
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OverviewTest : LfmTestSupport() {

    /**
     * Counts laid-out rows, not adapter items, which the six-request case depends on.
     */
    private fun rows(overview: LfmOverviewFragment) = overview.binding.requestsList.childCount

    @Test
    fun approvingAPendingRequestMakesAFollower() {
        val me = signIn()
        val friend = device("Deniz", "+905552220000")
        friend.call("per/new", mapOf("phoneNumber" to me.phone))
        val (_, overview) = openTab<LfmOverviewFragment>()
        // The card shows the name that signIn registers by default.
        assertEquals("Me", overview.binding.personCard.nameText.text.toString())
        waitFor { rows(overview) == 1 }
        waitFor { overview.binding.requestsList.getChildAt(0).findViewById<TextView>(
            R.id.request_item_text).text == "Deniz" }

        tap(overview.binding.requestsList.getChildAt(0).findViewById(
            R.id.request_item_accept))
        waitFor { overview.binding.noRequestText.visibility == View.VISIBLE }
        // Accepting makes me the receiving side of one approved item.
        assertEquals(1, me.count("APPROVED", "to"))
    }

    @Test
    fun mapLabelSendsOneFixToTheServer() {
        val me = signIn()
        val friend = device("Deniz", "+905552220000")
        friend.call("per/new", mapOf("phoneNumber" to me.phone))
        val request = me.call("per/query", mapOf("status" to "PENDING", "type" to "to")).asJsonArray[0].asJsonObject
        // The request is approved on the server before the screen opens, so the location query
        // below comes from an approved follower.
        me.call("per/approve", mapOf("permissionId" to request["_id"].asString))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Permissions and an enabled GPS provider are set before the tab opens.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val (_, overview) = openTab<LfmOverviewFragment>()

        overview.binding.mapView.performClick()
        waitFor { overview.binding.personCard.mapContainer.visibility == View.VISIBLE }
        // Feeds one fix into the shadow location manager; the wait ends once the server holds a
        // last location for me.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.01; longitude = 28.97 })
        waitFor { friend.call("location/last", mapOf("userId" to me.id)).asJsonObject.has("location") }
        val last = friend.call("location/last", mapOf("userId" to me.id)).asJsonObject["location"].asJsonObject
        assertEquals("41.01", last["latitude"].asString)
    }

    @Test
    fun aNewRequestPushRefreshesThePendingList() {
        val me = signIn()
        val (_, overview) = openTab<LfmOverviewFragment>()
        waitFor { overview.binding.noRequestText.visibility == View.VISIBLE }

        // Nothing is done on screen after this request, so the new row must come from the app
        // reacting by itself.
        device("Deniz", "+905552220000").call("per/new", mapOf("phoneNumber" to me.phone))
        waitFor { rows(overview) == 1 }
    }

    @Test
    fun decliningARequestLeavesNoFollower() {
        val me = signIn()
        device("Deniz", "+905552220000").call("per/new", mapOf("phoneNumber" to me.phone))
        val (_, overview) = openTab<LfmOverviewFragment>()
        waitFor { rows(overview) == 1 }

        tap(overview.binding.requestsList.getChildAt(0).findViewById(R.id.request_item_decline))
        waitFor { overview.binding.noRequestText.visibility == View.VISIBLE }
        // A declined item counts neither as approved nor as pending.
        assertEquals(0, me.count("APPROVED", "to"))
        assertEquals(0, me.count("PENDING", "to"))
    }

    @Test
    fun approvingOneOfSixKeepsTheOtherFiveForAllRequests() {
        val me = signIn()
        (1..6).forEach { device("Friend$it", "+90555222000$it").call("per/new", mapOf("phoneNumber" to me.phone)) }
        val (activity, overview) = openTab<LfmOverviewFragment>()
        // Six pending requests show five rows; after one is accepted, four rows remain while five
        // requests are still pending, and the full list below shows all five.
        waitFor { rows(overview) == 5 }

        tap(overview.binding.requestsList.getChildAt(0).findViewById(R.id.request_item_accept))
        waitFor { rows(overview) == 4 }
        waitFor { me.count("APPROVED", "to") == 1 }
        overview.binding.allRequests.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.lf_host_fragment)!!.childFragmentManager
        waitFor { host.primaryNavigationFragment is LFMRequestListFragment }
        val list = host.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rvRequests)
        // Waits for the list to load before asserting its exact size.
        waitFor { list.adapter!!.itemCount > 0 }
        assertEquals(5, list.adapter!!.itemCount)
    }

    @Test
    fun theRequestListArgumentKeepsItsItemsThroughAParcel() {
        val requests = Requests().apply {
            add(PermissionItem("p1", "u1", "Deniz", "u2", "Me", PermissionStatus.PENDING, "2024-01-01", "2024-01-01", null))
        }
        val parcel = Parcel.obtain()
        requests.writeToParcel(parcel, 0)
        // Rewinds to the start; reading from the end, where writing stopped, would find nothing.
        parcel.setDataPosition(0)
        val back = Requests.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(listOf("p1"), back.map { it._id })
    }
}
