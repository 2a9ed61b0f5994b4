/*
 * For the local ALIGN_CENTER value on devices below Android Q, draw and getSize center the
 * drawable on the font's ascent-to-descent band themselves, and every other case goes to
 * ImageSpan. getSize widens the line metrics to the drawable height and returns its right bound as
 * the width. draw translates to the matching top, and both methods read the bounds that setSize
 * writes.
 */
package text.spans

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.style.ImageSpan

/**
 * API 29 미만에서 ALIGN_CENTER 정렬일 때 이미지를 글자 기준 세로 중앙에 그리는 ImageSpan
 */

class VerticalCenteredImageSpan : ImageSpan {

    companion object {
        const val VERTICAL_CORRECTION_RATE = 0.0f
        /**
         * This has the same value as DynamicDrawableSpan.ALIGN_CENTER, which the framework honors
         * only from API 29.
         */
        const val ALIGN_CENTER = 2

        /**
         * Scales the intrinsic width by size times 0.045 and truncates. For example, intrinsic
         * width 100 and size 16 give 100 * 16 * 0.045 = 72 pixels.
         */
        internal fun boundPixelOf(drawable: Drawable, size: Float): Int =
            (drawable.intrinsicWidth * size * 0.045f).toInt()
    }

    constructor(context: Context, resId: Int, verticalAlignment: Int) : super(
        context,
        resId,
        verticalAlignment
    )

    constructor(context: Context, bitmap: Bitmap, verticalAlignment: Int) : super(
        context,
        bitmap,
        verticalAlignment
    )

    constructor(drawable: Drawable, verticalAlignment: Int) : super(drawable, verticalAlignment)

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        paint.let {
            if (verticalAlignment == ALIGN_CENTER && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val b = drawable
                canvas.save()

                val fm = paint.fontMetricsInt

                val drawableHeight = b.bounds.bottom - b.bounds.top
                val fontHeight = (fm.descent - fm.ascent)
                val centerY = y + fm.descent - fontHeight / 2
                // With baseline 100, ascent -20, descent 6 and drawable height 30, centerY is 93
                // and the image top lands at 93 - 15 = 78.
                val transY = centerY - drawableHeight / 2 + (drawableHeight * VERTICAL_CORRECTION_RATE).toInt()

                canvas.translate(x, transY.toFloat())
                b.draw(canvas)
                canvas.restore()
            } else {
                super.draw(canvas, text, start, end, x, top, y, bottom, paint)
            }
        }
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return if (verticalAlignment == ALIGN_CENTER && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            drawable.bounds.apply {
                fm?.also {
                    val pfm = paint.fontMetricsInt
                    val fontHeightWas = (pfm.descent - pfm.ascent)
                    val drawableHeight = bottom - top
                    // The metrics span the drawable height around the font's middle. Ascent -20,
                    // descent 6 and height 30 give top -7 - 15 = -22 and bottom -7 + 15 = 8.
                    // Descent gets the correction and bottom does not.
                    val containerBottom = pfm.ascent + fontHeightWas / 2 + drawableHeight / 2
                    val containerTop = pfm.ascent + fontHeightWas / 2 - drawableHeight / 2
                    val correction = (drawableHeight * VERTICAL_CORRECTION_RATE).toInt()
                    it.top = containerTop + correction
                    it.ascent = it.top
                    it.descent = containerBottom + correction
                    it.bottom = containerBottom
                }
            }
            drawable.bounds.right
        } else {
            super.getSize(paint, text, start, end, fm)
        }
    }

    fun setSize(size: Float) {
        drawable.apply {
            val boundPixel = boundPixelOf(this, size)
            setBounds(0, 0, boundPixel, boundPixel)
        }
    }
}
