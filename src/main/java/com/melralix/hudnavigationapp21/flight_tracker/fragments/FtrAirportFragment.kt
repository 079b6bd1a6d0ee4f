/*
 * Shows one airport passed in through the fragment arguments and opens its flight schedule.
 * onCreate reads the Airport parcel under "airport_object", and onViewCreated fills in the name,
 * country code and distance. A database lookup on a background coroutine then replaces the country
 * code with the country name on the main thread. Tapping the timetable button navigates to the
 * schedule directly when connected; otherwise it calls AdGate.showDialogAd and navigates from that
 * call's dismiss listener. The binding is nulled in onDestroyView, and every view access goes
 * through binding?. so it does nothing after that.
 */
package com.melralix.hudnavigationapp21.flight_tracker.fragments

import ads.AdGate
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.permissions.NavAnimationsHolder
import utils.isContextInvalid as isContextUnusable
import utils.isFragmentInvalid as isFragmentUnusable
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.database.FtrDatabase
import com.melralix.hudnavigationapp21.flight_tracker.models.country.CountryResponse
import com.melralix.hudnavigationapp21.flight_tracker.models.nearby.Airport
import app.subscription.ConnectivityChecker
import app.binding.AirportFragmentBinding
import app.ui.extensions.setPressAnimatedTracking
import navigation.NavigationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FtrAirportFragment : Fragment() {

    private var binding: AirportFragmentBinding? = null
    private var airport: Airport? = null

    private fun openSchedule() {
        if (isFragmentUnusable(this) || isContextUnusable(context)) {
            return
        }

        val args = Bundle()
        // The Airport is passed on under "airport_object", the same key
        // FtrAirportScheduleFragment.onCreate reads, so both fragments must keep this key in step.
        args.putParcelable("airport_object", airport)

        val navController = NavHostFragment.findNavController(this)

        // The action is issued through NavigationHelper with R.id.nav_ftr_airport given as the
        // current destination, next to the action id and the adaptive transition options.
        NavigationHelper.navigate(
            navController = navController,
            actionId = R.id.ftr_airport_to_schedule,
            currentDestinationId = R.id.nav_ftr_airport,
            args = args,
            navOptions = NavAnimationsHolder.adaptiveTransition().build()
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindAirport() {
        binding?.airportNameTextView?.text = airport?.name ?: ""
        binding?.countryNameTextView?.text = airport?.countryCode ?: ""
        // A null airport or distance shows "0.0 km"; a distance of 12.5 shows "12.5 km".
        binding?.distanceTextView?.text = "${airport?.distance ?: 0.0} km"

        // This runs after the code has been shown, so the raw code stays visible if no country row
        // matches or the lookup finishes after the view is gone.
        loadCountries()
    }

    private fun loadCountries() {
        if (isFragmentUnusable(this) || isContextUnusable(context)) {
            return
        }

        // The scope's context has no dispatcher, so launch runs the DAO query on
        // Dispatchers.Default, off the main thread.
        val coroutineScope = CoroutineScope(SupervisorJob())
        val database = FtrDatabase.getDatabase(requireContext())

        coroutineScope.launch {
            // Kotlin's toString on a null gives the text "null", so an airport without a country
            // code is looked up with that text.
            val countries: List<CountryResponse> = database.routeDao().fetchCountries(
                airport?.countryCode.toString()
            )

            // The switch to Main is needed because showCountry writes to a TextView.
            withContext(Dispatchers.Main) {
                showCountry(countries)
            }
        }
    }

    private fun showCountry(countries: List<CountryResponse>) {
        // The check is repeated here because the query may complete after the fragment has left
        // its screen.
        if (isFragmentUnusable(this) || isContextUnusable(context)) {
            return
        }

        if (countries.isEmpty()) {
            return
        }

        // Only the first match is used; any further rows for the same code are ignored.
        val country = countries[0]

        binding?.countryNameTextView?.text = country.name
    }

    private fun onScheduleClick(view: View) {
        if (ConnectivityChecker.isConnected()) {
            // When connected, the schedule opens at once without the dialog step.
            openSchedule()
        } else {
            // #Subscription
            val activity = this.activity ?: return

            AdGate.showDialogAd(
                moduleName = "flight_tracker",
                activity = activity,
                remoteConfigEnableKey = "flight_tracker_subscription_enabled",
                tag = "flight_tracker_timetable",
                cancelable = false,
                onDismissListener = ::onDialogDismiss
            )
        }
    }

    private fun onDialogDismiss(dialogInterface: DialogInterface) {
        // The schedule opens no matter how the dialog was closed.
        openSchedule()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onViewCreated, so airport is set before bindAirport reads it; with
        // no arguments it stays null and the view shows empty text and "0.0 km".
        if (arguments != null) {
            // From API 33 (TIRAMISU) the typed getParcelable overload is used; older versions read
            // an untyped Parcelable, and as? turns anything that is not an Airport into null.
            airport = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(
                    "airport_object",
                    Airport::class.java
                )
            } else {
                requireArguments().getParcelable<Parcelable>("airport_object") as? Airport
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AirportFragmentBinding.inflate(inflater, container, false)

        binding?.timetableScheduleButton?.setPressAnimatedTracking(
            eventName = "ftr_airport_timetable_schedule_click",
            onClick = ::onScheduleClick
        )

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAirport()
    }
}
