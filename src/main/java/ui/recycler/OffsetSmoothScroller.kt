/*
 * Smooth-scrolls a RecyclerView so the target view's start edge stops offset pixels past the start
 * padding. Snap preference is fixed to start on both axes. Time per pixel is doubled, which halves
 * the scroll speed. A non-null durationOverride replaces the computed time for every distance.
 */
package ui.recycler

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/*
 * 어뎁터 리스트의 자동 스크롤에 사용하는 스크롤 객체를 제공합니다.
 */
class OffsetSmoothScroller(
    context: Context,
    val offset: Int,
    val durationOverride: Int? = null
) : LinearSmoothScroller(context) {
    final override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
    final override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun calculateSpeedPerPixel(metrics: DisplayMetrics): Float {
        return super.calculateSpeedPerPixel(metrics) * 2
    }

    final override fun calculateTimeForScrolling(dx: Int): Int {
        return durationOverride ?: super.calculateTimeForScrolling(dx)
    }

    override fun calculateDxToMakeVisible(view: View?, snapPreference: Int): Int {
        // With no layout manager, or when horizontal scrolling is off, the view needs no
        // horizontal movement.
        return layoutManager?.let {
            if (it.canScrollHorizontally()) {
                val params = view!!.layoutParams as RecyclerView.LayoutParams
                // Margins are included so that the view's outer margin edge, not its decorated
                // edge, lands on the start line.
                val left = it.getDecoratedLeft(view) - params.leftMargin
                val right = it.getDecoratedRight(view) + params.rightMargin
                // Example: paddingLeft 16 and offset 24 give a start of 40. With a view left of
                // 100, calculateDtToFit returns 40 - 100 = -60, which moves the view to 40.
                val start = it.paddingLeft + offset
                val end = it.width - it.paddingRight
                calculateDtToFit(left, right, start, end, snapPreference)
            }
            else
                0
        } ?: 0
    }

    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
        return layoutManager?.let {
            if (it.canScrollVertically()) {
                val params = view!!.layoutParams as RecyclerView.LayoutParams
                val top = it.getDecoratedTop(view) - params.topMargin
                val bottom = it.getDecoratedBottom(view) + params.bottomMargin
                // Vertical counterpart, where top padding plus offset sets the start line.
                val start = it.paddingTop + offset
                val end = it.height - it.paddingBottom
                calculateDtToFit(top, bottom, start, end, snapPreference)
            }
            else
                0
        } ?: 0
    }
}
