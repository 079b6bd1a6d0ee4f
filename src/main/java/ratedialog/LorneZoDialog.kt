/*
 * Shows the first rating prompt: a star bar whose value changes a picture, relabels and fades the
 * confirm button, and is passed on to the listener. onCreate sets the layout, binds the views and
 * their click handlers, then applies overrides from the shared LorneZoConfig singleton, where a
 * field left at 0 or null keeps the layout's default. The no and close buttons report a cancel and
 * dismiss the dialog, while yes only reports a submit and leaves closing to the listener. A
 * zoom-in animation on the stars is chained to a zoom-out through this class's animation listener.
 */
package ratedialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.permissions.DimensionHelper
import app.permissions.DrawableHelper
import app.ui.extensions.setPressAnimatedTracking
import dialogs.BaseBlurDialog
import androidx.core.content.ContextCompat as ContextColors
import com.melralix.hudnavigationapp21.popuprate.R
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar
import ratecallbacks.RateListener
import lornezo.LorneZoConfig
import ratestorage.StarImages

internal class LorneZoDialog(
    private val activity: FragmentActivity,
    private val listener: RateListener?
) :
    BaseBlurDialog(activity), BaseRatingBar.OnRatingChangeListener, Animation.AnimationListener {

    private var ratingBar: ScaleRatingBar? = null
    private var starImage: ImageView? = null
    private var dialogView: View? = null
    private var titleView: TextView? = null
    private var yesButton: TextView? = null
    private var noButton: TextView? = null
    private var closeButton: ImageView? = null
    /**
     * Indexed by the integer part of the rating, and applyStyle reads index 5, so the array must
     * hold at least six entries.
     */
    private var starImages: IntArray = StarImages.getImages()
    /**
     * A nonzero value means a fixed picture was configured, and onRatingChange then stops swapping
     * pictures.
     */
    private var starMode = 0

    /**
     * A configured secondaryColor replaces the blurred backdrop with that plain color; without it
     * the base class's blurred show runs.
     */
    override fun show() {
        val config = LorneZoConfig.getInstance()
        if (config?.secondaryColor != null) {
            backgroundColor = LorneZoConfig.getInstance()?.secondaryColor
            super.showWithBgColorNotBlur(backgroundColor)
        } else {
            super.show()
        }
    }

    fun onNoClicked(view: View) {
        listener?.onCancel()
        dismiss()
    }

    fun onCloseClicked(view: View) {
        listener?.onCancel()
        dismiss()
    }

    /**
     * Unlike the no and close handlers this does not dismiss, because the listener decides whether
     * a store prompt follows.
     */
    fun onYesClicked(view: View) {
        listener?.onSubmit()
    }

    /**
     * The order is required: bindViews needs the content view set first, and applyStyle writes
     * into the views that bindViews found.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogLayout()
        bindViews()
        applyStyle()
    }

    /**
     * set layout for dialog
     */
    private fun setDialogLayout() {
        // With no config no layout is set, and applyStyle then dismisses the dialog for the same
        // missing config.
        if (LorneZoConfig.getInstance() != null) setContentView(R.layout.dialog_popup_rate)
    }

    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            if (LorneZoConfig.getInstance() != null) {
                // The Int held in primaryColor is loaded through DrawableHelper and set as the
                // window background on every start.
                if (LorneZoConfig.getInstance()?.primaryColor != null) window.setBackgroundDrawable(
                    DrawableHelper.loadDrawable(
                        activity, LorneZoConfig.getInstance()?.primaryColor as Int
                    )
                )
            }
        }
    }

    /**
     *  apply custom style
     */
    @SuppressLint("RestrictedApi")
    private fun applyStyle() {
        val config = LorneZoConfig.getInstance()
        if (config == null) {
            // Logs and dismisses before any styling, so an uninitialised module never shows a
            // half-styled dialog.
            Log.e("MYM", "init Rate module in Application class")
            dismiss()
            return
        }

        val clock = AnimationUtils.loadAnimation(context, R.anim.mym_pop_rate_zoom_in)
        // Using this dialog as the listener makes onAnimationEnd start the zoom-out as soon as the
        // zoom-in finishes.
        clock.setAnimationListener(this)
        ratingBar?.startAnimation(clock)

        // Each override applies only when nonzero; the values are used as resource ids, whatever
        // the field names say.
        if (config.buttonTextSize != 0) titleView?.setText(config.buttonTextSize)
        if (config.lineWidth != 0) dialogView?.setBackgroundResource(config.lineWidth)
        if (config.titleTextSize != 0) ratingBar?.setEmptyDrawableRes(config.titleTextSize)
        if (config.titleSize != 0) ratingBar?.setFilledDrawableRes(config.titleSize)
        // A configured array replaces the default star pictures, and the six-entry minimum still
        // holds.
        config.gradientColors?.let { images -> starImages = images }

        if (config.backgroundDrawable == null) {
            // Built once and cached on the shared config, so RatingDialog reuses this drawable
            // instead of building its own.
            config.backgroundDrawable = DrawableHelper.createGradientDrawable(
                context, DimensionHelper.toDp(context, R.dimen.popup_rate_button_corner_radius)
                    .toFloat(),
                R.color.mym_popup_rate_dialog_submit_bg_color_1,
                R.color.mym_popup_rate_dialog_submit_bg_color_2
            )
        }

        config.backgroundDrawable?.let { yesButton?.background = it }
        // Runs after the drawable above is applied, so a nonzero resource here overrides it.
        if (config.paddingVertical != 0) config.paddingVertical.let { image ->
            yesButton?.setBackgroundResource(
                image
            )
        }

        if (config.cornerRadius != 0) {
            yesButton?.setTextColor(
                ContextColors.getColor(context, config.cornerRadius)
            )
        }

        config.buttonDrawable?.let { noButton?.background = it }
        if (config.elevation != 0) noButton?.setBackgroundResource(config.elevation)
        if (config.gravity != 0) noButton?.setTextColor(
            ContextColors.getColor(context, config.gravity)
        )
        if (config.messageTextSize != 0) titleView?.setTextColor(
            ContextColors.getColor(context, config.messageTextSize)
        )
        // Storing the resource in starMode freezes the picture for every later rating change.
        if (config.paddingHorizontal != 0) {
            starMode = config.paddingHorizontal
            starImage?.setImageResource(config.paddingHorizontal)
        }
        // Without a fixed picture, the dialog opens on the picture at index 5.
        if (config.paddingHorizontal == 0) starImage?.setImageResource(starImages[5])
    }

    /**
     * initialize views and button actions
     */
    private fun bindViews() {
        starImage = findViewById(R.id.rate_img)
        titleView = findViewById(R.id.rate_title)
        ratingBar = findViewById(R.id.rate_stars)
        yesButton = findViewById(R.id.rate_yes)
        noButton = findViewById(R.id.rate_no)
        closeButton = findViewById(R.id.rate_close)
        dialogView = findViewById(R.id.rate_dialog)
        noButton?.setPressAnimatedTracking("rate_no_click", onClick = ::onNoClicked)
        closeButton?.setPressAnimatedTracking("rate_close_click", onClick = ::onCloseClicked)
        yesButton?.setPressAnimatedTracking("rate_yes_click", onClick = ::onYesClicked)
        ratingBar?.setOnRatingChangeListener(this)
    }

    /**
     * Example with minRateLimit 4: a user rating of 4.0 shows the submit label at full opacity and
     * picture 4, while 3.5 shows the feedback label at half opacity and picture 3; a change not
     * made by the user always gets the feedback label.
     */
    override fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean) {
        val position = rating.toInt()
        if (starMode == 0) starImage?.setImageResource(starImages[position])
        yesButton?.setText(
            if (fromUser && (rating >= LorneZoConfig.minRateLimit)) R.string.mym_popup_rate_submit else R.string.mym_popup_rate_feedback
        )
        yesButton?.alpha = if (fromUser && (rating >= LorneZoConfig.minRateLimit)) {
            1f
        } else 0.5f
        Log.i(
            "ADM_rate",
            "rate from remote ->" + LorneZoConfig.minRateLimit
        )
        // The confirm button is passed along so the listener can adjust it further.
        listener?.onRated(ratingBar, rating, fromUser, yesButton)
    }

    override fun onAnimationEnd(animation: Animation) {
        // This animation gets no listener, so the pair plays once and does not loop.
        val clock = AnimationUtils.loadAnimation(context, R.anim.mym_pop_rate_zoom_out)
        ratingBar?.startAnimation(clock)
    }

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
