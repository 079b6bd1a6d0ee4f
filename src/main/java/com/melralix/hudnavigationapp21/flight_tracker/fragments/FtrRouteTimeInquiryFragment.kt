/*
 * Lets the user pick a boarding airport, a landing airport and an airline from lists read out of
 * FtrDatabase, then asks FtrRestInterface for matching routes and shows them in a RouteTimeDialog.
 * Both lists load in coroutines started once the view exists. The pickers and the submit action
 * stop with a toast until the needed list is non-empty. Each picker callback stores the choice in
 * a field and writes its name into the matching text view, and the reset menu item clears all
 * three. Submitting disables the button and shows a progress bar until either network callback
 * restores them.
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
import app.binding.RouteTimeInquiryBinding
import app.ui.extensions.setScaleLoggedClickListener
import network.RetrofitClient
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.database.FtrDatabase
import com.melralix.hudnavigationapp21.flight_tracker.models.airlines.AirlinesResponse
import com.melralix.hudnavigationapp21.flight_tracker.models.airports.AirportsResponse
import com.melralix.hudnavigationapp21.flight_tracker.models.routes.Routes
import com.melralix.hudnavigationapp21.flight_tracker.tasks.FtrRestInterface
import flight.callbacks.AirlinesCallback
import flight.callbacks.AirportsCallback
import flight.callbacks.RouteTimeListener
import caltarix.ui.AirlineSearchDialog
import caltarix.ui.AirportSearchDialog
import caltarix.ui.RouteTimeDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import utils.ActivityUtils
import retrofit2.Call
import retrofit2.Callback

class FtrRouteTimeInquiryFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every UI write goes through binding?.
     * so a callback arriving after the view is destroyed does nothing.
     */
    private var binding: RouteTimeInquiryBinding? = null

    /**
     * Stays null until the database read finishes, which is why each picker and submitRouteSearch
     * check isNullOrEmpty before using it.
     */
    private var airports: List<AirportsResponse>? = null
    /**
     * These selections are fragment fields rather than view state, so they outlive onDestroyView
     * while the fragment instance is kept, and onCreateView writes their names back into the new
     * views.
     */
    private var boardingAirport: AirportsResponse? = null
    private var landingAirport: AirportsResponse? = null
    private var airlines: List<AirlinesResponse>? = null
    private var selectedAirline: AirlinesResponse? = null
    /**
     * Created by whichever load call runs first and reused by the other; SupervisorJob keeps a
     * failure in one load from cancelling the other.
     */
    private var loadScope: CoroutineScope? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RouteTimeInquiryBinding.inflate(inflater, container, false)
        // Restores names chosen before the view was recreated; with nothing chosen the text is set
        // to null and the view shows empty.
        binding?.boardingAirboardTextView?.text = boardingAirport?.name
        binding?.landingAirboardTextView?.text = landingAirport?.name
        binding?.carrierTextView?.text = selectedAirline?.name
        binding?.boardingAirboardTextView?.let {
            // Each clickable view gets its own event name string and routes to one picker or to
            // the submit action.
            it.setScaleLoggedClickListener("ftr_route_time_inquiry_boarding_airport_click") {
                showBoardingAirportPicker()
            }
        }

        binding?.landingAirboardTextView?.let {
            it.setScaleLoggedClickListener("ftr_route_time_inquiry_landing_airport_click") {
                showLandingAirportPicker()
            }
        }

        binding?.carrierTextView?.let {
            it.setScaleLoggedClickListener("ftr_route_time_inquiry_airline_click") {
                showAirlinePicker()
            }
        }

        binding?.routeTimeButton?.let {
            it.setScaleLoggedClickListener("ftr_route_time_inquiry_submit_click") {
                submitRouteSearch()
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is bound to viewLifecycleOwner, and both loads share loadScope, so the airlines
        // load reuses the scope the airports load just created.
        setupMenu()
        loadAirports()
        loadAirlines()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Cancels any load still running in the scope; nulling it lets the next load create a
        // fresh scope, since coroutines launched in a cancelled scope never run.
        loadScope?.cancel()
        loadScope = null
    }

    private fun setupMenu() {
        // Bound to viewLifecycleOwner at RESUMED, so the reset item appears only while the view is
        // resumed and is removed with it; it inflates the menu resource also named for airport
        // distances.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_airport_distances, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Only the reset item is consumed; returning false leaves every other item to
                // other providers or the activity.
                if (menuItem.itemId == R.id.action_reset) {
                    clearSelections()
                    return true
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun loadAirports() {
        // Returns before requireContext below, which would throw once the fragment has no context.
        if (ActivityUtils.isFragmentGone(this) || ActivityUtils.isContextGone(context)) {
            return
        }
        // With no dispatcher given, the read runs on Dispatchers.Default. The list is assigned
        // whenever fetchAirports returns, so the pickers must tolerate it still being null.
        val coroutineScope = loadScope ?: CoroutineScope(SupervisorJob()).also { loadScope = it }
        val database = FtrDatabase.getDatabase(requireContext())
        coroutineScope.launch {
            airports = database.airportDao().fetchAirports()
        }
    }

    /**
     * Same pattern as loadAirports, reading airlines through flightDao into the airlines field.
     */
    fun loadAirlines() {
        if (ActivityUtils.isFragmentGone(this) || ActivityUtils.isContextGone(context)) {
            return
        }
        val coroutineScope = loadScope ?: CoroutineScope(SupervisorJob()).also { loadScope = it }
        val database = FtrDatabase.getDatabase(requireContext())
        coroutineScope.launch {
            airlines = database.flightDao().fetchAirlines()
        }
    }

    /**
     * Run from the reset menu item. Loaded lists are kept, so the pickers open at once afterwards,
     * while submitRouteSearch again stops at the boarding-airport-must-select toast.
     */
    fun clearSelections() {
        boardingAirport = null
        landingAirport = null
        selectedAirline = null
        binding?.boardingAirboardTextView?.text = ""
        binding?.landingAirboardTextView?.text = ""
        binding?.carrierTextView?.text = ""
    }

    private fun showBoardingAirportPicker() {
        if (ActivityUtils.isActivityGone(activity) ||
            ActivityUtils.isFragmentGone(this) ||
            ActivityUtils.isContextGone(context)
        ) {
            return
        }
        // Covers both a load still in progress (null) and an empty table; either way the user gets
        // the same wait message and no dialog opens.
        if (airports.isNullOrEmpty()) {
            Toast.makeText(activity, getString(R.string.ftr_please_wait_for_airport_list), Toast.LENGTH_SHORT).show()
            return
        }
        // The choice arrives through onSuccess; onError does nothing, so the previous
        // boardingAirport and its text stay as they were.
        AirportSearchDialog(
            activity = requireActivity(),
            title = activity?.getString(R.string.ftr_boarding_airport).orEmpty(),
            responses = airports as MutableList<AirportsResponse>,
            airportInputListener = object : AirportsCallback {
                override fun onSuccess(response: AirportsResponse) {
                    boardingAirport = response
                    setBoardingAirportText(response)
                }

                override fun onError() { }
            }
        ).show()
    }

    /**
     * Mirrors showBoardingAirportPicker over the same airports list, with the landing title, and
     * writes landingAirport instead.
     */
    private fun showLandingAirportPicker() {
        if (ActivityUtils.isActivityGone(activity) ||
            ActivityUtils.isFragmentGone(this) ||
            ActivityUtils.isContextGone(context)
        ) {
            return
        }
        if (airports.isNullOrEmpty()) {
            Toast.makeText(activity, getString(R.string.ftr_please_wait_for_airport_list), Toast.LENGTH_SHORT).show()
            return
        }
        AirportSearchDialog(
            activity = requireActivity(),
            title = activity?.getString(R.string.ftr_landing_airport).orEmpty(),
            responses = airports as MutableList<AirportsResponse>,
            airportInputListener = object : AirportsCallback {
                override fun onSuccess(response: AirportsResponse) {
                    landingAirport = response
                    setLandingAirportText(response)
                }

                override fun onError() { }
            }
        ).show()
    }

    /**
     * The dialog callback can fire after the fragment is detached; this guard and binding?. keep
     * that from touching a missing view.
     */
    private fun setBoardingAirportText(response: AirportsResponse) {
        if (ActivityUtils.isFragmentGone(this) || ActivityUtils.isContextGone(context)) {
            return
        }
        binding?.boardingAirboardTextView?.text = response.name
    }

    private fun setLandingAirportText(response: AirportsResponse) {
        if (ActivityUtils.isFragmentGone(this) || ActivityUtils.isContextGone(context)) {
            return
        }
        binding?.landingAirboardTextView?.text = response.name
    }

    /**
     * Same flow as the airport pickers, over the airlines list, storing the result in
     * selectedAirline.
     */
    fun showAirlinePicker() {
        if (ActivityUtils.isActivityGone(activity) ||
            ActivityUtils.isFragmentGone(this) ||
            ActivityUtils.isContextGone(context)
        ) {
            return
        }
        if (airlines.isNullOrEmpty()) {
            Toast.makeText(activity, getString(R.string.ftr_please_wait_for_airline_list), Toast.LENGTH_SHORT).show()
            return
        }
        AirlineSearchDialog(
            activity = requireActivity(),
            title = activity?.getString(R.string.ftr_airline).orEmpty(),
            responses = airlines as MutableList<AirlinesResponse>,
            airlineInputListener = object : AirlinesCallback {
                override fun onSuccess(response: AirlinesResponse) {
                    selectedAirline = response
                    setAirlineText(response)
                }

                override fun onError() { }
            }
        ).show()
    }

    fun setAirlineText(response: AirlinesResponse) {
        if (ActivityUtils.isFragmentGone(this) || ActivityUtils.isContextGone(context)) {
            return
        }
        binding?.carrierTextView?.text = response.name
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: both lists
     * loaded, then all three selections made, then each selection has a non-empty IATA code. For
     * example, with both lists loaded and only the boarding airport chosen, the landing-airport
     * message is shown.
     */
    fun submitRouteSearch() {
        if (ActivityUtils.isFragmentGone(this) || ActivityUtils.isContextGone(context)) {
            return
        }
        if (airports.isNullOrEmpty()) {
            Toast.makeText(activity, getString(R.string.ftr_please_wait_for_airport_list), Toast.LENGTH_SHORT).show()
            return
        }
        if (airlines.isNullOrEmpty()) {
            Toast.makeText(activity, getString(R.string.ftr_please_wait_for_airline_list), Toast.LENGTH_SHORT).show()
            return
        }
        if (boardingAirport == null) {
            Toast.makeText(activity, getString(R.string.ftr_boarding_airport_must_select), Toast.LENGTH_SHORT).show()
            return
        }
        if (landingAirport == null) {
            Toast.makeText(activity, getString(R.string.ftr_landing_airport_must_select), Toast.LENGTH_SHORT).show()
            return
        }
        if (selectedAirline == null) {
            Toast.makeText(activity, getString(R.string.ftr_airline_must_select), Toast.LENGTH_SHORT).show()
            return
        }
        if (boardingAirport?.iataCode.isNullOrEmpty()) {
            Toast.makeText(activity, getString(R.string.ftr_boarding_airport_iata_code_no_exist), Toast.LENGTH_SHORT).show()
            return
        }
        if (landingAirport?.iataCode.isNullOrEmpty()) {
            Toast.makeText(activity, getString(R.string.ftr_landing_airport_iata_code_no_exist), Toast.LENGTH_SHORT).show()
            return
        }
        if (selectedAirline?.iataCode.isNullOrEmpty()) {
            Toast.makeText(activity, getString(R.string.ftr_airline_iata_code_no_exist), Toast.LENGTH_SHORT).show()
            return
        }

        // Disabling the button prevents a second request while this one is pending;
        // hideLoadingIndicator re-enables it in both callback branches.
        binding?.routeTimeButton?.isEnabled = false
        binding?.routeTimeProgressBar?.visibility = View.VISIBLE

        // The !! on the three selections cannot throw here, because the checks above returned on
        // any null selection or empty code.
        val apiInterface = RetrofitClient.getOrCreateRetrofit(requireContext())!!.create(FtrRestInterface::class.java)
        val call = apiInterface.getRoutes(
            boardingAirport!!.iataCode.toString(),
            landingAirport!!.iataCode.toString(),
            selectedAirline!!.iataCode.toString()
        )
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the UI updates
        // below need no thread switch.
        call.enqueue(object : Callback<Routes> {
            override fun onResponse(call: Call<Routes>, response: retrofit2.Response<Routes>) {
                // A non-successful status or a null body shows nothing; only a parsed body reaches
                // showRoutesOrWarn, and the indicator is hidden either way.
                if (response.isSuccessful) {
                    response.body()?.let {
                        showRoutesOrWarn(it.response)
                    }
                }
                hideLoadingIndicator()
            }

            // Covers network and parsing failures; the indicator is hidden first, then the message
            // is shown.
            override fun onFailure(call: Call<Routes>, t: Throwable) {
                hideLoadingIndicator()
                showRouteError(t)
            }
        })
    }

    /**
     * Runs from the network callback, possibly after the fragment is detached, so the lifecycle
     * checks are repeated here. An empty route list gets the no-record toast instead of an empty
     * dialog.
     */
    fun showRoutesOrWarn(routes: List<com.melralix.hudnavigationapp21.flight_tracker.models.routes.Response>) {
        if (ActivityUtils.isActivityGone(activity) ||
            ActivityUtils.isFragmentGone(this) ||
            ActivityUtils.isContextGone(context)
        ) {
            return
        }
        if (airports.isNullOrEmpty()) {
            Toast.makeText(activity, getString(R.string.ftr_please_wait_for_airport_list), Toast.LENGTH_SHORT).show()
            return
        }
        if (airlines.isNullOrEmpty()) {
            Toast.makeText(activity, getString(R.string.ftr_please_wait_for_airline_list), Toast.LENGTH_SHORT).show()
            return
        }
        if (routes.isEmpty()) {
            Toast.makeText(activity, getString(R.string.ftr_no_record_found), Toast.LENGTH_SHORT).show()
            return
        }
        // onDismissed does nothing, so closing the dialog keeps the current selections for another
        // search.
        RouteTimeDialog(requireActivity(), routes, object : RouteTimeListener {
            override fun onDismissed() { }
        }).showDialog()
    }

    /**
     * Called from both network callbacks; if the fragment is gone it returns early, and a
     * destroyed view leaves binding null anyway.
     */
    fun hideLoadingIndicator() {
        if (ActivityUtils.isFragmentGone(this) || ActivityUtils.isContextGone(context)) {
            return
        }
        binding?.routeTimeButton?.isEnabled = true
        binding?.routeTimeProgressBar?.visibility = View.GONE
    }

    private fun showRouteError(t: Throwable) {
        if (ActivityUtils.isFragmentGone(this) || ActivityUtils.isContextGone(context)) {
            return
        }
        // The throwable's message is appended directly after the localized prefix.
        Toast.makeText(context, requireContext().getString(R.string.ftr_an_error_occurred_get_data) + t.message, Toast.LENGTH_SHORT).show()
    }
}
