/*
 * Builds a 35 dp toolbar button from a cropped icon image with a small count badge pinned to its
 * top-right corner, and hides itself at construction when the remote config flag
 * our_apps_icon_enabled is false. Every constructor runs initViews, which reads that flag and the
 * icon type and creates both child views. Each window focus change re-reads the icon type, applies
 * the gift or random drawables, and then, after a 100 ms delay, asks IconLoader for an app icon
 * and an item count. The callback either shows the count on the badge (icon_gift) or paints the
 * returned icon with rounded corners and a white border (icon_random), and a tap opens
 * OurAppsActivity with the current type.
 */
package com.melralix.hudnavigationapp21.core.othersapps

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

import app.ui.extensions.setClickListener

import com.melralix.hudnavigationapp21.base.R
import com.melralix.hudnavigationapp21.core.activities.OurAppsActivity

import config.RemoteConfig

import icons.IconCallback
import icons.IconLoader

class RandomOurAppsImageView : FrameLayout {

    private var iconView: ImageView? = null
    private var countBadge: TextView? = null

    private var iconEnabled: Boolean? = null
    /**
     * Corner radius in pixels. The border shape uses it directly, and roundCorners uses a scaled
     * copy of it to clip the bitmap.
     */
    private var cornerRadius: Int = 6.dpToPx()
    private var toolbarIconType: String? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initViews()
    }

    fun initViews() {
        iconEnabled = RemoteConfig.getConfig().getBoolean("our_apps_icon_enabled")
        toolbarIconType = RemoteConfig.getConfig().getString("our_apps_toolbar_icon_type")

        // Only an explicit false hides the view. This early return leaves iconView and countBadge
        // null, so later safe calls on them do nothing.
        if (iconEnabled == false) {
            visibility = View.GONE
            return
        }

        // تنظیم المان‌های نمایشی
        layoutParams = LayoutParams(35.dpToPx(), 35.dpToPx())
        visibility = View.VISIBLE

        // تنظیم کلیک لیسنر
        setClickListener(MymOurAppsManager.getClickSource()) { onIconClick() }

        // ایجاد ImageView
        ImageView(context).apply {
            // The 32 dp image plus its margins fills the 35 dp frame exactly: 1 + 32 + 2 = 35
            // across and 2 + 32 + 1 = 35 down, before each value is truncated to whole pixels.
            layoutParams = LayoutParams(
                32.dpToPx(),
                32.dpToPx()
            ).also {
                it.gravity = Gravity.CENTER
                it.setMargins(1.dpToPx(), 2.dpToPx(), 2.dpToPx(), 1.dpToPx())
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
        }.also { iconView = it }


        // ایجاد TextView برای شمارنده
        TextView(context).apply {
            // setWidth and setHeight fix the badge at 14 dp whatever its text, so the WRAP_CONTENT
            // params below do not let it grow.
            width = 14.dpToPx()
            height = 14.dpToPx()
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 8f
            typeface = Typeface.DEFAULT_BOLD
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.TOP or Gravity.END
            }
        }.also { countBadge = it }

        // اضافه کردن به ViewGroup
        addView(iconView)
        addView(countBadge)
    }

    // تابع توسعه‌یافته برای تبدیل dp به px
    fun Int.dpToPx(): Int {
        // Converts using the current screen density and truncates the result: 35 dp at density
        // 2.625 gives 91.875, returned as 91.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    fun updateBadge(count: Int) {
        // A count of -1 switches the badge to the ad icon background without touching its text, so
        // any earlier count string stays set. Any other value, including 0, is shown as text: 5
        // becomes "5" on the round background.
        if (count == -1) {
            countBadge?.setBackgroundResource(R.drawable.base_our_apps_ad_icon)
        } else {
            countBadge?.text = count.toString()
            countBadge?.setBackgroundResource(R.drawable.base_bg_round_count)
        }
    }

    fun setRandomIcon(imageDrawable: Drawable) {
        // تبدیل آیکون به Bitmap
        val bitmap = (imageDrawable as BitmapDrawable).bitmap

        // ایجاد Bitmap با گوشه های گرد
        val roundedBitmap = roundCorners(bitmap, cornerRadius.toFloat())

        // ایجاد آیکون با گوشه‌های گرد
        val roundedIcon = BitmapDrawable(context.resources, roundedBitmap)

        // ایجاد مرز
        val border = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = this@RandomOurAppsImageView.cornerRadius.toFloat()
            // The stroke width is 2 raw pixels, not converted from dp.
            setStroke(2, Color.WHITE) // تنظیم ضخامت و رنگ مرز
            setColor(Color.TRANSPARENT) // تنظیم رنگ پس زمینه مرز
        }

        // ترکیب آیکون و مرز
        val layerDrawable = LayerDrawable(arrayOf(roundedIcon, border))

        // تنظیم آیکون در ImageView
        iconView?.background = layerDrawable
        // Clipping to BOUNDS cuts to the view's plain rectangle; the rounding itself comes from
        // roundCorners and the border shape.
        iconView?.outlineProvider = ViewOutlineProvider.BOUNDS
        iconView?.clipToOutline = true
    }

    // تبدیل بیت مپ با گوشه های گرد
    fun roundCorners(bitmap: Bitmap, radius: Float): Bitmap {
        // ARGB_8888 keeps an alpha channel, so the pixels outside the rounded rectangle stay
        // transparent.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply {
            isAntiAlias = true
            // The rounded rectangle is the same size as the source, so the shader copies it pixel
            // for pixel inside the shape, and CLAMP only matters at the edges.
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }

        val rectF = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        val roundRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // The radius is scaled by 3.33, so a 12 px radius (6 dp at density 2) is drawn as about
        // 39.96 px.
        canvas.drawRoundRect(roundRect, radius * 3.33f, radius * 3.33f, paint)

        return output
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        // This runs on both gaining and losing focus and re-reads the type each time. Any type
        // other than icon_gift or icon_random leaves the drawables as they are but still schedules
        // a load.
        toolbarIconType = RemoteConfig.getConfig().getString("our_apps_toolbar_icon_type")

        if (toolbarIconType == "icon_gift") {
            iconView?.setImageResource(R.drawable.base_ic_gift_ads)
            countBadge?.setBackgroundResource(R.drawable.base_bg_round_count)
        } else if (toolbarIconType == "icon_random") {
            countBadge?.setBackgroundResource(R.drawable.base_our_apps_ad_icon)
        }

        getRandomIcon()
    }

    private fun getRandomIcon() {
        // Starts the load on the main thread 100 ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            loadRandomIcon()
        }, 100)
    }

    private fun loadRandomIcon() {
        IconLoader()
            .load(MymOurAppsManager.getAppsSource())
            .addCallback(object : IconCallback {
                // toolbarIconType is read when the result arrives, not when the load started. In
                // gift mode the icon is left alone and only the count is shown.
                override fun onIconResult(randomAppIcon: Drawable, itemCount: Int) {
                    if (toolbarIconType == "icon_gift") {
                        updateBadge(itemCount)
                    } else if (toolbarIconType == "icon_random") {
                        setRandomIcon(randomAppIcon)
                        updateBadge(-1)
                    }
                }
            })
    }

    // باز کردن صفحه برنامه‌های ما
    private fun onIconClick() {
        // Passes the current icon type, so the opened screen receives the same mode the button is
        // showing.
        OurAppsActivity.start(context, MymOurAppsManager.getAppsSource(), toolbarIconType)
    }
}
