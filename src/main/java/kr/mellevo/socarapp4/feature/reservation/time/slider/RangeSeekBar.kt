package kr.mellevo.socarapp4.feature.reservation.time.slider

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.relay.StateRelay
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Interval

/**
 * The rental time bar of the slider screen: the visible window with its unavailable blocks and the
 * selected interval drawn by BarSupport, the start thumb drawn by ThumbRenderer. Dragging moves the
 * selection (its length kept) and publishes it as a user edit. Written from its callers
 * (DateTimeSliderActivity, BarSupport, ThumbRenderer, StartThumbSupplier, the slider layout).
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    enum class Thumb(val text: String) { START("START"), END("END") }

    /** What the bar shows: the visible window and the intervals that can't be booked in it. */
    data class Option(val visibleInterval: Interval?, val unavailableIntervals: List<Interval>)

    data class SelectedInterval(val interval: Interval, val isUserEdit: Boolean)

    private val bar = BarSupport(this)
    private val thumbs = ThumbRenderer(this)
    private var adjustScrollListener: (() -> Unit)? = null
    private var dragStartX = 0F
    private var dragStartInterval: Interval? = null

    val selectedIntervals = StateRelay.create<Optional<SelectedInterval>>(Optional.none())

    var isLoading: Boolean = false
        set(value) {
            field = value
            alpha = if (value) 0.5F else 1F
        }

    var carAvailability: Any? = null
        set(value) {
            field = value
            invalidate()
        }

    private var isZoom = false

    private var visibleInterval: Interval? by bar.visibleInterval

    init {
        bar.loadFromAttributes(attrs, defStyleAttr, 0)
        thumbs.loadFromAttributes(attrs, defStyleAttr, 0)
    }

    fun setAdjustScrollListener(listener: () -> Unit) {
        adjustScrollListener = listener
    }

    fun setRecommendInterval(interval: Interval) {
        bar.setSelectedInterval(interval)
        selectedIntervals.onNext(SelectedInterval(bar.selectedInterval, false).asOptional())
    }

    /** Places the interval the screen opened with, without publishing it as a selection or an edit. */
    fun setOpeningInterval(interval: Interval) = bar.setSelectedInterval(interval)

    fun setOption(option: Option) {
        visibleInterval = option.visibleInterval
        bar.setReservedBlock(option.unavailableIntervals)
        bar.calculateBlocks()
        invalidate()
    }

    fun setZoom(zoom: Boolean) {
        isZoom = zoom
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        bar.afterSuperOnLayout(paddingLeft, paddingTop, paddingRight, 0)
    }

    override fun draw(canvas: Canvas) {
        bar.beforeSuperDraw(canvas)
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bar.afterSuperOnDraw(canvas)
        thumbs.afterSuperOnDraw(canvas, bar.barRect, bar.selectedStart.value, bar.visibleStart.value, bar.visibleEnd.value)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isLoading || visibleInterval == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragStartX = event.x
                dragStartInterval = bar.selectedInterval
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val start = dragStartInterval ?: return false
                val visible = visibleInterval ?: return false
                val width = bar.barRect.width().takeIf { it > 0F } ?: return false
                val shift = ((event.x - dragStartX) / width * (visible.endAt - visible.startAt)).toLong()
                bar.setSelectedInterval(Interval(start.startAt + shift, start.endAt + shift))
                adjustScrollListener?.invoke()
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    dragStartInterval = null
                    selectedIntervals.onNext(SelectedInterval(bar.selectedInterval, true).asOptional())
                }
            }
        }
        return true
    }
}
