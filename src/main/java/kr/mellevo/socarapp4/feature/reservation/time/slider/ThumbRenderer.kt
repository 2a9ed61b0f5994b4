/*
 * Draws a range slider's value label below its bar. A thin line drops from the bar at the current
 * position to a rounded box that holds the thumb's text, and the box has a border and, while
 * pressed, a state-coloured overlay. Each styling value lives in its own holder class, which keeps
 * the matching Paint or drawable in step and invalidates or re-lays out the host view when it
 * changes. Text size drives both the measured box size and the text bounds, so its holder
 * recomputes both size holders. loadFromAttributes reads the styled attributes, and
 * afterSuperOnDraw then paints everything from the bar rectangle and value range.
 */
package kr.mellevo.socarapp4.feature.reservation.time.slider

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Size
import android.util.SizeF
import android.view.View

import androidx.annotation.AttrRes
import androidx.core.graphics.withSave

import app.device2.getColorCompat
import app.device2.getFontCompat
import app.dimension.dpToPx

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import mellevo.Mellevo.R

internal class ThumbRenderer(val view: View) {

    var thumbRadius = ThumbRadiusProperty(R.styleable.RangeSeekBar_rangeThumbRadius)
    var thumbTextSize = ThumbTextSizeProperty(R.styleable.RangeSeekBar_rangeThumbTextSize)
    var thumbTextColor = ThumbTextColorProperty(R.styleable.RangeSeekBar_rangeThumbTextColor)
    var thumbBaseColor = ThumbBaseColorProperty(R.styleable.RangeSeekBar_rangeThumbBaseColor)
    var thumbBorderColor = ThumbBorderColorProperty(R.styleable.RangeSeekBar_rangeThumbBorderColor)
    var thumbForegroundColor = ThumbForegroundColorProperty(R.styleable.RangeSeekBar_rangeThumbForegroundColor)

    var thumbSize = ThumbSizeProperty()
    var thumbType = ThumbTypeProperty()
    var thumbPressed = ThumbPressedProperty()

    /**
     * Assigned as the overlay drawable's state just before drawing, so its ColorStateList resolves
     * to the pressed colour.
     */
    private val pressedState = intArrayOf(android.R.attr.state_pressed)
    private val thumbBasePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    internal val foregroundDrawable = GradientDrawable()

    init {
        val context = view.context

        // TrackLine Drawing

        trackLinePaint.color = context.getColorCompat(R.color.grey070)

        // Border Drawing

        borderPaint.style = Paint.Style.STROKE
        // The stroke is centred on the rounded rect's edge, which is why afterSuperOnDraw insets
        // the content rect by half of this width.
        borderPaint.strokeWidth = THUMB_BORDER_WIDTH.toFloat()

        // Text Drawing

        thumbTextPaint.textAlign = Paint.Align.CENTER
        // The typeface is set before any text is measured, so the bounds computed by the size
        // holders reflect the bold face.
        thumbTextPaint.typeface = Typeface.create(context.getFontCompat(R.font.spoqa_han_sans), Typeface.BOLD)
    }

    @SuppressLint("Recycle")
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // The array is recycled in finally, so it is released even when one of the loads throws.
        view.context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, defStyleAttr, defStyleRes).apply {
            try {
                // Holders read in this order; thumbTextSize also remeasures thumbSize and
                // thumbType, so later loads see the new paint size.
                thumbRadius.loadFrom(this)
                thumbTextSize.loadFrom(this)
                thumbTextColor.loadFrom(this)
                thumbBaseColor.loadFrom(this)
                thumbBorderColor.loadFrom(this)
                thumbForegroundColor.loadFrom(this)
            } finally {
                this.recycle()
            }
        }
    }

    /**
     * Paints in back-to-front order: track line, filled base, border, text, then the pressed
     * overlay on top. Each step is wrapped in withSave so its translate or scale does not leak
     * into the next.
     */
    fun afterSuperOnDraw(canvas: Canvas, barRect: RectF, start: Double, min: Double, max: Double) {
        val progressWidth = barRect.right - barRect.left
        val thumbTop = barRect.bottom + THUMB_MARGIN
        // Baseline that centres the text in the box; bounds are relative to the baseline, e.g. top
        // -30, bottom 6 gives height 36, so the baseline is centre + 18 - 6 = centre + 12 and the
        // glyphs span centre ± 18.
        val textY = thumbTop + thumbSize.valueHalf.height + thumbType.heightHalf - thumbType.bottom
        // Position of the thumb along the bar; an empty range keeps it at the left edge
        val range = max - min
        // Linear map of start onto the bar, e.g. left 100, right 500, min 0, max 10, start 2.5
        // gives 100 + 400 × 0.25 = 200.
        val progressX = barRect.left + progressWidth * (if (range == 0.0) 0F else {
            (start - min).toFloat() / range.toFloat()
        })

        val thumbLeft = progressX - thumbSize.valueHalf.width
        // With a 102px-wide box and a 2px border, content starts 1px in and is 100px wide, so the
        // centred stroke covers exactly the 102px.
        val thumbContentLeft = thumbLeft + THUMB_BORDER_WIDTH_HALF
        val thumbContentTop = thumbTop + THUMB_BORDER_WIDTH_HALF
        val thumbContentWidth = (thumbSize.value.width - THUMB_BORDER_WIDTH).toFloat()
        val thumbContentHeight = (thumbSize.value.height - THUMB_BORDER_WIDTH).toFloat()

        // TrackLine

        canvas.withSave {

            // A unit square is scaled to the line width and the gap from the bar top to the box
            // top, centred on progressX.
            translate(progressX - THUMB_LINE_WIDTH_HALF, barRect.top)
            scale(THUMB_LINE_WIDTH.toFloat(), thumbTop - barRect.top)
            drawRect(0f, 0f, 1f, 1f, trackLinePaint)
        }

        // Thumb

        canvas.withSave {

            translate(thumbContentLeft, thumbContentTop)
            drawRoundRect(
                0F, 0F,
                thumbContentWidth, thumbContentHeight,
                thumbRadius.value.toFloat(), thumbRadius.value.toFloat(),
                thumbBasePaint
            )
        }

        // Border

        canvas.withSave {

            translate(thumbContentLeft, thumbContentTop)
            drawRoundRect(
                0F, 0F,
                thumbContentWidth, thumbContentHeight,
                thumbRadius.value.toFloat(), thumbRadius.value.toFloat(),
                borderPaint
            )
        }

        // Text

        canvas.withSave {

            translate(progressX, textY)
            // The paint uses centre alignment, so x = 0 after the translate puts the text's middle
            // on progressX.
            drawText(thumbType.value.text, 0F, 0F, thumbTextPaint)
        }

        if (thumbPressed.value) {

            canvas.withSave {

                translate(thumbContentLeft, thumbContentTop)
                foregroundDrawable.apply {

                    // The state is set on every draw, before bounds and radius, so the pressed
                    // colour is chosen whenever the overlay appears.
                    state = pressedState
                    cornerRadius = thumbRadius.value.toFloat()
                    // Float content size is truncated to whole pixels for the drawable bounds.
                    bounds = Rect(0, 0, thumbContentWidth.toInt(), thumbContentHeight.toInt())
                }.draw(canvas)
            }
        }
    }

    inner class ThumbRadiusProperty(
        @AttrRes
        private val attrId: Int
    ) : ReadWriteProperty<Any?, Int> {

        var value: Int = 0

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

        /**
         * Equal values return early, so redundant assignments cause no redraw.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {

            if (this.value == value) return

            this.value = value
            view.invalidate()
        }

        fun loadFrom(typedArray: TypedArray) {

            // The current value is the fallback when the attribute is absent.
            value = typedArray.getDimensionPixelSize(attrId, value)
        }
    }

    inner class ThumbTextSizeProperty(
        @AttrRes
        private val attrId: Int
    ) : ReadWriteProperty<Any?, Int> {

        var value: Int = 0

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

        /**
         * Size changes alter the box geometry, so this requests layout rather than just
         * invalidating.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            if (this.value == value) return

            this.value = value
            thumbTextPaint.textSize = value.toFloat()

            thumbSize.calculateSize()
            thumbType.calculateSize()

            view.requestLayout()
        }

        /**
         * Unlike setValue, this applies paint and size directly without requesting layout, since
         * it runs while attributes are being read.
         */
        fun loadFrom(typedArray: TypedArray) {

            value = typedArray.getDimensionPixelSize(attrId, value)
            thumbTextPaint.textSize = value.toFloat()

            thumbSize.calculateSize()
            thumbType.calculateSize()
        }
    }

    inner class ThumbTextColorProperty(
        @AttrRes
        private val attrId: Int
    ) : ReadWriteProperty<Any?, Int> {

        var value: Int = 0

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {

            if (this.value == value) return

            this.value = value
            thumbTextPaint.color = value

            view.invalidate()
        }

        fun loadFrom(typedArray: TypedArray) {

            // Falls back to the current colour when the attribute is missing.
            value = typedArray.getColor(attrId, value)
            thumbTextPaint.color = value
        }
    }

    inner class ThumbBaseColorProperty(
        @AttrRes
        private val attrId: Int
    ) : ReadWriteProperty<Any?, Int> {

        var value: Int = 0

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {

            if (this.value == value) return

            this.value = value
            thumbBasePaint.color = value

            view.invalidate()
        }

        fun loadFrom(typedArray: TypedArray) {

            value = typedArray.getColor(attrId, value)

            thumbBasePaint.color = value
        }
    }

    inner class ThumbBorderColorProperty(
        @AttrRes
        private val attrId: Int
    ) : ReadWriteProperty<Any?, Int> {

        var value: Int = 0

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {

            if (this.value == value) return

            this.value = value
            borderPaint.color = value

            view.invalidate()
        }

        fun loadFrom(typedArray: TypedArray) {

            value = typedArray.getColor(attrId, value)
            borderPaint.color = value
        }
    }

    inner class ThumbForegroundColorProperty(
        @AttrRes private val attrId: Int
    ) : ReadWriteProperty<Any?, ColorStateList?> {

        var value: ColorStateList? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): ColorStateList? = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: ColorStateList?) {

            if (this.value == value) return

            this.value = value
            foregroundDrawable.color = value

            view.invalidate()
        }

        fun loadFrom(typedArray: TypedArray) {

            // No fallback here: a missing attribute yields null and replaces any earlier list on
            // the drawable.
            value = typedArray.getColorStateList(attrId)
            foregroundDrawable.color = value
        }
    }

    inner class ThumbTypeProperty : ReadWriteProperty<Any?, RangeSeekBar.Thumb> {

        var height: Float = 0F
        /**
         * Computed from height once at construction, when it is 0; calculateSize keeps it in step
         * afterwards.
         */
        var heightHalf = height / 2F
        var bottom: Float = 0F

        var value: RangeSeekBar.Thumb = RangeSeekBar.Thumb.START

        override fun getValue(thisRef: Any?, property: KProperty<*>): RangeSeekBar.Thumb = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: RangeSeekBar.Thumb) {

            if (this.value == value) return

            this.value = value

            calculateSize()
            view.requestLayout()
        }

        fun loadFrom(thumb: RangeSeekBar.Thumb) {

            this.value = thumb

            calculateSize()
        }

        fun calculateSize() {

            val rect = Rect()
            // Bounds are measured relative to the baseline, so rect.bottom is the descent below
            // it, which afterSuperOnDraw subtracts.
            thumbTextPaint.getTextBounds(value.text, 0, value.text.length, rect)

            this.height = rect.height().toFloat()
            this.heightHalf = this.height / 2F

            this.bottom = rect.bottom.toFloat()
        }
    }

    inner class ThumbSizeProperty : ReadWriteProperty<Any?, Size> {

        /**
         * The box is sized from this thumb's text, set only by loadFrom, independently of
         * thumbType.value.
         */
        var thumb: RangeSeekBar.Thumb = RangeSeekBar.Thumb.START

        /**
         * The setter refreshes valueHalf on every assignment, so the draw code can rely on the
         * half size matching.
         */
        var value: Size = Size(0, 0)
            set(value) {
                field = value
                this.valueHalf = SizeF(value.width / 2F, value.height / 2F)
            }
        var valueHalf: SizeF = SizeF(0F, 0F)

        override fun getValue(thisRef: Any?, property: KProperty<*>): Size = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Size) {

            if (this.value == value) return

            this.value = value

            calculateSize()
            view.requestLayout()
        }

        fun loadFrom(thumb: RangeSeekBar.Thumb) {

            this.thumb = thumb

            calculateSize()
        }

        fun calculateSize() {

            val rect = Rect()
            thumbTextPaint.getTextBounds(thumb.text, 0, thumb.text.length, rect)

            // Padding on both sides plus text plus border, e.g. padding 20, text 60, border 2
            // gives a width of 20 × 2 + 60 + 2 = 102.
            this.value = Size(
                THUMB_PADDING_HORIZONTAL * 2 + rect.width() + THUMB_BORDER_WIDTH,
                THUMB_PADDING_VERTICAL * 2 + rect.height() + THUMB_BORDER_WIDTH
            )
        }
    }

    inner class ThumbPressedProperty : ReadWriteProperty<Any?, Boolean> {

        var value: Boolean = false

        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {

            // Pressed state only changes the overlay, so a redraw is enough and layout is
            // untouched.
            if (this.value == value) return

            this.value = value
            view.invalidate()
        }
    }

    companion object {

        /**
         * These values are whole pixels converted from dp; the half widths are Float so centring
         * does not lose the odd pixel.
         */
        val THUMB_LINE_WIDTH = dpToPx(2F)
        val THUMB_LINE_WIDTH_HALF = THUMB_LINE_WIDTH / 2F

        val THUMB_MARGIN = dpToPx(24F)

        val THUMB_PADDING_HORIZONTAL = dpToPx(10F)
        val THUMB_PADDING_VERTICAL = dpToPx(9F)
        val THUMB_BORDER_WIDTH = dpToPx(1F)
        val THUMB_BORDER_WIDTH_HALF = THUMB_BORDER_WIDTH / 2F
    }
}
