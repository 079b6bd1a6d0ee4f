/*
 * Shows a searchable airport picker in a blurred dialog and reports to an AirportsCallback:
 * onSuccess with the picked airport after a valid submit, otherwise onError. Typed text filters
 * the given responses to at most four rows. A row tap stores the pick and writes its name into the
 * field, and editing afterwards clears the pick again. resultReported decides whether the dismiss
 * listener still has to report onError, and skipFilter stops the row-pick text change from being
 * filtered.
 */
package caltarix.ui

import vi.AirportAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import dialogs.BaseBlurDialog
import flight.callbacks.AirportsCallback
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.airports.AirportsResponse
import app.binding.AirportInputDialogBinding
import app.ui.extensions.setTouchAnimationListener
import listeners.ItemClickListener
import utils.ActivityUtils
import java.util.Locale

class AirportSearchDialog(
    private val activity: FragmentActivity,
    private val title: String,
    private val responses: List<AirportsResponse>,
    private val airportInputListener: AirportsCallback
) : BaseBlurDialog(activity) {

    /**
     * Assigned in setupViews before the list can be tapped, so the click listener can read it.
     */
    private lateinit var airportAdapter: AirportAdapter
    /**
     * Set in setupViews; all view access goes through ?. and does nothing while unset.
     */
    private var binding: AirportInputDialogBinding? = null

    /**
     * Marks that the callback was already told, by submit or by the close button, so the dismiss
     * listener must not call onError.
     */
    private var resultReported = false
    /**
     * Null means the shown text was typed, not picked from the list.
     */
    private var selectedAirport: AirportsResponse? = null

    // Set when the text is filled in from a list selection, so that change is not filtered
    private var skipFilter = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding = AirportInputDialogBinding.inflate(LayoutInflater.from(context))
        binding?.root?.let { setContentView(it) }

        // This runs on every dismissal; onError is reported only when no result was reported yet.
        setOnDismissListener {
            if (!resultReported) airportInputListener.onError()
            // Cleared so that a later dismissal of the same instance starts unreported.
            resultReported = false
        }

        if (title.isNotEmpty()) {
            binding?.titleTextView?.text = title
        }

        airportAdapter = AirportAdapter(responses, object : ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (position >= 0) {
                    // A negative position and a null item from the adapter are both ignored.
                    val airport = airportAdapter.getItem(position)
                    if (airport != null) {
                        selectedAirport = airport
                        // Set before setText, whose onTextChanged runs at once; otherwise that
                        // call would null selectedAirport and reopen the list with the picked name
                        // as the query.
                        skipFilter = true
                        binding?.airportNameEdit?.setText(airport.name.toString())
                        binding?.airportRecyclerView?.visibility = View.GONE
                    }
                }
            }
        })
        binding?.airportRecyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.airportRecyclerView?.setHasFixedSize(true)
        binding?.airportRecyclerView?.adapter = airportAdapter


        binding?.airportNameEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Consumes only the one change caused by a row pick.
                if (skipFilter) {
                    skipFilter = false
                    return
                }
                // Typing drops any earlier pick, so submit needs a new row tap.
                selectedAirport = null

                // "  AB " becomes "ab"; names are lowercased with the same Locale.ROOT, and a null
                // name never matches.
                val query =
                    charSequence.toString().lowercase(Locale.ROOT).trim()
                if (query.isNotEmpty()) {
                    binding?.airportRecyclerView?.visibility = View.VISIBLE
                    // Prefix matches first, substring matches only when no name starts with the query
                    var foundAirportsList: List<AirportsResponse> = responses.filter {
                        it.name?.lowercase(Locale.ROOT)?.startsWith(query) ?: false
                    }
                    if (foundAirportsList.isEmpty()) {
                        foundAirportsList =
                            responses.filter {
                                it.name?.lowercase(Locale.ROOT)?.contains(query) ?: false
                            }
                    }
                    // With no match, the list is hidden. The list is capped at 4
                    // rows. For example, query "ab" shows "Abc" by prefix, and shows "Xab" only if
                    // no name starts with "ab".
                    if (foundAirportsList.isNotEmpty()) {
                        // New items are set only when there is a match; the hidden list keeps its
                        // previous items.
                        airportAdapter.setItems(foundAirportsList.take(4))
                    } else {
                        binding?.airportRecyclerView?.visibility = View.GONE
                    }
                } else {
                    binding?.airportRecyclerView?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        ActivityUtils.focusAndShowKeyboard(activity, binding?.airportNameEdit)

        // onError is called here and resultReported set to true before dismiss, so the dismiss
        // listener does not call onError a second time and only resets the flag.
        binding?.closeLayout?.setTouchAnimationListener("ftr_airport_close_click", onClickListener = {
            airportInputListener.onError()
            resultReported = true
            dismiss()
        })

        binding?.submitButton?.setTouchAnimationListener("ftr_airport_submit_click") {
            // Submitting needs non-empty text and a row picked from the list, and both failures
            // share one message. An edit clears the pick.
            if (binding?.airportNameEdit?.text.toString().isEmpty()) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.ftr_airport_name_can_not_empty),
                    Toast.LENGTH_SHORT
                ).show()
                return@setTouchAnimationListener
            }

            if (selectedAirport == null) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.ftr_airport_name_can_not_empty),
                    Toast.LENGTH_SHORT
                ).show()
                return@setTouchAnimationListener
            }

            // Set before dismiss so the dismiss listener skips onError.
            resultReported = true
            // Non-null because the check above returns otherwise.
            airportInputListener.onSuccess(selectedAirport!!)
            dismiss()
        }
    }
}
