/*
 * Lets the user pick one flight from a fixed list of Response objects by typing into a text field
 * with live suggestions, then reports the pick through FlightCallback. setUpViews runs from
 * onCreate; it inflates the binding and wires the suggestion adapter, the TextWatcher and the two
 * buttons. The watcher and the suggestion click share selectedFlight and suppressSearch.
 * Submitting requires a picked suggestion, and the dismiss listener turns any dismissal without a
 * reported result into onError.
 */
package caltarix.ui

import ads.AdGate
import app.binding.FlightInputDialogBinding
import app.ui.extensions.setTouchAnimationListener
import flight.callbacks.FlightCallback
import dialogs.BaseBlurDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.flight.Response
import listeners.ItemClickListener
import utils.ActivityUtils
import search.SearchCounter
import vi.FlightNumberAdapter

internal class FlightSearchDialog(
    private val activity: FragmentActivity,
    private val responses: List<Response>,
    private val flightInputListener: FlightCallback
) :
    BaseBlurDialog(activity) {
    /**
     * Null until setUpViews runs in onCreate, so every access goes through safe calls.
     */
    private var binding: FlightInputDialogBinding? = null
    /**
     * Set just before the suggestion click writes its own text into the field, so the next
     * onTextChanged skips filtering once and keeps selectedFlight; the watcher clears the flag
     * itself.
     */
    private var suppressSearch = false
    /**
     * Tells handleDismiss whether onSuccess or onError was already sent, so each dismissal
     * produces one outcome for the listener.
     */
    private var resultReported = false

    /**
     * Set only by a suggestion click and cleared by any typed edit, so submit succeeds only for a
     * flight picked from the list.
     */
    private var selectedFlight: Response? = null
    private lateinit var flightAdapter: FlightNumberAdapter
    private fun setUpViews() {
        binding = FlightInputDialogBinding.inflate(LayoutInflater.from(context))
        val root = binding?.root
        if (root != null) {
            setContentView(root)
        }
        setCancelable(true)

        // Back press and programmatic dismiss both pass through handleDismiss.
        setOnDismissListener { dialog: DialogInterface -> this.handleDismiss(dialog) }

        // Recyclerview pour suggestions
        flightAdapter = FlightNumberAdapter(
            responses,
            object : ItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // Ignores negative positions such as RecyclerView.NO_POSITION for a row being
                    // removed.
                    if (position < 0) return

                    val response = flightAdapter.getItem(position)
                    if (response != null) {
                        selectedFlight = response

                        suppressSearch = true
                        // Shows both codes, with an empty side where one is null; a flight with no
                        // ICAO code gives text ending in " / ".
                        binding?.flightNumberEdit?.setText(
                            (if (response.flightIata != null) response.flightIata else "") + " / " + (if (response.flightIcao != null) response.flightIcao else "")
                        )
                        // The list is hidden once a pick is made and reappears only on the next
                        // typed edit.
                        binding?.flightRecyclerView?.visibility = View.GONE
                    }
                }
            }
        )
        binding?.flightRecyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.flightRecyclerView?.setHasFixedSize(true)
        binding?.flightRecyclerView?.adapter = flightAdapter


        // AutoComplete Logic Add
        binding?.flightNumberEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (suppressSearch) {
                    suppressSearch = false
                    return
                }
                // Any user edit drops the earlier pick, so the field text and selectedFlight
                // cannot disagree at submit time.
                selectedFlight = null

                // Matching ignores case and surrounding spaces; a query of only spaces counts as
                // empty and hides the list.
                val query = s.toString().lowercase().trim()
                if (query.isNotEmpty()) {
                    binding?.flightRecyclerView?.visibility = View.VISIBLE

                    // Prefix matches first
                    var filteredFlights: MutableList<Response> = ArrayList()
                    for (flight in responses) {
                        if ((flight.flightIata != null && flight.flightIata.lowercase()
                                .startsWith(query))
                            || (flight.flightIcao != null && flight.flightIcao.lowercase()
                                .startsWith(query))
                        ) {
                            filteredFlights.add(flight)
                        }
                    }

                    // Fall back to matches anywhere in the flight number
                    if (filteredFlights.isEmpty()) {
                        // Runs only when no code starts with the query; for example "12" fails the
                        // prefix test against "AB123" but matches here.
                        filteredFlights = java.util.ArrayList()
                        for (flight in responses) {
                            if ((flight.flightIata != null && flight.flightIata.lowercase()
                                    .contains(query))
                                || (flight.flightIcao != null && flight.flightIcao.lowercase()
                                    .contains(query))
                            ) {
                                filteredFlights.add(flight)
                            }
                        }
                    }
                    if (filteredFlights.isNotEmpty()) {
                        val FilterLimit: MutableList<Response> = ArrayList()
                        // Caps the suggestions at four: with 6 matches i runs 0 to 3 and the first
                        // four in responses order are shown; with 2 matches both are shown.
                        for (i in 0..<(if (filteredFlights.size < 4) filteredFlights.size else 4)) {
                            FilterLimit.add(filteredFlights[i])
                        }
                        flightAdapter.setItems(FilterLimit)
                    } else {
                        // With no match the list is hidden; the adapter keeps its earlier items
                        // until the next successful filter.
                        binding?.flightRecyclerView?.visibility = View.GONE
                    }
                } else {
                    binding?.flightRecyclerView?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Opens with the input focused and the keyboard up, so typing can start at once.
        ActivityUtils.focusAndShowKeyboard(activity, binding?.flightNumberEdit)

        binding?.closeLayout?.setTouchAnimationListener(
            "ftr_flight_close_click"
        ) { view -> this.onCloseClick(view) }
        binding?.submitButton?.setTouchAnimationListener(
            "ftr_flight_submit_click"
        ) { view -> this.onSubmitClick(view) }
    }

    /**
     * This runs on every dismissal, including the dismiss after onSuccess and after onCloseClick;
     * onError is reported here only when no result was reported yet.
     */
    private fun handleDismiss(dialog: DialogInterface) {
        if (!resultReported) flightInputListener.onError()
        // Reset so that, if this dialog instance is shown again, a dismissal without a result
        // again reports onError.
        resultReported = false
    }

    private fun onCloseClick(v: View?) {
        flightInputListener.onError()
        // Set after onError so the dismiss below does not send a second onError from
        // handleDismiss.
        resultReported = true
        dismiss()
    }

    private fun onSubmitClick(view: View?) {
        if (binding?.flightNumberEdit?.text.toString().isEmpty()) {
            Toast.makeText(
                activity,
                activity.getString(R.string.ftr_flight_number_can_not_empty),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Non-empty typed text without a picked suggestion is rejected with the same message as
        // empty text.
        if (selectedFlight == null) {
            Toast.makeText(
                activity,
                activity.getString(R.string.ftr_flight_number_can_not_empty),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Must be set before dismiss, because handleDismiss reads it to skip onError.
        resultReported = true
        flightInputListener.onSuccess(selectedFlight!!)
        dismiss()

        // Counts successful submits on the shared counter; the ad is requested only when the count
        // equals 3 exactly, so later submits do not trigger it through this check.
        val searchCounter = SearchCounter.instance
        if (searchCounter != null) {
            searchCounter.count += 1
            if (searchCounter.count == 3) {
                AdGate.showDialogAd(
                    "flight_tracker",
                    activity,
                    "flight_tracker_subscription_enabled",
                    "flight_tracker_search",
                    false
                ) { dialog: DialogInterface? ->
                    this.onSubscriptionDismissed(
                        dialog
                    )
                }
            }
        }
    }

    private fun onSubscriptionDismissed(dialog: DialogInterface?) {
        // Handle dismiss if needed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are built only after the base dialog's onCreate has run.
        setUpViews()
    }
}
