package com.melralix.hudnavigationapp21.satellite_tracker

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.melralix.hudnavigationapp21.satellite_tracker.activities.SatelliteTrackerActivity
import com.melralix.hudnavigationapp21.satellite_tracker.utilities.STSharedPrefUtils
import localserver.LocalServer
import localserver.SatelliteApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.app.Application
import android.widget.SearchView
import app.satellite.ui.SatelliteViewModel
import androidx.lifecycle.ViewModelProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = SatelliteTestApp::class)
class SatelliteTrackerJobsTest {
    private lateinit var server: LocalServer
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = LocalServer(SatelliteApi.PORT).also { SatelliteApi.install(it) }.start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun SatelliteTrackerActivity.currentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_satellite_tracker)
            ?.childFragmentManager?.primaryNavigationFragment

    private fun SatelliteTrackerActivity.destination() =
        Navigation.findNavController(this, R.id.nav_host_fragment_content_satellite_tracker).currentDestination?.id

    @Test
    fun listSearchAndTapSavesTheChoiceAndFetchesItsElements() {
        val activity = Robolectric.buildActivity(SatelliteTrackerActivity::class.java).setup().get()
        waitFor("the list") { activity.destination() == R.id.st_nav_satellite_list }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewSatellite)
        waitFor("the satellites") { (list.adapter?.itemCount ?: 0) == 5 }

        activity.findViewById<SearchView>(R.id.search_view).setQuery("noaa", false)
        waitFor("the search") { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.rootLayout).performClick()

        assertEquals("33591", STSharedPrefUtils.getSatelliteSummary()!!.noradCatId)
        val toolbarName = activity.findViewById<TextView>(R.id.selected_satellite_textview)
        waitFor("the elements") { toolbarName.text == "NOAA 19" }
        val viewModel = ViewModelProvider(activity)[SatelliteViewModel::class.java]
        assertEquals(33591, viewModel.getSatellite()!!.data.catnum)
        assertEquals(R.id.st_nav_home, activity.destination())
    }
}
