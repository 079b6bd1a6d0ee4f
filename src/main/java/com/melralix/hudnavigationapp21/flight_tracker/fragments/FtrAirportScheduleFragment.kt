/*
 * Lists arrivals or departures, fetched over Retrofit, for the airport passed in under
 * "airport_object". onViewCreated starts the first request with the current direction, and each
 * tab button restyles the tabs, sets the direction and requests again. Each request hides the list
 * behind the progress layout and stores itself in pendingScheduleCall. Its callback acts only
 * while it is still that latest call, filling the adapter on success or showing a toast on
 * failure, and both outcomes end by showing the list again. Most UI methods first return early
 * when isFragmentUnusable or isContextUnusable reports true.
 */
package com.melralix.hudnavigationapp21.flight_tracker.fragments

import vi.ScheduleAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import utils.isContextInvalid as isContextUnusable
import utils.isFragmentInvalid as isFragmentUnusable
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.nearby.Airport
import com.melralix.hudnavigationapp21.flight_tracker.models.schedule.AirportSchedule
import com.melralix.hudnavigationapp21.flight_tracker.tasks.FtrRestInterface
import com.melralix.hudnavigationapp21.utils.R as UtilsR
import app.binding.AirportScheduleBinding
import app.ui.extensions.setPressAnimatedTracking
import listeners.ItemClickListener
import network.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FtrAirportScheduleFragment : Fragment() {

    private var binding: AirportScheduleBinding? = null
    private var airport: Airport? = null
    /**
     * This value is kept across taps; loadSchedule reads it to choose the endpoint, and
     * showSchedule turns it into the Boolean passed to the adapter.
     */
    private var direction = Direction.ARRIVAL
    /**
     * The adapter is created in onCreateView, which runs before onViewCreated starts loadSchedule,
     * so it exists before any response reaches showSchedule.
     */
    private lateinit var airportScheduleAdapter: ScheduleAdapter
    /**
     * This holds the identity of the latest request; a callback whose call is not this one belongs
     * to a superseded tap and is dropped.
     */
    private var pendingScheduleCall: Call<AirportSchedule>? = null

    enum class Direction {
        ARRIVAL,
        DEPARTURE
    }

    private fun loadSchedule() {
        if (isFragmentUnusable(this) || isContextUnusable(context)) {
            return
        }

        // The list stays hidden until a callback calls showLoading.
        binding?.scheduleRecyclerView?.visibility = View.GONE
        binding?.progressLayout?.visibility = View.VISIBLE

        // The !! throws a NullPointerException if getOrCreateRetrofit returns null.
        val retrofit = RetrofitClient.getOrCreateRetrofit(requireContext())!!
        val api = retrofit.create(FtrRestInterface::class.java)

        val scheduleCall = if (direction == Direction.ARRIVAL)
            // A null airport or IATA code becomes the text "null" through toString, and the
            // request receives that text.
            api.getScheduleArr(airport?.iataCode.toString())
        else api.getScheduleDep(airport?.iataCode.toString())
        // The call is stored before enqueue, so no callback can run while an older call is still
        // stored here.
        pendingScheduleCall = scheduleCall

        scheduleCall.enqueue(object : Callback<AirportSchedule> {
            override fun onResponse(call: Call<AirportSchedule>, response: Response<AirportSchedule>) {
                // Example: tapping Arrivals then Departures quickly enqueues two calls; when the
                // arrivals call answers, pendingScheduleCall already holds the departures call, so
                // arrivals data never lands under the Departures tab.
                if (scheduleCall !== pendingScheduleCall) {
                    return
                }
                // An error status or a null body leaves the previous rows in the adapter, but the
                // list is still made visible below.
                if (response.isSuccessful) {
                    val schedule = response.body()
                    if (schedule != null) {
                        showSchedule(schedule)
                    }
                }

                showLoading()
            }

            override fun onFailure(call: Call<AirportSchedule>, e: Throwable) {
                if (scheduleCall !== pendingScheduleCall) {
                    return
                }
                // The list is restored before the toast, so the previous rows stay on screen.
                showLoading()
                showError(e)
            }
        })
    }

    /**
     * Reverses the visibility set at the start of loadSchedule: the list is shown and the progress
     * layout hidden.
     */
    private fun showLoading() {
        if (isFragmentUnusable(this) || isContextUnusable(context)) {
            return
        }

        binding?.scheduleRecyclerView?.visibility = View.VISIBLE
        binding?.progressLayout?.visibility = View.GONE
    }

    private fun showSchedule(schedule: AirportSchedule) {
        val items = schedule.response

        // The null check on items sits with the usability checks, so a response without a list
        // changes nothing.
        if (isFragmentUnusable(this) || isContextUnusable(context) || items == null) {
            return
        }

        // The second argument is true only for ARRIVAL.
        airportScheduleAdapter.setItems(items, direction == Direction.ARRIVAL)
    }

    private fun onArrivalsClick(view: View) {
        // Order matters: selectArrivals sets direction, which loadSchedule then reads.
        selectArrivals()
        loadSchedule()
    }

    private fun onDeparturesClick(view: View) {
        selectDepartures()
        loadSchedule()
    }

    private fun selectArrivals() {
        // The direction is set before the usability check, so the next request uses it even when
        // the tabs cannot be restyled.
        direction = Direction.ARRIVAL
        if (isFragmentUnusable(this) ||  isContextUnusable(context)) {
            return
        }

        // For arrivals the column header reads ftr_origin; the arrivals tab gets the selected
        // drawable, colour and medium font, and the departures tab the deselected ones.
        binding?.originTextView?.text = getString(R.string.ftr_origin)

        val mediumTypeface = ResourcesCompat.getFont(requireContext(), UtilsR.font.base_font_medium)
        val regularTypeface = ResourcesCompat.getFont(requireContext(), UtilsR.font.base_font_regular)

        binding?.arrSelectedTextView?.setBackgroundResource(R.drawable.ftr_btn_top_nav_selected)
        binding?.arrSelectedTextView?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ftr_selected_text_color)
        )
        binding?.arrSelectedTextView?.typeface = mediumTypeface

        binding?.depSelectedTextView?.setBackgroundResource(R.drawable.ftr_btn_top_nav_deselected)
        binding?.depSelectedTextView?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ftr_unselected_text_color)
        )
        binding?.depSelectedTextView?.typeface = regularTypeface
    }

    private fun selectDepartures() {
        // This mirrors selectArrivals: direction first, then the header ftr_destination and the
        // selected styling moved to the departures tab.
        direction = Direction.DEPARTURE
        if (isFragmentUnusable(this) || isContextUnusable(context)) {
            return
        }

        binding?.originTextView?.text = getString(R.string.ftr_destination)

        val mediumTypeface = ResourcesCompat.getFont(requireContext(), UtilsR.font.base_font_medium)
        val regularTypeface = ResourcesCompat.getFont(requireContext(), UtilsR.font.base_font_regular)

        binding?.arrSelectedTextView?.setBackgroundResource(R.drawable.ftr_btn_top_nav_deselected)
        binding?.arrSelectedTextView?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ftr_unselected_text_color)
        )
        binding?.arrSelectedTextView?.typeface = regularTypeface

        binding?.depSelectedTextView?.setBackgroundResource(R.drawable.ftr_btn_top_nav_selected)
        binding?.depSelectedTextView?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ftr_selected_text_color)
        )
        binding?.depSelectedTextView?.typeface = mediumTypeface
    }

    private fun showError(e: Throwable) {
        if (isFragmentUnusable(this) || isContextUnusable(context)) {
            return
        }

        Toast.makeText(
            context,
            requireContext().getString(R.string.ftr_an_error_occurred_get_data) + e.message,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // From API 33 (TIRAMISU) the typed getParcelable overload is used; older versions read
            // an untyped Parcelable, and as? yields null for anything not an Airport.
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
        binding = AirportScheduleBinding.inflate(inflater, container, false)

        binding?.arrSelectedTextView?.setPressAnimatedTracking(
            eventName = "ftr_airport_arrivals_click",
            onClick = ::onArrivalsClick
        )

        binding?.depSelectedTextView?.setPressAnimatedTracking(
            eventName = "ftr_airport_departures_click",
            onClick = ::onDeparturesClick
        )

        // A new adapter is built for each new view, starting empty with true, the value
        // showSchedule passes for ARRIVAL.
        airportScheduleAdapter = ScheduleAdapter(ArrayList(), true, ItemListener())
        binding?.scheduleRecyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.scheduleRecyclerView?.setHasFixedSize(true)
        binding?.scheduleRecyclerView?.adapter = airportScheduleAdapter

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the view be released; later callbacks then reach only
        // no-op binding?. calls or the early returns.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first request starts here with the current direction, which is ARRIVAL unless a tab
        // set it earlier.
        loadSchedule()
    }

    /**
     * Ignores clicks on schedule items.
     */
    private class ItemListener : ItemClickListener {
        override fun onItemClick(view: View, position: Int) {

        }
    }
}
