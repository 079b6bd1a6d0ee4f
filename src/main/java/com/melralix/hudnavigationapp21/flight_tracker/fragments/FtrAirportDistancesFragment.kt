/*
 * Lets the user pick a boarding airport and a landing airport from the full airport list, then
 * shows the distance between them. When the view is created, the list loads once from the Room
 * database in a background coroutine. Until the list arrives, both pickers only show a wait
 * message. Each pick is made in a search dialog; it stores the airport, writes its name into two
 * text views and recalculates the distance. The menu's reset action clears both selections and the
 * text.
 */
package com.melralix.hudnavigationapp21.flight_tracker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.binding.AirportDistancesFragmentBinding
import flight.callbacks.AirportsCallback
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.database.FtrDatabase
import com.melralix.hudnavigationapp21.flight_tracker.models.airports.AirportsResponse
import app.ui.extensions.setScaleLoggedClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import maps.MapCameraHelper
import caltarix.ui.AirportSearchDialog
import utils.ActivityUtils

class FtrAirportDistancesFragment : Fragment() {
    private var binding: AirportDistancesFragmentBinding? = null
    /**
     * Stays null until fetchAirports completes, and the pickers treat null as the signal that the
     * list is still loading.
     */
    private var airports: List<AirportsResponse>? = null
    /**
     * The selections live on after onDestroyView, which clears only the binding, so onViewCreated
     * shows them again when the view is recreated.
     */
    private var boardingAirport: AirportsResponse? = null
    private var landingAirport: AirportsResponse? = null
    /**
     * Owns the loading coroutine; a new scope replaces it on each load, and onDestroyView cancels
     * it.
     */
    private var airportsScope: CoroutineScope? = null

    private fun setupMenu() {

        // Because the provider is tied to viewLifecycleOwner at RESUMED, the reset item shows only
        // while this view is resumed and goes away when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_airport_distances, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.action_reset) {
                    clearFields()
                    return true
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun loadAllAirports() {
        if (ActivityUtils.isFragmentInvalid(this)) return
        if (ActivityUtils.isContextInvalid(context)) return
        // Cancelling the earlier scope first means a recreated view leaves at most one load
        // running.
        airportsScope?.cancel()
        val scope = CoroutineScope(SupervisorJob()).also { airportsScope = it }
        val db = FtrDatabase.getDatabase(
            (requireContext())
        )
        scope.launch {
            // No dispatcher is given, so this runs on the default dispatcher, away from the main
            // thread; the result is only stored, and nothing is redrawn.
            airports = db.airportDao().fetchAirports()
        }
    }

    /**
     * This clears the selections as well as the text, so the next distance calculation asks for
     * both airports again.
     */
    private fun clearFields() {
        this.boardingAirport = null
        this.landingAirport = null
        binding?.distanceTextView?.text = ""
        binding?.boardingAirboardTextView?.text = ""
        binding?.boardingAirboardTextView2?.text = ""
        binding?.landingAirboardTextView?.text = ""
        binding?.landingAirboardTextView2?.text = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AirportDistancesFragmentBinding.inflate(inflater, container, false)

        binding?.boardingAirboardTextView?.setScaleLoggedClickListener(
            eventName = "ftr_airport_distance_boarding_click",
            listener = label@{ pickBoardingAirport() })

        binding?.landingAirboardTextView?.setScaleLoggedClickListener(
            eventName = "ftr_airport_distance_landing_click",
            listener = label@{ pickLandingAirport() })
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so every later UI write goes through binding? and
        // does nothing once the binding is null.
        binding = null
        airportsScope?.cancel()
        airportsScope = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()
        loadAllAirports()
        boardingAirport?.let { showBoardingAirport(it) }
        landingAirport?.let { showLandingAirport(it) }
    }

    /**
     * Returns early when ActivityUtils reports the fragment or its context unusable, because a
     * dialog callback can arrive late.
     */
    private fun showBoardingAirport(response: AirportsResponse) {
        if (ActivityUtils.isFragmentInvalid(this)) return
        if (ActivityUtils.isContextInvalid(context)) return
        binding?.boardingAirboardTextView?.text = response.name
        binding?.boardingAirboardTextView2?.text = response.name
    }

    private fun showLandingAirport(response: AirportsResponse) {
        if (ActivityUtils.isFragmentInvalid(this)) return
        if (ActivityUtils.isContextInvalid(context)) return

        binding?.landingAirboardTextView?.text = response.name
        binding?.landingAirboardTextView2?.text = response.name
    }

    private fun pickBoardingAirport() {
        if (ActivityUtils.isActivityInvalid(activity)) return
        val airports = airports
        // A null list means the load has not finished, while an empty list still goes on to the
        // dialog.
        if (airports == null) {
            Toast.makeText(
                activity, getString(R.string.ftr_please_wait_for_airport_list), Toast.LENGTH_SHORT
            ).show()
            return
        }
        AirportSearchDialog(
            requireActivity(),
            activity?.getString(R.string.ftr_boarding_airport) ?: "",
            airports as MutableList<AirportsResponse>, object : AirportsCallback {
                override fun onSuccess(response: AirportsResponse) {
                    boardingAirport = response
                    showBoardingAirport(response)
                    // Since every pick recalculates, the first pick ends with a toast asking for
                    // the other airport.
                    calculateDistance()
                }

                override fun onError() {}
            }).show()
    }

    /**
     * The boarding check runs first, so when neither airport is chosen only the boarding toast
     * appears.
     */
    private fun calculateDistance() {
        if (ActivityUtils.isFragmentInvalid(this)) return
        if (ActivityUtils.isContextInvalid(context)) return

        if (boardingAirport == null) {
            Toast.makeText(
                context, getString(R.string.ftr_boarding_airport_must_select), Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (landingAirport == null) {
            Toast.makeText(
                context, getString(R.string.ftr_landing_airport_must_select), Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The result is cut down by toInt rather than rounded, so 1234.9 is shown as 1234.
        val distance = MapCameraHelper.distanceBetween(
            boardingAirport!!.lat.toDouble(), boardingAirport!!.lng.toDouble(),
            landingAirport!!.lat.toDouble(), landingAirport!!.lng.toDouble()
        )
        binding?.distanceTextView?.text = distance.toInt().toString()
    }

    /**
     * Works like pickBoardingAirport, but stores and shows the landing airport.
     */
    private fun pickLandingAirport() {
        if (ActivityUtils.isActivityInvalid(activity)) return
        val airports = airports
        if (airports == null) {
            Toast.makeText(
                activity, getString(R.string.ftr_please_wait_for_airport_list), Toast.LENGTH_SHORT
            ).show()
            return
        }
        AirportSearchDialog(
            requireActivity(),
            activity?.getString(R.string.ftr_landing_airport) ?: "", airports as MutableList<AirportsResponse>,
            object : AirportsCallback {
                override fun onSuccess(response: AirportsResponse) {
                    landingAirport = response
                    showLandingAirport(response)
                    calculateDistance()
                }

                override fun onError() {}
            }).show()
    }
}
