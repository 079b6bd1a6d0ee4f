/*
 * Shows four buttons that each navigate from the home destination to a different screen, routing
 * every tap through the host activity first. Three buttons go through runWhenActivityReady, which
 * hands the navigation block to CaltaRixActivity.showInterstitialThen. The route-time button reads
 * a remote config flag on each tap and, when it is set, goes through runAfterRouteTimeInquiry and
 * showTaggedAds instead. Each navigate method re-checks fragment and context validity, because the
 * block can run later than the tap. When the same flag is on and ConnectivityChecker reports no
 * connection, onCreateView gives the route-time button a shimmer background.
 */
package com.melralix.hudnavigationapp21.flight_tracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.activities.CaltaRixActivity
import app.subscription.ConnectivityChecker
import app.binding.HomeBinding
import app.ui.extensions.createShimmerDrawable
import app.ui.extensions.setTouchAnimationListener
import app.permissions.NavAnimationsHolder
import navigation.NavigationHelper
import app.remoteconfig.RemoteConfig2
import shimmer.ShimmerConfig
import utils.ActivityUtils

class FtrHomeFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every access uses safe calls, so a
     * callback that arrives after the view is gone changes nothing.
     */
    private var binding: HomeBinding? = null

    // Ana 4 tıklama (navigasyon)
    private fun onFlightInquiryClick(v: View) {
        runWhenActivityReady { navigateToFlightInquiry() }
    }
    private fun onNearbyClick(v: View) {
        runWhenActivityReady { navigateToNearby() }
    }
    private fun onDistanceClick(v: View) {
        runWhenActivityReady { navigateToAirportDistances() }
    }
    private fun onAirlineRouteClick(v: View) {
        // Route Time (Uçuş Süresi): reward akışı burada
        val isReward = RemoteConfig2.instance.config().isEnabled("flight_tracker_reward_enabled")
        if (isReward) {
            runAfterRouteTimeInquiry { navigateToRouteTime() }
        } else {
            runWhenActivityReady { navigateToRouteTime() }
        }
    }

    /** Aktivite geçersizse işi hemen yapar; değilse CaltaRixActivity üzerinden çalıştırır. */
    private fun runWhenActivityReady(block: Runnable) {
        // An invalid activity still runs the block. The navigate methods then return early through
        // their own fragment and context checks. A host that is not CaltaRixActivity also
        // runs the block at once.
        if (ActivityUtils.isActivityInvalid(activity)) {
            block.run(); return
        }
        (activity as? CaltaRixActivity)?.showInterstitialThen(block) ?: block.run()
    }

    /**
     * Aktivite geçersizse hiçbir şey yapmaz; CaltaRixActivity değilse block hemen çalışır,
     * aksi halde "flight_tracker_route_time_inquiry" anahtarıyla aktiviteye devredilir.
     */
    private fun runAfterRouteTimeInquiry(block: Runnable) {
        // Unlike runWhenActivityReady, an invalid activity here drops the block, so the tap leads
        // to no navigation at all.
        if (ActivityUtils.isActivityInvalid(activity)) return
        val act = activity as? CaltaRixActivity
        if (act == null) { block.run(); return }

        // The block goes in as the last argument, so CaltaRixActivity decides when, or whether,
        // the navigation runs.
        act.showTaggedAds(
            "flight_tracker_route_time_inquiry",
            true,
            null,
            block
        )
    }

    /**
     * All four navigate methods share this shape: return if the fragment or context is no longer
     * valid, then hand the action id, nav_ftr_home, an empty bundle and the default transition to
     * NavigationHelper. The check matters because the block may run after an ad, when the fragment
     * could be detached and findNavController would have no host.
     */
    private fun navigateToAirportDistances() {
        if (ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isContextInvalid(context)) return
        val bundle = Bundle()
        val navController = NavHostFragment.findNavController(this)
        NavigationHelper.instance.navigate(
            navController,
            R.id.ftr_home_to_airport_distances,
            R.id.nav_ftr_home,
            bundle,
            NavAnimationsHolder.defaultTransition().build()
        )
    }

    private fun navigateToFlightInquiry() {
        if (ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isContextInvalid(context)) return
        val bundle = Bundle()
        val navController = NavHostFragment.findNavController(this)
        NavigationHelper.instance.navigate(
            navController,
            R.id.ftr_home_to_flight_inquiry,
            R.id.nav_ftr_home,
            bundle,
            NavAnimationsHolder.defaultTransition().build()
        )
    }

    private fun navigateToNearby() {
        if (ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isContextInvalid(context)) return
        val bundle = Bundle()
        val navController = NavHostFragment.findNavController(this)
        NavigationHelper.instance.navigate(
            navController,
            R.id.ftr_home_to_nearby,
            R.id.nav_ftr_home,
            bundle,
            NavAnimationsHolder.defaultTransition().build()
        )
    }

    private fun navigateToRouteTime() {
        if (ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isContextInvalid(context)) return
        val bundle = Bundle()
        val navController = NavHostFragment.findNavController(this)
        NavigationHelper.instance.navigate(
            navController,
            R.id.ftr_home_to_route_time,
            R.id.nav_ftr_home,
            bundle,
            NavAnimationsHolder.defaultTransition().build()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = HomeBinding.inflate(inflater, container, false)

        // Ana 4 tıklama (navigasyon)
        binding?.flightInquiryButton?.setTouchAnimationListener("ftr_home_flight_inquiry_click") { v -> onFlightInquiryClick(v) }
        binding?.nearbyAirportButton?.setTouchAnimationListener("ftr_home_nearby_airport_click") { v -> onNearbyClick(v) }
        binding?.distanceBetweenAirportsButton?.setTouchAnimationListener("ftr_home_distance_between_airports_click") { v -> onDistanceClick(v) }
        binding?.airlineRouteButton?.setTouchAnimationListener("ftr_home_airline_route_click") { v -> onAirlineRouteClick(v) }


        // Example: flag on and connected returns the root early with the normal background; flag
        // on and offline draws the shimmer; flag off skips this block entirely.
        if (RemoteConfig2.instance.config().isEnabled("flight_tracker_reward_enabled")) {
            // Kontrol olumluysa shimmer uygulanmaz
            if (ConnectivityChecker.instance.isConnected()) return binding?.root

            // Reward aktif ve kontrol olumsuzsa shimmer uygula
            val shimmer = activity?.let {
                // With no activity the drawable is null, and the button keeps its normal
                // background.
                ShimmerConfig().createShimmerDrawable(
                    it,
                    colorResId = R.color.ftr_light_shimmer_2,
                    shimmerColor = R.color.ftr_dark_shimmer_2,
                    tilt = 20f
                )
            }
            shimmer?.let { binding?.airlineRouteButton?.setBackgroundDrawable(it) }
        }


        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, since the fragment instance can
        // outlive its view.
        binding = null
    }
}
