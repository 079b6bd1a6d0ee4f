/*
 * Shows a list of routes in a bottom-anchored AlertDialog that fills the screen, and tells
 * RouteTimeListener when it is dismissed. showDialog builds the dialog from a layout, styles its
 * window, shows it, then registers the dismiss listener and fills the RecyclerView through
 * RouteTimeAdapter. It does nothing when ActivityUtils reports the activity as gone.
 */
package caltarix.ui

import flight.callbacks.RouteTimeListener
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.hideSystemBars
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.routes.Response
import listeners.ItemClickListener
import utils.ActivityUtils
import vi.RouteTimeAdapter

internal class RouteTimeDialog(
    private val activity: Activity,
    private var routes: List<Response>?,
    private val routeTimeListListener: RouteTimeListener
) {
    /**
     * Assigned in showDialog; the click listener reads it, which works because clicks can only
     * arrive after the assignment.
     */
    private lateinit var routeTimeAdapter: RouteTimeAdapter

    private fun handleDismiss(dialog: DialogInterface) {
        routeTimeListListener.onDismissed()
    }

    fun showDialog() {
        // Check if the activity is valid
        if (ActivityUtils.isActivityGone(activity)) {
            return
        }



        val builder =
            AlertDialog.Builder(
                activity,
                com.melralix.hudnavigationapp21.utils.R.style.FullScreenDialogStyle
            )
        // Inflated with a null parent, so the layout root's own size params are not applied; the
        // window settings below set the size instead.
        val view = activity.layoutInflater.inflate(R.layout.ftr_dialog_route_time_list, null)
        builder.setView(view)

        val alertDialog = builder.create()
        // A back press can close the dialog, and that path still reaches handleDismiss.
        alertDialog.setCancelable(true)

        // Set window attributes
        val window = alertDialog.window
        if (window != null) {
            // Window fills the parent in both directions, uses the rounded background and sits at
            // the bottom, with system bars hidden.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.ftr_bg_round_route_time)
        }
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
        }
        if (window != null) {
            window.hideSystemBars()
        }

        // The dismiss listener is added after show, but no dismissal can happen before it within
        // this call, so onDismissed is still reported.
        alertDialog.show()

        // Set dismiss listener
        alertDialog.setOnDismissListener { dialog: DialogInterface ->
            this.handleDismiss(
                dialog
            )
        }

        // RecyclerView Setup
        val recyclerView = view.findViewById<RecyclerView>(R.id.route_time_recyclerview)
        // The adapter receives the routes list as given, without copying it here.
        routeTimeAdapter = RouteTimeAdapter(routes as MutableList<Response>, object : ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (position < 0) return

                // A click only looks up the item; nothing is reported to the listener for it.
                routeTimeAdapter.getItem(position)
            }
        })

        // The list is filled after the dialog is shown, using the view already set on the builder.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = routeTimeAdapter
    }
}
