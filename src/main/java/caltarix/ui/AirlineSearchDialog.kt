/*
 * Shows a searchable airline picker in a blurred dialog and, on each dismissal, reports to an
 * AirlinesCallback: onSuccess with the picked airline after a valid submit, otherwise onError.
 * Typing filters the given responses into up to four rows. Tapping a row fills the text field and
 * stores the pick, and any later edit clears it. The flags resultReported and skipFilter let the
 * text watcher, row click and dismiss listener cooperate, so a programmatic text change keeps the
 * pick and a successful submit is not followed by onError.
 */
package caltarix.ui

import vi.AirlineAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import dialogs.BaseBlurDialog
import flight.callbacks.AirlinesCallback
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.airlines.AirlinesResponse
import app.binding.AirlineInputDialogBinding
import app.ui.extensions.setTouchAnimationListener
import listeners.ItemClickListener
import utils.ActivityUtils
import java.util.Locale

class AirlineSearchDialog(
    private val activity: FragmentActivity,
    private val title: String,
    private val responses: List<AirlinesResponse>,
    private val airlineInputListener: AirlinesCallback
) : BaseBlurDialog(activity) {

    /**
     * Assigned in setupViews before any row can be tapped, so the click listener below can read
     * it.
     */
    private lateinit var airlineAdapter: AirlineAdapter
    /**
     * Set in setupViews; every view access goes through ?. so it does nothing while unset.
     */
    private var binding: AirlineInputDialogBinding? = null

    /**
     * True only from a successful submit until the dismiss listener reads it to suppress onError
     * and resets it.
     */
    private var resultReported = false
    /**
     * Null means the current text was typed rather than picked, and submit refuses it.
     */
    private var selectedAirline: AirlinesResponse? = null

    // Set when the text is filled in from a list selection, so that change is not filtered
    private var skipFilter = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    fun setupViews() {
        binding = AirlineInputDialogBinding.inflate(LayoutInflater.from(context))
        binding?.root?.let { setContentView(it) }

        // This runs on every dismissal; onError is reported only when no airline was submitted.
        setOnDismissListener {
            if (!resultReported) airlineInputListener.onError()
            // Reset so that a later dismissal of this same instance reports onError unless a new
            // submit happens.
            resultReported = false
        }

        if (title.isNotEmpty()) {
            binding?.titleTextView?.text = title
        }

        airlineAdapter = AirlineAdapter(responses, object : ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (position >= 0) {
                    // The row is read back through the adapter, and a null item is ignored just
                    // like a negative position.
                    val airline = airlineAdapter.getItem(position)
                    if (airline != null) {
                        selectedAirline = airline
                        // Must be set before setText, which runs onTextChanged at once; otherwise
                        // the watcher would clear selectedAirline and reopen the list using the
                        // picked name as the query.
                        skipFilter = true
                        binding?.airlineNameEdit?.setText(airline.name.toString())
                        binding?.airlineRecyclerView?.visibility = View.GONE
                    }
                }
            }
        })
        binding?.airlineRecyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.airlineRecyclerView?.setHasFixedSize(true)
        binding?.airlineRecyclerView?.adapter = airlineAdapter


        binding?.airlineNameEdit?.addTextChangedListener(object : TextWatcher {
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
                // The change caused by a row pick is consumed once, leaving the pick and the
                // hidden list as they are.
                if (skipFilter) {
                    skipFilter = false
                    return
                }
                // Any typed change drops the previous pick, so submit needs a fresh row tap.
                selectedAirline = null

                // Lowercased with Locale.ROOT and trimmed, so "  AB " becomes "ab"; names are
                // lowercased the same way and a null name never matches.
                val query =
                    charSequence.toString().lowercase(Locale.ROOT).trim()
                if (query.isNotEmpty()) {
                    binding?.airlineRecyclerView?.visibility = View.VISIBLE
                    // Prefix matches first, substring matches only when no name starts with the query
                    var foundAirportsList: List<AirlinesResponse> = responses.filter {
                        it.name?.lowercase(Locale.ROOT)?.startsWith(query) == true
                    }
                    if (foundAirportsList.isEmpty()) {
                        foundAirportsList =
                            responses.filter {
                                it.name?.lowercase(Locale.ROOT)?.contains(query) == true
                            }
                    }
                    // When nothing matches, the list is hidden. At most 4 rows
                    // are shown. For example, with query "ab", names "Abc" and "Abd" match by
                    // prefix, while "Xab" appears only when no name starts with "ab".
                    if (foundAirportsList.isNotEmpty()) {
                        // The adapter gets new items only when something matched; while the list
                        // is hidden it keeps the previous ones.
                        airlineAdapter.setItems(foundAirportsList.take(4))
                    } else {
                        binding?.airlineRecyclerView?.visibility = View.GONE
                    }
                } else {
                    binding?.airlineRecyclerView?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        ActivityUtils.focusAndShowKeyboard(activity, binding?.airlineNameEdit)

        binding?.closeLayout?.setTouchAnimationListener("ftr_airline_close_click", onClickListener = View.OnClickListener {
            // Goes through the dismiss listener, which reports onError because resultReported is
            // still false here.
            dismiss()
        })

        binding?.submitButton?.setTouchAnimationListener("ftr_airline_submit_click", onClickListener = View.OnClickListener {
            // The untrimmed text is checked, so spaces alone pass here and are then stopped by the
            // missing pick below.
            if (binding?.airlineNameEdit?.text.toString().isEmpty()) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.ftr_airline_name_can_not_empty),
                    Toast.LENGTH_SHORT
                ).show()
                return@OnClickListener
            }

            // Editing the text clears the pick, so the submitted airline is what is shown.
            if (selectedAirline == null) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.ftr_airline_name_can_not_empty),
                    Toast.LENGTH_SHORT
                ).show()
                return@OnClickListener
            }

            // Set before dismiss so the dismiss listener sees it and skips onError.
            resultReported = true
            // Non-null here because the check above returns otherwise.
            airlineInputListener.onSuccess(selectedAirline!!)
            dismiss()
        })
    }
}
