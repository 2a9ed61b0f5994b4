/*
 * Draws a horizontal bar of coloured blocks for a Timeline. setData turns intervals into Block
 * fractions of the timeline's span, and onDraw scales the canvas so those fractions fill the view.
 * Unavailable blocks are drawn grey, the selected interval blue over them, and the remaining
 * blocks darker grey on top. Until setData runs, only the empty sets exist; setData stores the
 * blocks and calls invalidate to schedule the next draw.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import app.device2.getColorCompat
import app.dimension.DimensionUtils
import app.format.currentMillis
import kr.mellevo.lib.view.design.widget.DesignView
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.Timeline
import mellevo.Mellevo.R
import java.util.concurrent.TimeUnit

class TimelineView : DesignView {

    companion object {

        val BORDER_WIDTH = DimensionUtils.dpToPx(1f)

        /**
         * Positions are whole minutes from startAt divided by the total minutes. For a 240-minute
         * timeline, an interval starting 60 and ending 120 minutes after startAt gives Block(0.25,
         * 0.5). A zero total yields Block(0, 0), and toMinutes drops leftover seconds.
         */
        private fun createBlock(startAt: Long, interval: Interval?, totalMillis: Long): Block {
            val startAtMillis = interval?.startAt ?: 0
            val endAtMillis = interval?.endAt ?: 0
            return Block(
                start = if (totalMillis == 0L) 0.0f else TimeUnit.MILLISECONDS.toMinutes(startAtMillis - startAt) / TimeUnit.MILLISECONDS.toMinutes(totalMillis).toFloat(),
                end = if (totalMillis == 0L) 0.0f else TimeUnit.MILLISECONDS.toMinutes(endAtMillis - startAt) / TimeUnit.MILLISECONDS.toMinutes(totalMillis).toFloat()
            )
        }
    }

    /**
     * Start and end are fractions of the timeline span, which onDraw uses directly as x
     * coordinates after scaling.
     */
    data class Block(val start: Float, val end: Float)

    /**
     * Reused on every draw instead of allocating new rects inside onDraw.
     */
    private val clipBounds: Rect = Rect()
    private val clipBoundsF: RectF = RectF()
    private val blendPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var interval: Interval? = null
    private var timeline: Timeline? = null

    @ColorInt
    private var unavailableColor: Int = 0
    @ColorInt
    private var selectedColor: Int = 0
    @ColorInt
    private var remainderColor: Int = 0

    private var currentBlock: Block? = null
    private var unavailableBlocks: Set<Block> = emptySet()
    private var remainingBlocks: Set<Block> = emptySet()

    constructor(context: Context) : super(context) { initPaints() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initPaints() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initPaints() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) { initPaints() }

    private fun initPaints() {
        blendPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        fillPaint.style = Paint.Style.FILL

        // Colours are resolved from resources once, at construction, because every constructor
        // calls initPaints.
        context.apply {
            @ColorInt val backgroundColor = getColorCompat(R.color.background)
            unavailableColor = getColorCompat(R.color.grey040)
            selectedColor = getColorCompat(R.color.blue050)
            remainderColor = getColorCompat(R.color.grey050)
        }
    }

    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.getClipBounds(clipBounds)
        clipBoundsF.set(clipBounds)

        // An offscreen layer is opened only for non-hardware layer types. The matching restore at
        // the end checks the same condition, so saves and restores stay balanced.
        if (layerType != View.LAYER_TYPE_HARDWARE) {
            canvas.saveLayer(clipBoundsF, blendPaint)
        }
        canvas.save()
        canvas.save()
        // After scaling, x from 0 to 1 spans the clip width and y from 0 to 1 reaches the clip's
        // bottom edge, so each block covers the full height between its fractions.
        canvas.scale(clipBoundsF.width(), clipBoundsF.bottom)

        fillPaint.color = unavailableColor
        for (block: Block in unavailableBlocks) {
            canvas.drawRect(block.start, 0.0f, block.end, 1.0f, fillPaint)
        }

        fillPaint.color = selectedColor
        currentBlock?.let { canvas.drawRect(it.start, 0.0f, it.end, 1.0f, fillPaint) }

        // Drawn last, so remaining blocks cover the selected block wherever they overlap.
        fillPaint.color = remainderColor
        for (block: Block in remainingBlocks) {
            canvas.drawRect(block.start, 0.0f, block.end, 1.0f, fillPaint)
        }

        canvas.restore()

        canvas.restore()
        if (layerType != View.LAYER_TYPE_HARDWARE) {
            canvas.restore()
        }
    }

    fun setData(interval: Interval?, timeline: Timeline?) {
        this.interval = interval
        this.timeline = timeline

        val startAt: Long = timeline?.interval?.startAt ?: 0
        val endAt: Long = timeline?.interval?.endAt ?: 0
        val totalMillis: Long = endAt - startAt
        val currentMillis: Long = Long.currentMillis()

        // When the interval list is present and the timeline started before now, the span from its
        // start to now is added as one more unavailable interval. A null timeline or a null list
        // gives an empty set, and the set merges identical blocks.
        unavailableBlocks = this.timeline?.unavailableIntervals
            ?.plus(if (startAt < currentMillis) Interval(startAt = startAt, endAt = currentMillis) else null)
            ?.filterNotNull()
            ?.map { createBlock(startAt, it, totalMillis) }
            ?.toSet() ?: emptySet()

        currentBlock = createBlock(startAt, this.interval, totalMillis)

        // createBlock never returns null, so currentBlock is set at this point.
        val startFraction: Float = currentBlock!!.start
        val endFraction: Float = currentBlock!!.end
        // Each unavailable block is tested with a filter built from the selected block's fractions
        // and dropped if the filter accepts it. Otherwise it is passed through a clamp function
        // built from the same bounds.
        remainingBlocks = unavailableBlocks.asSequence()
            .filterNot { BlockInRangeFilter(startFraction, endFraction).invoke(it) }
            .map { BlockClampFunction(startFraction, endFraction).invoke(it) }
            .toSet()
        invalidate()
    }
}
