/*
 * Image view that fills its padded area with the drawable, cropping any overflow, and lets the
 * caller choose which part of the overflow stays visible. Offsets run from 0 (left or top edge) to
 * 1 (right or bottom edge), and the constructors set them to the horizontal middle and the bottom.
 * Each size change and each offset change rebuilds the image matrix from the drawable, the view
 * size and the offsets.
 */
package com.melralix.hudnavigationapp21.utils.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class CropImageView : AppCompatImageView {
    private var cropOffsetX = CROP_OFFSET_X
    private var cropOffsetY = 0.5f

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {
        // With the MATRIX scale type the view draws through imageMatrix; any other scale type
        // would make ImageView compute its own matrix, and the crop would not apply.
        scaleType = ImageView.ScaleType.MATRIX
        setCropOffset(
            CROP_OFFSET_X,
            CROP_OFFSET_Y
        )
    }

    constructor(context: Context?) : this(context, null) {
        setCropOffset(
            CROP_OFFSET_X,
            CROP_OFFSET_Y
        )
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
        setCropOffset(
            CROP_OFFSET_X,
            CROP_OFFSET_Y
        )
    }

    // Scales the drawable to cover the view and shifts the visible part by the crop offsets.
    private fun updateCropMatrix() {
        val matrix = imageMatrix

        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom

        var drawableWidth = 0
        var drawableHeight = 0

        if (drawable != null) {
            drawableWidth = drawable.intrinsicWidth
            drawableHeight = drawable.intrinsicHeight
        }

        // Compares aspect ratios by cross-multiplying, so the drawable covers the whole view.
        // Example: a 200x100 drawable in a 100x100 view gives 20000 > 10000, so scale = 1. The
        // visible source area is 100x100, imageX = (200-100)*0.5 = 50 and imageY = (100-100)*1.0 =
        // 0, so the source rect (50,0,150,100) fills the view.
        val scale = if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            viewHeight.toFloat() / drawableHeight.toFloat()
        } else {
            viewWidth.toFloat() / drawableWidth.toFloat()
        }

        val scaledSizeX = viewWidth / scale
        val scaledSizeY = viewHeight / scale

        val imageX = (drawableWidth - scaledSizeX) * cropOffsetX
        val imageY = (drawableHeight - scaledSizeY) * cropOffsetY

        val srcRect = RectF(
            imageX,
            imageY,
            scaledSizeX + imageX,
            scaledSizeY + imageY
        )

        val dstRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())

        matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.FILL)

        imageMatrix = matrix
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateCropMatrix()
    }

    /**
     * Throws before changing anything unless both values lie within 0..1 inclusive.
     */
    fun setCropOffset(x: Float, y: Float) {
        if (x < 0 || y < 0 || x > 1 || y > 1) {
            throw IllegalArgumentException(
                "Offset values must be a float between 0.0 and 1.0"
            )
        }

        cropOffsetX = x
        cropOffsetY = y

        updateCropMatrix()
    }

    companion object {
        private const val CROP_OFFSET_X = 0.5f
        private const val CROP_OFFSET_Y = 1.0f
    }
}
