/*
 * Scrolls a RecyclerView to a position, either smoothly through a custom scroller or instantly
 * with an offset.
 */
package app.ui.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import ui.recycler.OffsetSmoothScroller

fun RecyclerView.scrollToPositionTop(
    position: Int,
    smooth: Boolean,
    offset: Int = 0,
    duration: Long? = null
) {
   // The smooth path works with any layout manager and passes duration narrowed to Int, or null.
   // The instant path acts only when the layout manager is a LinearLayoutManager and otherwise
   // does nothing.
   when(smooth) {
       true -> this.run {
           val layoutManager = layoutManager
           val smoothScroller = OffsetSmoothScroller(context, offset, duration?.toInt())
           smoothScroller.targetPosition = position
           layoutManager?.startSmoothScroll(smoothScroller)
       }
       else -> this.run {
           (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position,offset)
       }
   }
}

fun RecyclerView.scrollToPositionWithDuration(position: Int, duration: Long) {
    layoutManager?.run {
        val smoothScroller = object : LinearSmoothScroller(context) {
            // LinearSmoothScroller asks this for each scrolling step, so every step takes the
            // fixed duration whatever its distance dx.
            override fun calculateTimeForScrolling(dx: Int): Int = duration.toInt()
        }

        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
