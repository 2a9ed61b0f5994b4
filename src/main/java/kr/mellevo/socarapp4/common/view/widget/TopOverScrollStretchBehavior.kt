/*
 * A CoordinatorLayout behavior that turns unconsumed downward pull at the top of a nested scroll
 * into a stretch distance reported through onStretch, then animates that distance back to zero
 * when the scroll stops. Pull accumulates in stretchOffset and passes through a saturating curve
 * that never reaches stretchLimitPx. State tracks flings, and no stretch is produced while it is
 * FLING. Starting a new nested scroll cancels a running release.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.dimension.dpToPx
import app.dimension.pxToDp

class TopOverScrollStretchBehavior(
    private val stretchLimitPx: Int = DEFAULT_STRETCH_LIMIT_DP.dpToPx(),
    private val onStretch: (Int) -> Unit,
) : CoordinatorLayout.Behavior<View>() {

    companion object {
        const val DEFAULT_STRETCH_LIMIT_DP = 150
    }

    /**
     * Total unconsumed pull in px since the last stop; reset to 0 once the release animation
     * starts.
     */
    private var stretchOffset = 0
    private val releaseAnimator = ValueAnimator().apply {
        interpolator = DecelerateInterpolator()
        // On each animation frame, the current int value goes to onStretch, shrinking the stretch
        // toward 0.
        addUpdateListener(::onUpdateRelease)
    }

    private fun onUpdateRelease(valueAnimator: ValueAnimator) {
        val toStretchDistance = valueAnimator.animatedValue as Int
        onStretch.invoke(toStretchDistance)
    }

    var state = State.NORMAL

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        if (state == State.NORMAL) {
            state = State.FLING
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        // Only negative dyUnconsumed, meaning pull past the top, produces a stretch.
        if (dyUnconsumed >= 0) {
            return
        }
        if (state != State.FLING) {
            // Subtracting the negative dy increases the offset.
            stretchOffset -= dyUnconsumed

            // response curve
            val c = stretchLimitPx
            val inputX = stretchOffset
            // The result is c - c²/(x + c): 0 at x = 0, rising toward c. With c = 300 and an
            // offset of 300, the stretch is 300 - 90000/600 = 150.
            val toStretchDistance = (c.toFloat() - c * c / (inputX + c.toFloat())).toInt()
            onStretch(toStretchDistance)
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // A scroll that starts during a fling is marked, so its stop moves the state back to FLING
        // rather than NORMAL.
        if (state == State.FLING) {
            state = State.SCROLL_AFTER_FLING
        }
        if (releaseAnimator.isRunning) {
            // cancel previous release animation
            releaseAnimator.cancel()
        }
        // Accepts every nested scroll, whatever its axes or type.
        return true
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        if (stretchOffset > 0) {
            // The same curve as onNestedScroll gives the stretch currently shown, which is where
            // the release starts.
            val fromPx = run {
                // response curve
                val c = stretchLimitPx
                val inputX = stretchOffset
                (c.toFloat() - c * c / (inputX + c.toFloat())).toInt()
            }
            releaseAnimator.setIntValues(fromPx, 0)
            // The duration in ms equals the stretch in dp, e.g. an 80 dp stretch animates over 80
            // ms.
            releaseAnimator.duration = Math.abs(fromPx.pxToDp()).toLong()
            releaseAnimator.start()
            stretchOffset = 0
        }
        // Each stop steps back one level: SCROLL_AFTER_FLING becomes FLING, FLING becomes NORMAL,
        // and NORMAL stays.
        state = when (state) {
            State.NORMAL -> state
            State.FLING -> State.NORMAL
            State.SCROLL_AFTER_FLING -> State.FLING
        }
    }

    enum class State {
        NORMAL,
        FLING,
        SCROLL_AFTER_FLING,
    }
}
