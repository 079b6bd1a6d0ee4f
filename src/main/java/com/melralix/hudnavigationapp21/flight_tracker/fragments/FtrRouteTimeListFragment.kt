/*
 * Shows an airport's arrival or departure schedule, fetched with Retrofit, in a RecyclerView
 * backed by FtrAirportScheduleAdapter. The airport is read from the "airport_object" argument in
 * onCreate. onCreateView builds the binding, the two tab listeners and an empty adapter, and
 * onViewCreated starts the first load for the default arrival selection. A tap on a tab restyles
 * both tabs, records the selection and then sends a new request. latestCall lets only the newest
 * request fill the list, and results, errors and tab styling are applied only while the fragment
 * is attached and has a context.
 */
package com.melralix.hudnavigationapp21.flight_tracker.fragments

import utils.ActivityUtils as ActivityHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.adapters.FtrAirportScheduleAdapter
import com.melralix.hudnavigationapp21.flight_tracker.databinding.FtrFragmentAirportScheduleBinding
import com.melralix.hudnavigationapp21.flight_tracker.models.nearby.Airport
import com.melralix.hudnavigationapp21.flight_tracker.models.schedule.AirportSchedule
import com.melralix.hudnavigationapp21.flight_tracker.tasks.FtrRestInterface
import network.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import listeners.ItemClickListener

class FtrRouteTimeListFragment : Fragment() {

    /**
     * The selection decides which endpoint loadSchedules calls and the arrival flag passed to the
     * adapter.
     */
    enum class ScheduleSelection {
        ARRIVAL, DEPARTURE
    }

    private lateinit var airportScheduleAdapter: FtrAirportScheduleAdapter
    /**
     * The default is ARRIVAL, which the first load in onViewCreated uses without restyling the
     * tabs.
     */
    private var selection: ScheduleSelection = ScheduleSelection.ARRIVAL
    private var airport: Airport? = null
    /**
     * This holds the last enqueued call, and onResponse compares against it by reference to drop
     * older replies.
     */
    private var latestCall: Call<AirportSchedule>? = null

    private var _binding: FtrFragmentAirportScheduleBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without arguments, while a missing
        // key leaves airport null.
        airport = requireArguments().getParcelable("airport_object")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FtrFragmentAirportScheduleBinding.inflate(inflater, container, false)
        val root: RelativeLayout = binding.root

        // The selection is changed before loadSchedules so the new request goes to the chosen
        // endpoint.
        binding.arrSelectedTextview.setOnClickListener {
            setArrivalSelection()
            loadSchedules()
        }
        binding.depSelectedTextview.setOnClickListener {
            setDepartureSelection()
            loadSchedules()
        }

        // Rows start empty and are filled by setData after each successful response, and row taps
        // are ignored through EmptyItemClickListener.
        airportScheduleAdapter = FtrAirportScheduleAdapter(ArrayList(), true, EmptyItemClickListener())

        binding.scheduleRecyclerview.layoutManager = LinearLayoutManager(activity)
        // Fixed size tells RecyclerView that changes to the adapter do not change its own size, so
        // it can skip measuring itself again.
        binding.scheduleRecyclerview.setHasFixedSize(true)
        binding.scheduleRecyclerview.adapter = airportScheduleAdapter

        return root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, and the binding getter throws from here until the
        // next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first request runs only once the view and adapter exist.
        loadSchedules()
    }

    private fun loadSchedules() {
        // The service interface is created again on every load.
        val retrofit = RetrofitClient.getClient(this.context).create(FtrRestInterface::class.java)
        val call: Call<AirportSchedule>

        // When airport or its iataCode is null, toString() turns it into the text "null", and that
        // text is sent as the code.
        if (selection == ScheduleSelection.ARRIVAL) {
            // arrival selection
            call = retrofit.getScheduleArr(airport?.iataCode.toString())
        } else {
            // departure selection
            call = retrofit.getScheduleDep(airport?.iataCode.toString())
        }

        // The reference is set before enqueue, so any callback compares against this call.
        latestCall = call
        call.enqueue(object : Callback<AirportSchedule> {

            override fun onFailure(call: Call<AirportSchedule>, t: Throwable) {
                // Failures are not checked against latestCall, so a failed older request still
                // shows a toast.
                showErrorMessage(t)
            }

            override fun onResponse(
                    call: Call<AirportSchedule>,
                    response: Response<AirportSchedule>
            ) {
                if (response.isSuccessful) {
                    // Only the newest call may change the list; for example, after a quick tap on
                    // departures and then arrivals, a departure reply that arrives last is
                    // dropped.
                    if (call !== latestCall) return
                    // A successful status with a null body leaves the rows unchanged, and
                    // responses with a failing status are ignored without a message.
                    val schedule = response.body() ?: return
                    loadSchedules(schedule)
                }
            }
        })

    }

    private fun loadSchedules(schedule: AirportSchedule) {
        // fragment not attached to an activity; we should return
        if (ActivityHelper.isFragmentNotAttached(this)) return
        if (ActivityHelper.isContextUnavailable(context)) return

        // A null response list keeps the rows already shown.
        val responses = schedule.response ?: return

        // The flag is true only for arrivals, which tells the adapter what kind of rows it is
        // showing.
        airportScheduleAdapter.setData(responses, selection == ScheduleSelection.ARRIVAL)
    }

    private fun setArrivalSelection() {
        // The selection is stored before the attach check, so the next load uses it even if the
        // restyling below is skipped.
        selection = ScheduleSelection.ARRIVAL
        // fragment not attached to an activity; we should return
        if (ActivityHelper.isFragmentNotAttached(this)) return
        if (ActivityHelper.isContextUnavailable(context)) return

        // In arrival mode the column header reads origin, and in departure mode it reads
        // destination.
        binding.originTextview.text = getString(R.string.ftr_origin)

        val mediumTypeface = ResourcesCompat.getFont(requireContext(), R.font.cera_pro_medium)
        val regularTypeface = ResourcesCompat.getFont(requireContext(), R.font.cera_pro_regular)

        // The selected tab gets the selected background, colour and medium font, and the other tab
        // gets the deselected ones with the regular font.
        binding.arrSelectedTextview.setBackgroundResource(R.drawable.btn_top_nav_selected)
        binding.arrSelectedTextview.setTextColor(ContextCompat.getColor(requireContext(), R.color.ftr_selected_text))
        binding.arrSelectedTextview.typeface = mediumTypeface

        binding.depSelectedTextview.setBackgroundResource(R.drawable.btn_top_nav_deselected)
        binding.depSelectedTextview.setTextColor(ContextCompat.getColor(requireContext(), R.color.ftr_deselected_text))
        binding.depSelectedTextview.typeface = regularTypeface
    }

    private fun setDepartureSelection() {
        selection = ScheduleSelection.DEPARTURE
        // fragment not attached to an activity; we should return
        if (ActivityHelper.isFragmentNotAttached(this)) return
        if (ActivityHelper.isContextUnavailable(context)) return

        binding.originTextview.text = getString(R.string.ftr_destination)

        val mediumTypeface = ResourcesCompat.getFont(requireContext(), R.font.cera_pro_medium)
        val regularTypeface = ResourcesCompat.getFont(requireContext(), R.font.cera_pro_regular)

        binding.arrSelectedTextview.setBackgroundResource(R.drawable.btn_top_nav_deselected)
        binding.arrSelectedTextview.setTextColor(ContextCompat.getColor(requireContext(), R.color.ftr_deselected_text))
        binding.arrSelectedTextview.typeface = regularTypeface

        binding.depSelectedTextview.setBackgroundResource(R.drawable.btn_top_nav_selected)
        binding.depSelectedTextview.setTextColor(ContextCompat.getColor(requireContext(), R.color.ftr_selected_text))
        binding.depSelectedTextview.typeface = mediumTypeface
    }

    // handle error
    private fun showErrorMessage(e: Throwable) {
        // fragment not attached to an activity; we should return
        if (ActivityHelper.isFragmentNotAttached(this)) return
        if (ActivityHelper.isContextUnavailable(context)) return

        // The error text is the resource string followed directly by the throwable's message.
        Toast.makeText(
                context,
                requireContext().getString(R.string.ftr_an_error_occurred_get_data) + e.message,
                Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * This listener is passed to the adapter so that tapping a row here does nothing.
     */
    internal class EmptyItemClickListener : ItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            // leave empty; this is to ignore clicks.
        }
    }
}
