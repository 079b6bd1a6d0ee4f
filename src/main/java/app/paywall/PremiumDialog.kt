/*
 * Shows a full-screen dialog with the app name, a styled feature list, an optional grid of menu
 * entries, a comment box and a link to subscription management. On first show, onCreate inflates
 * the layout, initViews looks up and wires the views, and bindContent styles them from the shared
 * PremiumConfig. The nullable view fields are filled by initViews and then read by bindContent and
 * addFeatures. menuItems must be set through setMenu before show(), because the menu grid is built
 * only once, inside onCreate. Comments are stored locally through AdaptySettings and also written
 * to Firebase under a per-device id.
 */
package app.paywall

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import app.common.ActionEntry
import app.common.AdaptySettings
import app.common.AppHelper
import utils.dpToPx
import app.permissions.AnalyticsLogger
import premium.PremiumConfig
import premium.PremiumConfigHolder
import app.ui.extensions.applyInsetMargins
import app.ui.extensions.applyPaddingInsets
import app.ui.extensions.enableEdgeToEdge
import app.ui.extensions.setTouchAnimationListener
import app.util.FontUtils
import com.melralix.hudnavigationapp21.adapty.R
import com.melralix.hudnavigationapp21.utils.R.style
import com.google.firebase.database.FirebaseDatabase
import java.util.Calendar
import kotlin.math.ceil

/**
 * Holds the caller's Activity for strings, resources, fonts and toasts, and to open subscription
 * management, apart from the Dialog's own context.
 */
class PremiumDialog(private val activity: Activity) :
    Dialog(activity, style.FullScreenDialogStyle) {

    /**
     * Filled by setMenu and read once in bindContent; entries set after onCreate has run never
     * appear.
     */
    private var menuItems: Array<out ActionEntry>? = null
    private var backgroundView: View? = null
    private var closeButton: ImageView? = null
    private var commentInput: EditText? = null
    private var commentTitle: TextView? = null
    private var sendButton: TextView? = null
    private var googleButton: TextView? = null
    private var headerImage: ImageView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var featuresLayout: LinearLayout? = null
    private var descriptionView: TextView? = null
    private var tryPremiumButton: TextView? = null
    private var menuLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.adapty_dialog_premium)

        // Sizing the window after setContentView makes the dialog fill the screen, and the
        // transparent background lets the layout's own background show.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setCancelable(true)

        initViews()
        bindContent()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // Only the bottom inset is applied as padding here; the close button's top inset is
        // handled below through its margin.
        findViewById<View>(R.id.adapty_premium_dialog_background).applyPaddingInsets(top = false)

        findViewById<ImageView>(R.id.adapty_premium_dialog_close)?.let { btn ->
            btn.setTouchAnimationListener("adapty_premium_close_click") {
                dismiss()
            }
        }

        findViewById<Button>(R.id.adapty_premium_dialog_button_no)?.let { btn ->
            btn.setTouchAnimationListener("adapty_premium_no_click") {
                dismiss()
            }
        }

        // Initialize and apply configuration
        backgroundView = findViewById(R.id.adapty_premium_dialog_background)
        closeButton = findViewById(R.id.adapty_premium_dialog_close)
        closeButton?.applyInsetMargins(top = true, bottom = false)

        sendButton = findViewById(R.id.adapty_premium_dialog_send)
        commentInput = findViewById(R.id.adapty_premium_dialog_comment)
        commentTitle = findViewById(R.id.adapty_premium_dialog_comment_title)

        // Shows any earlier comment again, so a second visit edits the stored text.
        val adaptySettings = AdaptySettings(activity)
        var savedMessage = adaptySettings.getCommentMessage()
        commentInput?.setText(savedMessage)

        // A blank saved message gets the "send" label; any other value, null included, falls to
        // the "change" label.
        sendButton?.text = activity.getString(if (savedMessage?.isBlank() == true) {
            R.string.adapty_send
        } else {
            R.string.adapty_change
        })

        // Success shows a confirmation toast and closes the dialog; on failure submitComment has
        // already shown its own toast and the dialog stays open.
        sendButton?.setTouchAnimationListener("adapty_premium_send_click") {
            if (submitComment()) {
                Toast.makeText(
                    activity,
                    R.string.adapty_comment_sent,
                    Toast.LENGTH_SHORT
                ).show()
                dismiss()
            }
        }

        googleButton = findViewById(R.id.adapty_premium_dialog_google)
        googleButton?.setTouchAnimationListener("adapty_premium_google_click") {
            AppHelper.openSubscriptions(activity)
        }

        headerImage = findViewById(R.id.adapty_premium_dialog_image)
        titleView = findViewById(R.id.adapty_premium_dialog_title)
        subtitleView = findViewById(R.id.adapty_premium_dialog_subtitle)
        featuresLayout = findViewById(R.id.adapty_premium_dialog_features)
        menuLayout = findViewById(R.id.adapty_premium_dialog_menu_wrapper)
        descriptionView = findViewById(R.id.adapty_premium_dialog_description)
        tryPremiumButton = findViewById(R.id.adapty_premium_dialog_try_premium)
    }

    /**
     * Returns false without writing anything when the input is empty; otherwise saves the text
     * remotely and locally and returns true.
     */
    private fun submitComment(): Boolean {
        val message = commentInput?.text?.toString()
        if (message.isNullOrEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.adapty_comment_can_not_empty), Toast.LENGTH_SHORT).show()
            return false;
        }

        val firebaseDb = FirebaseDatabase.getInstance()
        val adaptySettings = AdaptySettings(activity)

        // The first submission with no stored id uses the current epoch milliseconds as the id and
        // saves it, so later submissions from this install reuse the same id.
        var id = adaptySettings.getAndroidId()
        if (id.isNullOrEmpty()) {
            id = Calendar.getInstance().timeInMillis.toString()
            adaptySettings.setAndroidId(id)
        }
        // setValue replaces what sits at user-comments/<id>, so each device keeps only its latest
        // comment.
        firebaseDb.reference.child("user-comments").child(id).setValue(message)
        // Saving locally lets initViews prefill the text and switch the button label the next time
        // the dialog opens.
        AdaptySettings(activity).setCommentMessage(message)

        return true;
    }

    /**
     * Needs initViews to have run first, because it only reads the view fields that initViews
     * fills. With no config set, only the title, the menu and the description are filled.
     */
    private fun bindContent() {

        titleView?.let {
            // A labelRes of 0 means the app label was given as a literal string and not as a
            // resource, so nonLocalizedLabel is read instead.
            val labelRes = context.applicationInfo.labelRes
            val appNameValue = if (labelRes == 0) {
                context.applicationInfo.nonLocalizedLabel.toString()
            } else {
                context.getString(labelRes)
            }
            it.text = appNameValue
        }

        val config = PremiumConfigHolder.getConfig()

        if (config != null) {

            config.getBackground()?.let { backgroundView?.background = it }

            headerImage?.setImageDrawable(config.getHeaderImage())


            featuresLayout?.let {
                addFeatures(it, config)
            }


            config.getCloseIcon()?.let { closeButton?.setImageDrawable(it) }

            if (config.isCommentTitleUnderlined()) {
                commentTitle?.run {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            }

            if (config.isGoogleUnderlined()) {
                googleButton?.run {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            }

            // 0 is skipped as well as null, so a zero color int leaves the layout's own tint on
            // the send button.
            config.getButtonTintColor().let {
                if (it != null && it != 0) {
                    sendButton?.let {v ->
                        val colorList = android.content.res.ColorStateList.valueOf(it)
                        v.backgroundTintList = colorList
                    }
                }
            }
        }

        // The empty check is needed because addMenuItems divides by a row size that would be 0 for
        // an empty array.
        if (menuItems != null && menuItems!!.isNotEmpty()) {
            addMenuItems()
        }

        descriptionView?.let {
            val labelRes = context.applicationInfo.labelRes
            val appNameValue = if (labelRes == 0) {
                context.applicationInfo.nonLocalizedLabel.toString()
            } else {
                context.getString(labelRes)
            }

            it.text = activity.getString(R.string.adapty_you_are_subscriber_of_app, appNameValue)
        }
    }

    /**
     * Inflates one TextView per configured feature string and appends it to the layout in the
     * order given. A size or font id of 0 or less keeps the inflated layout's defaults. Missing
     * padding and margins fall back to 15dp, and to 10dp horizontal and 2dp vertical.
     */
    private fun addFeatures(layout: LinearLayout, config: PremiumConfig) {

        val textColor = config.getFeatureTextColor()
        val textSizeSp = if (config.getFeatureTextSize() > 0) {
            config.getFeatureTextSize().toFloat()
        } else {
            null
        }

        val typeface = if (config.getFeatureFontResId() > 0)
            FontUtils.loadFont(activity, config.getFeatureFontResId())
        else null

        config.getFeatures()?.forEach { containString ->
            val view = layoutInflater.inflate(R.layout.adapty_layout_text_feature, null) as TextView
            view.text = containString

            textSizeSp?.let {
                view.textSize = it
            }

            typeface?.let {
                view.typeface = it
            }

            view.setCompoundDrawablesWithIntrinsicBounds(config.getFeatureIcon(), null, null, null)
            // The icon is drawn at the start of the text, with the configured padding converted
            // from dp to pixels.
            view.compoundDrawablePadding = dpToPx(activity, config.getFeatureIconPadding()?.toFloat() ?: 15f).toInt()

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val horizontalMarginDp = config.getFeatureMarginHorizontal()?.toFloat() ?: 10f
            val verticalMarginDp = config.getFeatureMarginVertical()?.toFloat() ?: 2f

            val horizontalMarginPx = dpToPx(activity, horizontalMarginDp).toInt()
            val verticalMarginPx = dpToPx(activity, verticalMarginDp).toInt()

            layoutParams.setMargins(horizontalMarginPx, verticalMarginPx, horizontalMarginPx, verticalMarginPx)

            // Each feature row is forced left-to-right, whatever the locale's layout direction.
            layoutParams.layoutDirection = View.LAYOUT_DIRECTION_LTR

            layout.addView(view, layoutParams)
            textColor?.let { view.setTextColor(it) }
        }
    }

    /**
     * Arranges menuItems into two rows of clickable cells. Each row is a horizontal LinearLayout
     * inside menuLayout, and each cell is centred with equal weight.
     */
    private fun addMenuItems() {

        val config = PremiumConfigHolder.getConfig()

        val textSizeSp = if (config != null && config.getMenuTextSize() > 0) {
            config.getMenuTextSize().toFloat()
        } else {
            null
        }

        val typeface =
            if (config != null && config.getMenuFontResId() > 0)
                FontUtils.loadFont(activity, config.getMenuFontResId())
            else null

        val items = menuItems
        if (items != null) {
            val colors = activity.resources.getIntArray(R.array.adapty_feature_menu_colors)

            // The first row gets the larger half. For 5 items, rowSize is ceil(2.5) = 3, so
            // indices 0 and 3 open rows and the split is 3 and 2. For 1 item, rowSize is 1 and
            // only one row is made.
            val rowSize = ceil(items.size / 2.0f).toInt()

            items.forEach { item ->

                // Start a new row every rowSize items
                if (items.indexOf(item) % rowSize == 0) {

                    val layoutView = LinearLayout(activity)
                    val lp =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    val margin = dpToPx(activity, 5f).toInt()
                    lp.setMargins(margin, margin, margin, margin)
                    menuLayout?.addView(layoutView, lp)
                }

                val layoutView = LinearLayout(activity)
                // A weight of 1 on every cell makes the cells in a row share its width equally.
                val lp = TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
                layoutView.layoutParams = lp
                layoutView.gravity = Gravity.CENTER

                val view = TextView(activity)
                view.setTypeface(view.typeface, Typeface.BOLD)
                // The index is always below items.size, so this is the item's position. The color
                // array therefore needs at least as many entries as there are menu items, or this
                // lookup throws.
                val colorIndex = items.indexOf(item) % items.size
                view.setTextColor(colors[colorIndex])
                view.gravity = Gravity.CENTER

                textSizeSp?.let {
                    view.textSize = it
                }

                typeface?.let {
                    view.typeface = it
                }

                layoutView.addView(view)

                if (config != null && config.isMenuUnderlined()) {
                    view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }

                if (config != null && config.getMenuBackground() != null) {
                    view.background = config.getMenuBackground()
                }

                // Padding is taken as raw pixels and applied only when a positive value is
                // configured, so the TextView's own padding stays otherwise.
                val paddingH = if (config != null && config.getMenuPaddingHorizontal() > 0) {
                    config.getMenuPaddingHorizontal()
                } else {
                    0
                }
                val paddingV = if (config != null && config.getMenuPaddingVertical() > 0) {
                    config.getMenuPaddingVertical()
                } else {
                    0
                }
                if (paddingH > 0 || paddingV > 0) {
                    view.setPadding(paddingH, paddingV, paddingH, paddingV)
                }

                // item.id is used both as the label's string resource and, in trackMenuClick, as
                // the analytics name.
                view.text = activity.getString(item.id)
                // Order on tap: log the click, close the dialog, then run the entry's action,
                // which may be null.
                view.setTouchAnimationListener("adapty_premium_menu_click", action = {
                    trackMenuClick(item)
                    dismiss()
                    item.action?.run()
                })

                // The cell goes into the most recently added row
                (menuLayout?.children?.last() as ViewGroup).addView(layoutView)
            }
        }
    }

    private fun trackMenuClick(item: ActionEntry) {
        // The event name is built from the resource entry name. For example, a string resource
        // named settings logs clicked_premium_settings.
        val menuName = context.resources.getResourceEntryName(item.id)
        if (menuName != null) {
            AnalyticsLogger.logFirebaseEvent(context, "clicked_premium_$menuName")
        }
    }

    /**
     * Returns this so calls can be chained before show().
     */
    fun setMenu(vararg menu: ActionEntry): PremiumDialog {
        this.menuItems = menu
        return this
    }

    /**
     * Builds and shows a second, separate dialog with the given entries; this instance's own menu
     * and visibility stay as they are.
     */
    fun showMenu(vararg menu: ActionEntry) {
        PremiumDialog(activity).setMenu(*menu).show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // ADJUST_NOTHING stops the keyboard from resizing or panning the full-screen layout while
        // the comment field has focus.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, each time the dialog is started, after the window exists.
        window?.enableEdgeToEdge(activity)
    }
}
