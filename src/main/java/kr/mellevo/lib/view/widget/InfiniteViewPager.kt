/*
 * A pager that moves to the next page on a timer and, on some listener events, jumps from the
 * outer pages to inner ones. The timer is one Runnable posted with postDelayed. It is re-posted on
 * attach, on timer changes, on every touch event and after each qualifying listener event, and it
 * is removed on detach. The timer is held back while a touch gesture is in progress.
 */
package kr.mellevo.lib.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kr.mellevo.lib.view.design.widget.DesignViewPager
import app.recyclerview.animation.PageChangeListener

class InfiniteViewPager : DesignViewPager {

    private var pageListener: PageChangeListener? = null
    private var autoAdvanceDelay: Long = 0L
    private var userInteracting = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // Moves to the next page, wrapping around after the last one.
    private val advanceRunnable = Runnable {
        val itemCount = adapter?.count ?: 0

        if (itemCount > 1) {
            // Example: with 5 items, page 4 wraps to page 0; with one item or none, nothing moves.
            val nextPage = (currentItem + 1) % itemCount

            setCurrentItem(nextPage, true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The body runs only when the listener's second argument is 0.
        val listener = PageChangeListener({ _, position ->
            if (position != 0) {
                return@PageChangeListener
            }

            with(this@InfiniteViewPager) {
                val currentItem = currentItem
                val itemCount = adapter?.count ?: 0

                // Example: with 5 items, page 0 jumps to page 3 and page 4 jumps to page 1, both
                // without animation; with two items or fewer, no jump happens, but the timer is
                // still restarted.
                if (itemCount > 2) {
                    // Jump from the first/last page to its counterpart inside the range.
                    when (currentItem) {
                        0 -> {
                            setCurrentItem(itemCount - 2, false)
                        }
                        itemCount - 1 -> {
                            setCurrentItem(1, false)
                        }
                    }

                }

                restartAutoAdvance()
            }
        })
        pageListener = listener

        super.addOnPageChangeListener(listener)
        restartAutoAdvance()
    }

    override fun onDetachedFromWindow() {
        pageListener?.let {
            removeOnPageChangeListener(it)
        }
        removeCallbacks(advanceRunnable)

        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        updateInteractionState(event)

        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        updateInteractionState(event)

        return super.onTouchEvent(event)
    }

    fun setAutoAdvanceTimer(delayMillis: Long) {
        autoAdvanceDelay = delayMillis
        restartAutoAdvance()
    }

    fun restartAutoAdvance() {
        val runnable = advanceRunnable

        removeCallbacks(runnable)

        // The Runnable is posted only when the delay is at least 1000 ms, so a delay of 0 turns
        // auto-advance off; any pending post is removed first, so at most one remains.
        if (!userInteracting && autoAdvanceDelay >= MIN_AUTO_ADVANCE_TIMER && isAttachedToWindow) {
            postDelayed(runnable, autoAdvanceDelay)
        }
    }

    fun updateInteractionState(event: MotionEvent?) {
        // Any action other than UP or CANCEL, including a null event, marks the user as
        // interacting, which holds the timer until the gesture ends.
        userInteracting = when (event?.action) {
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> false
            else -> true
        }

        restartAutoAdvance()
    }

    companion object {

        internal const val MIN_AUTO_ADVANCE_TIMER = 1_000L
    }
}
