/*
 * Shows the second prompt after a rating high enough for the store, showing the given rating on
 * its stars. RateManager builds it and calls showDialog, which shows it and keeps the application,
 * the first dialog and the lifecycle callbacks for later use. Only the yes button opens the store,
 * registers those callbacks and closes the first dialog, and every click closes this one. Button
 * styling comes from the shared LorneZoConfig, in the same way as LorneZoDialog.
 */
package ratedialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.permissions.DrawableHelper
import app.ui.extensions.enableEdgeToEdge
import app.ui.extensions.setPressAnimatedTracking
import com.melralix.hudnavigationapp21.popuprate.R
import com.melralix.hudnavigationapp21.utils.R as UtilsR
import com.willy.ratingbar.ScaleRatingBar
import lornezo.LorneZoConfig
import utils.ActivityUtils

internal class RatingDialog(private val activity: Activity, private val rating: Float) :
    Dialog(activity, UtilsR.style.FullScreenDialogStyle),
    View.OnClickListener {

    private var application: Application? = null
    private var lorneZo: LorneZoDialog? = null
    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
    private var yesButton: TextView? = null
    private var noButton: TextView? = null
    private var closeButton: ImageView? = null

    /**
     * show dialog and keep the references needed once the store is opened
     */
    fun showDialog(
        application: Application?,
        lorneZo: LorneZoDialog?,
        lifecycleCallbacks: Application.ActivityLifecycleCallbacks?
    ) {
        // The references are stored after show, which works because they are used only in onClick,
        // after the dialog is visible.
        super.show()
        this.application = application
        this.lorneZo = lorneZo
        this.lifecycleCallbacks = lifecycleCallbacks
    }

    /**
     * move to store dialog clicks
     */
    override fun onClick(view: View) {
        // The no and close buttons skip this branch and only fall through to dismiss.
        if (view.id == R.id.rate_yes) {
            ActivityUtils.openStore(
                context, context.packageName
            )
            // Registering after the store is opened means the callbacks catch the resume when the
            // user comes back.
            application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            lorneZo?.dismiss()
        }
        dismiss()
    }

    /**
     * on popup create
     * initialize views and button actions
     */
    @SuppressLint("MissingInflatedId")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_popup_rate_to_store)
        yesButton = findViewById(R.id.rate_yes)
        noButton = findViewById(R.id.rate_no)
        closeButton = findViewById(R.id.rate_close)
        val ratingBar = findViewById<ScaleRatingBar>(R.id.rate_stars)
        // Shows the rating from the first dialog on this prompt's stars.
        ratingBar?.rating = rating
        yesButton?.setPressAnimatedTracking("popup_rate_go_to_store_yes_click", onClick = this)
        noButton?.setPressAnimatedTracking("popup_rate_go_to_store_no_click", onClick = this)
        closeButton?.setPressAnimatedTracking("popup_rate_go_to_store_close_click", onClick = this)

        val config = LorneZoConfig.getInstance()
        // The drawable is cached on the shared config, so a drawable already set by
        // LorneZoDialog is reused here.
        if (config?.backgroundDrawable == null) {
            // Uses a fixed 100f radius instead of the dimension LorneZoDialog reads, and takes
            // effect only if this dialog builds the drawable first.
            config?.backgroundDrawable = DrawableHelper.createGradientDrawable(
                context, 100f,
                R.color.mym_popup_rate_dialog_submit_bg_color_1,
                R.color.mym_popup_rate_dialog_submit_bg_color_2
            )
        }
        config?.backgroundDrawable?.let { yesButton?.background = it }
        // With a null config the comparison is true because null differs from 0, but the safe
        // calls then skip the setter.
        if (config?.paddingVertical != 0) config?.paddingVertical?.let {
            yesButton?.setBackgroundResource(
                it
            )
        }
        config?.buttonDrawable?.let { noButton?.background = it }
        if (config?.elevation != 0) config?.elevation?.let { noButton?.setBackgroundResource(it) }
    }

    override fun onStart() {
        super.onStart()

        if (window != null) {
            // Clears the window background and enables edge-to-edge against the host activity, in
            // that order.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.enableEdgeToEdge(activity)
        }
    }
}
