/*
 * Shows a 35dp toolbar badge whose look is driven by the remote config: a gift icon with a count
 * for "icon_gift", or a rounded app icon with an ad badge for "icon_random". Construction reads
 * the config, and if the icon is disabled it hides the view without building children. Each window
 * focus change re-reads the icon type, resets the badge, and after 100 ms starts a loader whose
 * IconCallback fills in the count or icon. A click opens OurAppsActivity with the group and the
 * current icon type.
 */
package com.melralix.hudnavigationapp21.base.othersapps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.melralix.hudnavigationapp21.base.R
import com.melralix.hudnavigationapp21.base.activities.OurAppsActivity

import app.ui.extensions.setOnClick
import app.othersapps.IconListener
import app.othersapps.OtherAppsLoader
import app.remoteconfig.RemoteConfig2

class RandomOurAppsImageView : FrameLayout {

    /**
     * Stays null until setupViews reads the config; only an explicit false hides the view.
     */
    private var iconEnabled: Boolean? = null
    /**
     * Stays null when the icon is disabled, so every later ?. call on it does nothing.
     */
    private var countView: TextView? = null
    private var iconView: ImageView? = null
    /**
     * Only "icon_gift" and "icon_random" change anything; any other value leaves the icon and
     * badge as they are.
     */
    private var toolbarIconType: String? = null
    /**
     * Held in pixels, e.g. 6dp at density 2 gives 12.
     */
    private var cornerRadius: Int = dpToPx(6)

    /**
     * Keeps a strong reference to the view for as long as the loader holds this listener.
     */
    class IconCallback(private val view: RandomOurAppsImageView) : IconListener {
        override fun onIconReady(randomAppIcon: Drawable, count: Int) {
            if (view.toolbarIconType == "icon_gift") {
                // Gift mode uses only the count and ignores the supplied drawable.
                view.setCount(count)
            } else if (view.toolbarIconType == "icon_random") {
                view.applyIconDrawable(randomAppIcon)
                // -1 is the signal to show the ad badge instead of a number.
                view.setCount(-1)
            }
        }
    }

    /**
     * The !! throws on a null context, and every constructor builds the children through
     * setupViews.
     */
    constructor(context: Context?) : super(context!!) {
        setupViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        setupViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        setupViews()
    }

    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }

    private fun getRandomIcon() {
        // The 100 ms delay runs on the main thread, and the callback captures this view.
        Handler(Looper.getMainLooper()).postDelayed({
            fetchRandomIcon(this)
        }, 100)
    }


    /**
     * Paints the bitmap through a clamped shader into an ARGB_8888 copy of the same size, so
     * pixels outside the rounded rectangle stay transparent.
     */
    fun toRoundedBitmap(bitmap: Bitmap, radius: Float): Bitmap {
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val src = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        val dst = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // Scales the radius by 3.33, so 12px becomes corners of about 40px.
        val cornerSize = radius * 3.33f
        canvas.drawRoundRect(dst, cornerSize, cornerSize, paint)
        return output
    }

    fun setupViews() {
        val firebaseRemoteConfig = RemoteConfig2
        iconEnabled =
            firebaseRemoteConfig.getInstance().getBoolean("our_apps_icon_enabled")
        toolbarIconType =
            firebaseRemoteConfig.getInstance().getString("our_apps_toolbar_icon_type")
        if (iconEnabled == false) {
            visibility = GONE
            return
        }
        // The 35dp frame leaves room around the 32dp icon for its margins.
        layoutParams = LayoutParams(dpToPx(35), dpToPx(35))
        visibility = VISIBLE
        setOnClick(MymOurAppsManager.pages) {
            onIconClick(this, it)
        }

        iconView = ImageView(context).apply {
            layoutParams = LayoutParams(dpToPx(32), dpToPx(32)).apply {
                gravity = Gravity.CENTER
                setMargins(dpToPx(1), dpToPx(2), dpToPx(2), dpToPx(1))
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        countView = TextView(context).apply {
            width = dpToPx(14)
            height = dpToPx(14)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 8f
            typeface = Typeface.DEFAULT_BOLD
            // Wrap-content parameters together with top-end gravity pin the badge to the icon's
            // corner.
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.TOP or Gravity.END
            }
        }

        addView(iconView)
        addView(countView)
    }


    fun setCount(count: Int) {
        if (count == -1) {
            // Changes only the background, so any number already in the text stays visible on the
            // ad badge.
            countView?.setBackgroundResource(R.drawable.base_our_apps_ad_icon)
        } else {
            countView?.text = "$count"
            countView?.setBackgroundResource(R.drawable.base_bg_round_count)
        }
    }

    fun applyIconDrawable(imageDrawable: Drawable) {
        // Throws if the drawable is not a BitmapDrawable or has no bitmap.
        val roundedBitmap = (imageDrawable as BitmapDrawable).bitmap!!.let { bitmap ->
            toRoundedBitmap(
                bitmap,
                cornerRadius.toFloat()
            )
        }
        val roundedDrawable = roundedBitmap.let {
            BitmapDrawable(
                context.resources,
                it
            )
        }
        val borderDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // This border uses the plain radius, while the bitmap corners use 3.33 times it.
            cornerRadius = this@RandomOurAppsImageView.cornerRadius.toFloat()
            // The 2 is in pixels, not dp.
            setStroke(2, Color.WHITE)
            setColor(Color.TRANSPARENT)
        }
        val layers = arrayOf<Drawable>(roundedDrawable, borderDrawable)
        iconView?.background = LayerDrawable(layers)
        // Clips to the rectangular bounds, not to the rounded corners.
        iconView?.outlineProvider = ViewOutlineProvider.BOUNDS
        iconView?.clipToOutline = true
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * Runs on both gaining and losing focus, so each change starts a new fetch.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val firebaseRemoteConfig = RemoteConfig2
        toolbarIconType =
            firebaseRemoteConfig.getInstance().getString("our_apps_toolbar_icon_type")
        if (toolbarIconType == "icon_gift") {
            iconView?.setImageResource(R.drawable.base_ic_gift_ads)
            countView?.setBackgroundResource(R.drawable.base_bg_round_count)
        } else if (toolbarIconType == "icon_random") {
            // In random mode only the badge is reset here, and the icon waits for the callback.
            countView?.setBackgroundResource(R.drawable.base_our_apps_ad_icon)
        }
        getRandomIcon()
    }

    companion object {
        private fun fetchRandomIcon(view: RandomOurAppsImageView) {
            // Creates a new loader on every fetch.
            OtherAppsLoader()
                .loadGroup(MymOurAppsManager.group)
                .setIconListener(IconCallback(view))
        }

        private fun onIconClick(view: RandomOurAppsImageView, v: View) {
            val context = view.context
            OurAppsActivity.start(
                context,
                MymOurAppsManager.group,
                view.toolbarIconType
            )
        }
    }
}
