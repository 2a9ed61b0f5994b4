/*
 * Draws a seek-bar track for picking a reservation time range, and keeps the styling and time
 * state that this drawing needs, on behalf of a host View that calls its hooks. Times are kept as
 * fractional 10-minute slots, and a visible interval in milliseconds maps them onto blocks, which
 * are fractions of the bar width. The host calls loadFromAttributes once, then afterSuperOnLayout
 * to size the bar rectangles. For each frame it calls beforeSuperDraw before its own drawing and
 * afterSuperOnDraw after it, because the layer opened by the first is closed by the second.
 * Setting reserved intervals or a selection recomputes the block sets that afterSuperOnDraw
 * paints.
 */
package kr.mellevo.socarapp4.feature.reservation.time.slider

import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withSave
import app.format.currentMillis
import kr.mellevo.protocol.Interval
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import mellevo.Mellevo.R

class BarSupport(val view: View) {

    companion object {
        /**
         * Length of one slot in milliseconds (10 × 60,000 = 600,000), kept as Double so slot
         * positions can be fractional; 1,800,000 ms becomes 3.0 slots.
         */
        private val slotDuration = TimeUnit.MINUTES.toMillis(10).toDouble()
    }

    /**
     * A horizontal span of the bar: start and end are fractions of its width in 0..1, as produced
     * by getIntervalBlock.
     */
    data class Block(val start: Float, val end: Float)

    // Each holder applies its side effects only when set through delegation; the plain value setter just stores.

    inner class BarHeight(private val attrId: Int) : ReadWriteProperty<Any?, Int> {
        var value = 0
        fun loadFrom(typedArray: TypedArray) {
            value = typedArray.getDimensionPixelSize(attrId, value)
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            if (this.value == value) return
            this.value = value
            view.requestLayout()
        }
    }

    /**
     * Border thickness in pixels, added twice to the bar height and used to inset
     * barRectWithoutBorder, so a change needs a new layout.
     */
    inner class BorderWidth(private val attrId: Int) : ReadWriteProperty<Any?, Int> {
        var value = 0
        fun loadFrom(typedArray: TypedArray) {
            value = typedArray.getDimensionPixelSize(attrId, value)
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            if (this.value == value) return
            this.value = value
            view.requestLayout()
        }
    }

    /**
     * loadFrom copies the attribute into borderPaint without invalidating, since it runs before
     * the first draw; setValue does both.
     */
    inner class BorderColor(private val attrId: Int) : ReadWriteProperty<Any?, Int> {
        var value = 0
        fun loadFrom(typedArray: TypedArray) {
            value = typedArray.getColor(attrId, value)
            borderPaint.color = value
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            if (this.value == value) return
            this.value = value
            borderPaint.color = value
            view.invalidate()
        }
    }

    inner class BaseColor(private val attrId: Int) : ReadWriteProperty<Any?, Int> {
        var value = 0
        fun loadFrom(typedArray: TypedArray) {
            value = typedArray.getColor(attrId, value)
            basePaint.color = value
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            if (this.value == value) return
            this.value = value
            basePaint.color = value
            view.invalidate()
        }
    }

    /**
     * Unlike the colour holders, setValue has no equal-value check, so every assignment
     * invalidates; loadFrom reads a pixel size, so fractional dimensions are truncated.
     */
    inner class CornerRadius(private val attrId: Int) : ReadWriteProperty<Any?, Float> {
        var value = 0f
        fun loadFrom(typedArray: TypedArray) {
            value = typedArray.getDimensionPixelSize(attrId, value.toInt()).toFloat()
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Float = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
            this.value = value
            view.invalidate()
        }
    }

    inner class AvailableColor(private val attrId: Int) : ReadWriteProperty<Any?, Int> {
        var value = 0
        fun loadFrom(typedArray: TypedArray) {
            value = typedArray.getColor(attrId, value)
            availablePaint.color = value
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            if (this.value == value) return
            this.value = value
            availablePaint.color = value
            view.invalidate()
        }
    }

    inner class UnavailableColor(private val attrId: Int) : ReadWriteProperty<Any?, Int> {
        var value = 0
        fun loadFrom(typedArray: TypedArray) {
            value = typedArray.getColor(attrId, value)
            unavailablePaint.color = value
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            if (this.value == value) return
            this.value = value
            unavailablePaint.color = value
            view.invalidate()
        }
    }

    inner class OverlappedColor(private val attrId: Int) : ReadWriteProperty<Any?, Int> {
        var value = 0
        fun loadFrom(typedArray: TypedArray) {
            value = typedArray.getColor(attrId, value)
            overlappedPaint.color = value
        }

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            if (this.value == value) return
            this.value = value
            overlappedPaint.color = value
            view.invalidate()
        }
    }

    /**
     * Besides storing the interval, converting it to slots here keeps visibleStart and visibleEnd
     * consistent with it; a null interval leaves the previous slot bounds in place.
     */
    inner class VisibleInterval : ReadWriteProperty<Any?, Interval?> {
        var value: Interval? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): Interval? = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Interval?) {
            if (this.value == value) return
            this.value = value
            if (value != null) {
                // Plain value writes avoid the per-field requestLayout of VisibleTime; one request
                // follows below.
                visibleStart.value = value.startAt / slotDuration
                visibleEnd.value = value.endAt / slotDuration
            }
            view.requestLayout()
        }
    }

    inner class VisibleTime : ReadWriteProperty<Any?, Double> {
        var value = 0.0

        override fun getValue(thisRef: Any?, property: KProperty<*>): Double = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Double) {
            if (this.value == value) return
            this.value = value
            view.requestLayout()
        }
    }

    /**
     * Setting a selection bound recomputes the painted blocks at once, so each of two consecutive
     * start and end assignments triggers a full recalculation.
     */
    inner class SelectedTime : ReadWriteProperty<Any?, Double> {
        var value = 0.0

        override fun getValue(thisRef: Any?, property: KProperty<*>): Double = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Double) {
            if (this.value == value) return
            this.value = value
            calculateBlocks()
            view.invalidate()
        }
    }

    /**
     * Minimum selection length in milliseconds; it only affects later clamping in
     * setSelectedInterval, so no redraw is requested.
     */
    inner class MinimumDuration : ReadWriteProperty<Any?, Long> {
        var value = 0L

        override fun getValue(thisRef: Any?, property: KProperty<*>): Long = value

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
            this.value = value
        }
    }

    /**
     * Selection span in bar fractions, painted with availablePaint; reset to null whenever
     * calculateBlocks runs.
     */
    private var selectedBlock: Block? = null

    var barHeight = BarHeight(R.styleable.RangeSeekBar_rangeBarHeight)
    var barBorderWidth = BorderWidth(R.styleable.RangeSeekBar_rangeBorderWidth)
    var barBorderColor = BorderColor(R.styleable.RangeSeekBar_rangeBorderColor)
    var barBaseColor = BaseColor(R.styleable.RangeSeekBar_rangeBaseColor)
    var cornerRadius = CornerRadius(R.styleable.RangeSeekBar_rangeCornerRadius)
    var barAvailableColor = AvailableColor(R.styleable.RangeSeekBar_rangeAvailableColor)
    var barUnavailableColor = UnavailableColor(R.styleable.RangeSeekBar_rangeUnavailableColor)
    var barOverlappedColor = OverlappedColor(R.styleable.RangeSeekBar_rangeOverlappedColor)

    val barRect = RectF()
    val barRectWithoutBorder = RectF()

    /**
     * Reserved intervals already converted to bar fractions; only setReservedBlock writes it, and
     * calculateBlocks reads it.
     */
    private var reservedBlocks = setOf<Block>()
    /**
     * Everything painted as unavailable: the reserved blocks plus, when the visible range starts
     * in the past, the elapsed part up to now.
     */
    private var blocks = setOf<Block>()
    /**
     * Parts of the unavailable blocks that fall inside the selection, clipped to it and painted
     * over it with overlappedPaint.
     */
    private var unselectedBlocks = setOf<Block>()

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val availablePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unavailablePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val overlappedPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var minimumDuration = MinimumDuration()

    var visibleInterval = VisibleInterval()

    var visibleStart = VisibleTime()
    var visibleEnd = VisibleTime()

    var selectedStart = SelectedTime()
    var selectedEnd = SelectedTime()

    /**
     * Minimum duration in slots; a one-hour minimum gives 3,600,000 / 600,000 = 6.0.
     */
    val minimumSeekbarRange: Double get() = minimumDuration.value / slotDuration
    /**
     * Converts slot positions back to milliseconds; toLong truncates, so a fractional millisecond
     * is dropped.
     */
    val selectedInterval get() = Interval(
        (selectedStart.value * slotDuration).toLong(),
        (selectedEnd.value * slotDuration).toLong()
    )

    private val layerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * layerPaint composites the bar layer normally. maskPaint uses DST_IN, so when its layer is
     * restored only the pixels under the white rounded rectangle survive.
     */
    init {
        layerPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        whitePaint.color = Color.WHITE
        whitePaint.style = Paint.Style.FILL
    }

    /**
     * Each block is drawn on a canvas translated to barRect and scaled by its size, so block
     * fractions such as 0.25..0.5 land directly on the bar. The layers paint in this order:
     * border, base, unavailable, selected and overlapped. Overlapped comes last so it shows
     * through the selection.
     */
    fun afterSuperOnDraw(canvas: Canvas) {

        canvas.withSave {

            translate(barRect.left, barRect.top)
            scale(barRect.width(), barRect.height())

            drawRect(
                0f,
                0f,
                1f,
                1f,
                borderPaint
            )
        }

        canvas.withSave {

            // The base fill uses the inset rectangle, so the border paint shows only in the ring
            // of barBorderWidth around it.
            translate(barRectWithoutBorder.left, barRectWithoutBorder.top)
            scale(barRectWithoutBorder.width(), barRectWithoutBorder.height())

            drawRect(
                0f,
                0f,
                1f,
                1f,
                basePaint
            )
        }

        blocks.forEach {

            canvas.withSave {

                translate(barRect.left, barRect.top)
                scale(barRect.width(), barRect.height())

                drawRect(
                    it.start,
                    0f,
                    it.end,
                    1f,
                    unavailablePaint
                )
            }
        }

        selectedBlock?.let {

            canvas.withSave {

                translate(barRect.left, barRect.top)
                scale(barRect.width(), barRect.height())

                drawRect(
                    it.start,
                    0f,
                    it.end,
                    1f,
                    availablePaint
                )
            }
        }

        unselectedBlocks.forEach {

            canvas.withSave {

                translate(barRect.left, barRect.top)
                scale(barRect.width(), barRect.height())

                drawRect(
                    it.start,
                    0f,
                    it.end,
                    1f,
                    overlappedPaint
                )
            }
        }

        // Opens a mask layer; the white rounded rect drawn into it becomes the alpha mask applied
        // on restore.
        canvas.saveLayer(barRect, maskPaint)
        canvas.drawRoundRect(
            barRect,
            cornerRadius.value,
            cornerRadius.value,
            whitePaint
        )

        // The first restore merges the mask with DST_IN, trimming everything drawn since
        // beforeSuperDraw to rounded corners. The second closes the layer opened there, so
        // skipping beforeSuperDraw would unbalance the save stack.
        canvas.restore()
        canvas.restore()
    }

    /**
     * The arguments act as insets, not coordinates: right is subtracted from the view width and
     * bottom is added below the bar. With width 1000, insets 20/10/20/0, height 40 and border 2,
     * barRect is (20,10,980,54) and the inner rect is (22,12,978,52).
     */
    fun afterSuperOnLayout(left: Int, top: Int, right: Int, bottom: Int) {
        barRect.set(
            left.toFloat(),
            top.toFloat(),
            (view.width - right).toFloat(),
            (top.toFloat() + barHeight.value + 2 * barBorderWidth.value + bottom).toFloat()
        )
        barRectWithoutBorder.set(barRect)
        barRectWithoutBorder.top += barBorderWidth.value
        barRectWithoutBorder.bottom -= barBorderWidth.value
        barRectWithoutBorder.left += barBorderWidth.value
        barRectWithoutBorder.right -= barBorderWidth.value
    }

    fun beforeSuperDraw(canvas: Canvas) {
        // Everything the host draws after this call goes into a layer bounded by barRect, so the
        // later mask can trim it.
        canvas.saveLayer(barRect, layerPaint)
    }

    @SuppressLint("Recycle")
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Each holder reads its own index with its current value as default; recycle runs in
        // finally, so the TypedArray is released even if a read throws.
        view.context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, defStyleAttr, defStyleRes).run {
            try {

                barHeight.loadFrom(this)
                barBorderWidth.loadFrom(this)
                barBorderColor.loadFrom(this)
                barBaseColor.loadFrom(this)
                cornerRadius.loadFrom(this)
                barAvailableColor.loadFrom(this)
                barUnavailableColor.loadFrom(this)
                barOverlappedColor.loadFrom(this)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Nothing happens without a visible interval, and the previous reserved blocks stay. The new
     * blocks are only painted after the next calculateBlocks call, for example one caused by
     * setting a selection.
     */
    fun setReservedBlock(reservedIntervalList: List<Interval>) {

        val visibleInterval = visibleInterval.value ?: return

        val intervalLength = visibleInterval.endAt - visibleInterval.startAt

        reservedBlocks = reservedIntervalList.map {
            getIntervalBlock(
                baseAt = visibleInterval.startAt,
                interval = it,
                totalMillis = intervalLength
            )
        }.toSet()
    }

    fun setSelectedInterval(interval: Interval) {

        // Clamps the start so that a minimum-length range still fits before visibleEnd, and the
        // end so that one fits after visibleStart. coerceIn throws if the visible span is shorter
        // than the minimum.
        val start = (interval.startAt.toDouble() / slotDuration).coerceIn(visibleStart.value, visibleEnd.value - minimumSeekbarRange)
        val end = (interval.endAt.toDouble() / slotDuration).coerceIn(minimumSeekbarRange + visibleStart.value, visibleEnd.value)

        // Assigning .value skips the SelectedTime side effects, so blocks are recomputed and the
        // view invalidated once, below. Example: visible 0..144 slots, minimum 6, request 30..32 →
        // start 30, end raised to 36.
        selectedStart.value = start
        selectedEnd.value = when {
            start + minimumSeekbarRange > end -> start + minimumSeekbarRange
            else -> end
        }
        calculateBlocks()
        view.invalidate()
    }

    /**
     * Rebuilds the selected, unavailable and overlapped blocks from the visible interval, reserved
     * blocks, selection and current time. Without a visible interval it stops after clearing the
     * selection sets and leaves blocks as they were.
     */
    fun calculateBlocks() {

        this.selectedBlock = null
        this.unselectedBlocks = emptySet()

        val visibleInterval = visibleInterval.value ?: return

        val intervalLength = visibleInterval.endAt - visibleInterval.startAt

        val currentMillis = Long.currentMillis()

        // 방어식
        val nowInInterval = if (visibleInterval.startAt < currentMillis) {
            Interval(
                startAt = visibleInterval.startAt,
                endAt = currentMillis
            )
        } else null

        val nowBlock = nowInInterval?.run {
            getIntervalBlock(
                baseAt = visibleInterval.startAt,
                interval = this,
                totalMillis = intervalLength
            )
        }

        val selectedBlock = getIntervalBlock(
            baseAt = visibleInterval.startAt,
            interval = this.selectedInterval,
            totalMillis = intervalLength
        )
        this.selectedBlock = selectedBlock

        this.blocks = if (nowBlock != null) { reservedBlocks + (nowBlock) } else reservedBlocks

        // selectedBlock 이 존재하는 경우에만 unselectedBlocks 가 나타날 수 있다.
        if (selectedBlock != null) {

            val lowEdge = selectedBlock.start
            val highEdge = selectedBlock.end

            // Keeps blocks that overlap the selection and clips them to it. Blocks lying wholly
            // before lowEdge or wholly after highEdge are dropped. With selection 0.3..0.5, a
            // block 0.4..0.7 becomes 0.4..0.5.
            this.unselectedBlocks = blocks.asSequence().filterNot {
                when {
                    it.start < lowEdge && it.end <= lowEdge -> true
                    it.start >= highEdge && it.end > highEdge -> true
                    else -> false
                }
            }.map {
                Block(
                    it.start.coerceIn(lowEdge, highEdge),
                    it.end.coerceIn(lowEdge, highEdge)
                )
            }.toSet()
        }
    }

    /**
     * Offsets are truncated to whole minutes and then divided by the total minutes, with both ends
     * clamped to 0..1. With a 6-hour view, an interval from 1h to 2h past baseAt gives 60/360 ≈
     * 0.167 to 120/360 ≈ 0.333. Parts outside the view collapse onto 0 or 1.
     */
    fun getIntervalBlock(baseAt: Long, interval: Interval, totalMillis: Long): Block {

        return Block(
            start = (TimeUnit.MILLISECONDS.toMinutes((interval.startAt - baseAt)).let {
                when (totalMillis) {
                    // A zero-length visible interval maps every time to 0, so no division takes
                    // place.
                    0L -> 0f
                    else -> it / TimeUnit.MILLISECONDS.toMinutes(totalMillis).toFloat()
                }
            }).coerceIn(0f, 1f),

            end = (TimeUnit.MILLISECONDS.toMinutes((interval.endAt - baseAt)).let {
                when (totalMillis) {
                    0L -> 0f
                    else -> it / TimeUnit.MILLISECONDS.toMinutes(totalMillis).toFloat()
                }
            }).coerceIn(0f, 1f)
        )
    }
}
