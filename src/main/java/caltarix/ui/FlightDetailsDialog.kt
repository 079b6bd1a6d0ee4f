/*
 * Builds and shows a full-width, bottom-anchored AlertDialog with a flight's departure and arrival
 * names, speed, altitude and arrival codes, and calls a DismissListener when it closes. Nothing is
 * shown while the activity is finishing.
 */
package caltarix.ui

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import flight.callbacks.DismissListener
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.flight.Response
import app.ui.extensions.setTouchAnimationListener
import utils.ActivityUtils as UiUtils
import java.util.Locale

class FlightDetailsDialog(
    private val activity: Activity,
    private val response: Response,
    private val depCountryName: String,
    private val arrCountryName: String,
    private val flightDetailsListener: DismissListener
) {

    fun showDetails() {
        // Returns without showing anything or calling the listener.
        if (UiUtils.isActivityFinishing(activity)) {
            return
        }
        val builder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.ftr_dialog_flight_details, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.setCancelable(true)
        val window = alertDialog.window
        // The window spans the screen width, wraps its content height and sits at the bottom edge.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.drawable.ftr_bg_round_flight_details)
        window?.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        // Because the dialog is cancelable, a back press also reaches this listener and calls
        // onDismiss.
        alertDialog.setOnDismissListener { flightDetailsListener.onDismiss() }

        val boardingAirboard: TextView = dialogView.findViewById(R.id.boarding_airboard_textview)
        val landingAirboard: TextView = dialogView.findViewById(R.id.landing_airboard_textview)

        val speedTextView: TextView = dialogView.findViewById(R.id.speed_textview)
        val altitudeTextView: TextView = dialogView.findViewById(R.id.altitude_textview)
        val flightInfoTextView: TextView = dialogView.findViewById(R.id.flight_info_textview)

        boardingAirboard.text = depCountryName
        landingAirboard.text = arrCountryName

        // A null speed shows "? km/h"; otherwise %d formats it in the default locale, so 850
        // becomes "850 km/h" in that locale's digits.
        speedTextView.text =
            if (response.speed == null) "? km/h" else String.format(
                Locale.getDefault(),
                "%d",
                response.speed
            ) + " km/h"
        altitudeTextView.text =
            if (response.alt == null) "? m" else String.format(Locale.getDefault(), "%d", response.alt) + " m"
        // Each missing code becomes "?", so a null IATA code with ICAO "ABCD" reads "? / ABCD".
        flightInfoTextView.text = (response.arrIata ?: "?") + " / " + (response.arrIcao ?: "?")



        val closeButton: View = dialogView.findViewById(R.id.close_layout)
        // The tap calls onDismiss itself and then dismisses the dialog, which also runs the
        // dismiss listener set above.
        closeButton.setTouchAnimationListener("ftr_flight_details_close", onClickListener = {
            flightDetailsListener.onDismiss()
            alertDialog.dismiss()
        })
    }
}
