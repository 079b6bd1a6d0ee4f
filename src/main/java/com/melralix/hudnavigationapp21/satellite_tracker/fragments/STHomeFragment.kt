/*
 * Runs the satellite tracker's home screen using the activity-scoped SatelliteViewModel. Each of
 * the five tappable layouts goes through the same chain: the host activity's runWithRateLimit,
 * then runWithInterstitial, then a navigate method or dialog. The navigate methods check the view
 * model's selected satellite and location before navigating, and show a dialog in place of
 * navigating when either is missing. Separately, observed locations are passed to loadAddress, and
 * the observed address replaces the no-location banner with the location text.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.fragments

import android.graphics.Paint
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.melralix.hudnavigationapp21.satellite_tracker.R
import com.melralix.hudnavigationapp21.satellite_tracker.activities.SatelliteTrackerActivity
import com.melralix.hudnavigationapp21.satellite_tracker.databinding.StFragmentHomeBinding as FragmentStHomeBinding
import dialogs.ActionDialog
import listeners.DialogActionListener
import navigation.NavigationHelper
import utils.ActivityUtils
import app.satellite.ui.SatelliteViewModel

class STHomeFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment shares one SatelliteViewModel instance, and
     * its selected satellite and location, with other fragments of that activity.
     */
    private val satelliteViewModel: SatelliteViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; every method that touches views relies on that having run, since
     * reading a lateinit before assignment throws.
     */
    private lateinit var binding: FragmentStHomeBinding


    private fun getViewModel() = satelliteViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStHomeBinding.inflate(inflater, container, false)

        binding.satelliteTrackerLayout.setOnClickListener { onSatelliteTrackerClick(it) }
        binding.satelliteMapViewLayout.setOnClickListener { onSatelliteMapViewClick(it) }
        binding.satelliteArViewLayout.setOnClickListener { onSatelliteArViewClick(it) }
        binding.liveSatelliteViewLayout.setOnClickListener { onLiveSatelliteViewClick(it) }
        binding.noLocationLayout.setOnClickListener { onFindLocationClick(it) }

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on the next onCreateView.
        getViewModel().locationLive.observe(viewLifecycleOwner) { location: Location? ->
            submitLocation(location)
        }
        // The address text arrives separately from the raw location and switches the header from
        // the no-location layout to the location layout.
        getViewModel().address.observe(viewLifecycleOwner) { locationName: String ->
            showLocationName(locationName)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bitwise OR adds the underline flag while keeping any flags already set on the text
        // view.
        binding.noLocationTextview.paintFlags = binding.noLocationTextview.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        requestLocationIfNeeded()
    }

    private fun onSatelliteTrackerClick(view: View) {
        // The navigation is wrapped twice, runWithRateLimit outside and runWithInterstitial
        // inside; the event is logged right after the hand-off, whether or not the runnable has
        // run yet.
        runAfterLocationPermission { guardSatelliteTracker() }
        logClickEvent("satellite_tracker_click")
    }

    private fun guardSatelliteTracker() {
        runAfterLocationCheck { openSatelliteTracker() }
    }

    private fun openSatelliteTracker() {
        navigateToSatelliteTracker()
    }

    private fun onSatelliteMapViewClick(view: View) {
        runAfterLocationPermission { guardSatelliteMapView() }
        logClickEvent("satellite_map_view_click")
    }

    private fun guardSatelliteMapView() {
        runAfterLocationCheck { openSatelliteMap() }
    }

    private fun openSatelliteMap() {
        navigateToSatelliteMap()
    }

    private fun onSatelliteArViewClick(view: View) {
        runAfterLocationPermission { guardArView() }
        logClickEvent("satellite_ar_view_click")
    }

    private fun guardArView() {
        runAfterLocationCheck { openArView() }
    }

    private fun openArView() {
        navigateToArView()
    }

    private fun onLiveSatelliteViewClick(view: View) {
        // Unlike the other destinations, this chain ends in navigateToLiveSatelliteView, which
        // skips the satellite and location checks.
        runAfterLocationPermission { guardLiveSatelliteView() }
        logClickEvent("live_satellite_view_click")
    }

    private fun guardLiveSatelliteView() {
        runAfterLocationCheck { openLiveSatelliteView() }
    }

    private fun openLiveSatelliteView() {
        navigateToLiveSatelliteView()
    }

    private fun onFindLocationClick(view: View) {
        // The no-location banner uses the same wrappers but ends in the location dialog, not a
        // navigation.
        runAfterLocationPermission { guardFindLocation() }
        logClickEvent("find_location_click")
    }

    private fun guardFindLocation() {
        runAfterLocationCheck { showFindLocationDialog() }
    }

    private fun showFindLocationDialog() {
        showLocationRequiredDialog()
    }

    private fun onLocationRequiredConfirmed() {
        requestLocationFromActivity()
    }

    /**
     * Reached only from the action button of the satellite-not-selected dialog.
     */
    private fun openSatelliteList() {
        navigateToSatelliteList()
    }


    // Hands the action to the host activity when it can take it, otherwise runs it directly.
    private fun runAfterLocationCheck(runnable: Runnable) {
        // When the activity check fails, the runnable still runs here instead of being dropped;
        // the same holds when the host is another activity type.
        if (ActivityUtils.isActivityInvalid(activity)) {
            runnable.run()
            return
        }
        if (activity is SatelliteTrackerActivity) {
            (activity as SatelliteTrackerActivity).runWithInterstitial(runnable)
        } else {
            runnable.run()
        }
    }

    /**
     * Same fallback rules as runAfterLocationCheck, but the runnable goes to runWithRateLimit;
     * every click handler calls this first, so it is the outer wrapper.
     */
    private fun runAfterLocationPermission(runnable: Runnable) {
        if (ActivityUtils.isActivityInvalid(activity)) {
            runnable.run()
            return
        }
        if (activity is SatelliteTrackerActivity) {
            (activity as SatelliteTrackerActivity).runWithRateLimit(runnable)
        } else {
            runnable.run()
        }
    }

    /**
     * Logging is skipped, not deferred, when the activity check fails or the host is another
     * activity type.
     */
    private fun logClickEvent(event: String) {
        if (ActivityUtils.isActivityInvalid(activity)) return
        if (activity is SatelliteTrackerActivity) {
            (activity as SatelliteTrackerActivity).logEvent(event)
        }
    }

    /**
     * Each non-null location triggers loadAddress; nulls, and updates arriving while the context
     * or activity check fails, are dropped.
     */
    private fun submitLocation(location: Location?) {
        if (ActivityUtils.isContextInvalid(context) || ActivityUtils.isActivityInvalid(activity)) return
        if (location == null) return
        getViewModel().loadAddress(location)
    }


    /**
     * Has no satellite or location check, so it can be reached while nothing is selected, as it is
     * from the satellite-not-selected dialog.
     */
    internal fun navigateToSatelliteList() {
        if (ActivityUtils.isContextInvalid(context)) return
        if (ActivityUtils.isFragmentInvalid(this)) return

        NavigationHelper.navigate(
            findNavController(),
            R.id.home_to_satellite_list,
            R.id.st_nav_home,
        )
    }

    internal fun navigateToSatelliteMap() {
        if (ActivityUtils.isContextInvalid(context)) return
        if (ActivityUtils.isFragmentInvalid(this)) return

        // The checks run in a fixed order, so with both satellite and location null only the
        // satellite dialog shows. Example: satellite set and location null opens the location
        // dialog, and confirming it calls ensureLocationPermission on the activity.
        if (isSatelliteNotSelected()) {
            showSatelliteNotSelectedDialog()
            return
        }
        if (isLocationNotFound()) {
            showLocationRequiredDialog()
            return
        }
        NavigationHelper.navigate(
            findNavController(),
            R.id.home_to_satellite_map_view,
            R.id.st_nav_home,
        )
    }

    /**
     * Same two guards and dialogs as navigateToSatelliteMap; only the navigation action id
     * differs.
     */
    internal fun navigateToSatelliteTracker() {
        if (ActivityUtils.isContextInvalid(context)) return
        if (ActivityUtils.isFragmentInvalid(this)) return

        if (isSatelliteNotSelected()) {
            showSatelliteNotSelectedDialog()
            return
        }
        if (isLocationNotFound()) {
            showLocationRequiredDialog()
            return
        }
        NavigationHelper.navigate(
            findNavController(),
            R.id.home_to_satellite_tracker,
            R.id.st_nav_home,
        )
    }

    internal fun navigateToLiveSatelliteView() {
        if (ActivityUtils.isContextInvalid(context)) return
        if (ActivityUtils.isFragmentInvalid(this)) return

        // Only the context and fragment checks apply here; the bundle carries whatever getLocation
        // returns, possibly null, under location_object_key.
        NavigationHelper.navigate(
            findNavController(),
            R.id.home_to_live_satellite_view,
            R.id.st_nav_home,
            Bundle().apply {
                putParcelable(
                    "location_object_key",
                    getViewModel().getLocation()
                )
            },
        )
    }

    /**
     * Same guard order as navigateToSatelliteMap before the AR navigation action.
     */
    internal fun navigateToArView() {
        if (ActivityUtils.isContextInvalid(context)) return
        if (ActivityUtils.isFragmentInvalid(this)) return

        if (isSatelliteNotSelected()) {
            showSatelliteNotSelectedDialog()
            return
        }
        if (isLocationNotFound()) {
            showLocationRequiredDialog()
            return
        }
        NavigationHelper.navigate(
            findNavController(),
            R.id.home_to_satellite_ar_view,
            R.id.st_nav_home,
        )
    }

    /**
     * Both checks read the view model when a navigate method runs, not when the click happens, so
     * they see any value set in between.
     */
    private fun isSatelliteNotSelected() = getViewModel().getSatellite() == null
    internal fun isLocationNotFound() = getViewModel().getLocation() == null

    /**
     * Only a SatelliteTrackerActivity host is asked, through ensureLocationPermission; with
     * another host or a failed check, the request is dropped.
     */
    internal fun requestLocationFromActivity() {
        if (ActivityUtils.isContextInvalid(context)) return
        if (ActivityUtils.isFragmentInvalid(this)) return
        if (ActivityUtils.isActivityInvalid(activity)) return
        if (activity is SatelliteTrackerActivity) {
            (activity as SatelliteTrackerActivity).ensureLocationPermission()
        }
    }

    internal fun showLocationRequiredDialog() {
        if (ActivityUtils.isContextInvalid(context)) return
        if (ActivityUtils.isActivityInvalid(activity)) return
        if (ActivityUtils.isFragmentInvalid(this)) return

        // Shadows the activity property with a non-null local so ActionDialog gets a non-null
        // Activity.
        val activity = this.activity ?: return
        val title = getString(R.string.st_we_couldn_t_find_your_location)
        val message = getString(R.string.st_your_location_required)
        val actionText = getString(R.string.st_find_your_location)
        ActionDialog(
            activity, title, message, actionText,
            object : DialogActionListener() {
                override fun onAction() {
                    onLocationRequiredConfirmed()
                }
            }
        ).showDialog()
    }

    internal fun showSatelliteNotSelectedDialog() {
        if (ActivityUtils.isContextInvalid(context)) return
        if (ActivityUtils.isActivityInvalid(activity)) return
        if (ActivityUtils.isFragmentInvalid(this)) return

        val activity = this.activity ?: return
        val title = getString(R.string.st_satellite_not_selected)
        val message = getString(R.string.st_satellite_should_be_selected)
        val actionText = getString(R.string.st_choose_your_satellite)
        ActionDialog(
            activity, title, message, actionText,
            object : DialogActionListener() {
                override fun onAction() {
                    openSatelliteList()
                }
            }
        ).showDialog()
    }


    internal fun showLocationName(locationName: String) {
        if (ActivityUtils.isContextInvalid(context)) return
        if (ActivityUtils.isFragmentInvalid(this)) return
        // Nothing in this class sets these back, so once a name arrives the banner stays hidden
        // while this view exists.
        binding.noLocationLayout.visibility = View.GONE
        binding.locationLayout.visibility = View.VISIBLE
        // Falls back to an empty string when the context is gone, even though it was checked
        // above.
        binding.locationTextview.text = context?.getString(R.string.st_your_location, locationName) ?: ""
    }

    /**
     * Called from onViewCreated; with no satellite selected it returns at once, so location is
     * requested only when a satellite exists and no location is known.
     */
    internal fun requestLocationIfNeeded() {
        if (isSatelliteNotSelected()) {
            return
        }
        if (isLocationNotFound()) {
            requestLocationFromActivity()
        }
    }
}
