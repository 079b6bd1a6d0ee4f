/*
 * Draws an animated light band across a view, clipped to the shape of the view's background. Each
 * nonzero bounds change rebuilds a gradient that fades to transparent at both ends and snapshots
 * the background into a mask bitmap. It also starts two endless animators: one slides the gradient
 * horizontally, the other pulses its alpha. draw composites the gradient and the mask in an
 * offscreen layer on every frame.
 */
package app.permissions

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

class ShimmerDrawable(
    private val targetView: View,
    private val color: Int,
    private val angle: Float,
    private val duration: Long,
    private val widthRatio: Float
) : Drawable() {

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /**
     * Keeps the same RGB with alpha cleared, e.g. 0xFFFFFFFF becomes 0x00FFFFFF, so the band fades
     * to nothing at both edges instead of toward black.
     */
    private val edgeColor = color and 0x00FFFFFF
    private val colors = intArrayOf(edgeColor, color, edgeColor)
    private val stops = floatArrayOf(0f, 0.5f, 1f)

    private val shaderMatrix = Matrix()
    private var translateX = 0f
    private var gradient: LinearGradient? = null
    private var gradientExtent = 0f

    private var shiftAnimator: ValueAnimator? = null
    private var alphaAnimator: ValueAnimator? = null

    private var backgroundBitmap: Bitmap? = null
    private var backgroundCanvas: Canvas? = null

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        if (bounds.width() == 0 || bounds.height() == 0) return

        // Band length is a fraction of the width, laid along the angle: width 400, ratio 0.5 and
        // angle 0 give the end point (200, 0); angle 90 gives (0, 200).
        gradientExtent = bounds.width() * widthRatio
        val rad = Math.toRadians(angle.toDouble())
        val endX = (gradientExtent * cos(rad)).toFloat()
        val endY = (gradientExtent * sin(rad)).toFloat()

        gradient = LinearGradient(0f, 0f, endX, endY, colors, stops, Shader.TileMode.CLAMP).also {
            gradientPaint.shader = it
        }

        rebuildBackground(bounds.width(), bounds.height())
        // ValueAnimator needs a looper thread, so off the main thread the start is posted to the
        // view.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            startAnimations()
        } else {
            targetView.post { startAnimations() }
        }
    }

    private fun rebuildBackground(width: Int, height: Int) {
        backgroundBitmap?.recycle()
        backgroundBitmap = null
        backgroundCanvas = null
        if (width <= 0 || height <= 0) return

        val backgroundDrawable = targetView.background ?: return

        try {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            // A copy made from the constant state is drawn, so setting its bounds and state does
            // not disturb the view's own background.
            val copy = backgroundDrawable.constantState?.newDrawable()?.mutate()
                ?: backgroundDrawable.mutate()
            copy.bounds = Rect(0, 0, width, height)
            copy.state = targetView.drawableState
            copy.level = backgroundDrawable.level
            copy.draw(canvas)

            backgroundBitmap = bitmap
            backgroundCanvas = canvas
        } catch (e: Throwable) {
            backgroundBitmap = null
            backgroundCanvas = null
        }
    }

    fun startAnimations() {
        // Repeated bounds changes do not restart a running shimmer, so its travel range stays the
        // one computed at first start.
        if (shiftAnimator?.isStarted == true) return
        val viewWidth = bounds.width().toFloat()
        if (viewWidth <= 0f) return

        // The band starts fully left of the view and ends fully right: width 400 with extent 200
        // animates translateX from -200 to 600.
        shiftAnimator = ValueAnimator.ofFloat(-gradientExtent, viewWidth + gradientExtent).apply {
            this.duration = this@ShimmerDrawable.duration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { updateShift(it) }
            start()
        }

        // Both animators share the duration, so alpha rises from 0 to the color's own alpha and
        // back within each pass of the band.
        alphaAnimator = ValueAnimator.ofInt(0, Color.alpha(color), 0).apply {
            this.duration = this@ShimmerDrawable.duration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { updateAlpha(it) }
            start()
        }
    }

    fun stopAnimations() {
        shiftAnimator?.cancel()
        alphaAnimator?.cancel()
        shiftAnimator = null
        alphaAnimator = null
    }

    private fun updateShift(animator: ValueAnimator) {
        translateX = animator.animatedValue as Float
        invalidateSelf()
    }

    private fun updateAlpha(animator: ValueAnimator) {
        alpha = animator.animatedValue as Int
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        gradient?.let { grad ->
            shaderMatrix.reset()
            shaderMatrix.setTranslate(translateX, 0f)
            grad.setLocalMatrix(shaderMatrix)
        }
        // The offscreen layer lets DST_IN keep the gradient only where the background bitmap has
        // alpha, e.g. inside rounded corners, before the result is composited onto the view.
        val saveCount = canvas.saveLayer(RectF(bounds), null)
        try {
            canvas.drawRect(
                bounds.left.toFloat(), bounds.top.toFloat(),
                bounds.right.toFloat(), bounds.bottom.toFloat(), gradientPaint
            )
            backgroundBitmap?.takeIf { !it.isRecycled }?.let {
                canvas.drawBitmap(it, bounds.left.toFloat(), bounds.top.toFloat(), maskPaint)
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun getAlpha(): Int = gradientPaint.alpha

    override fun setAlpha(alpha: Int) {
        gradientPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        gradientPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
