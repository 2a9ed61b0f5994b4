/*
 * Finds a child's position inside a NestedScrollView by summing left/top offsets up the parent
 * chain, and schedules a ScrollToViewTask that scrolls to that sum.
 */
package app.recyclerview.animation

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.widget.NestedScrollView

// Walks recursively up the hierarchy and accumulates parent offsets.
fun accumulateOffset(view: NestedScrollView, parent: ViewParent, child: View, point: Point) {

    if (parent is ViewGroup) {
        point.x = point.x + child.left
        point.y = point.y + child.top

        // The walk stops after adding the offset of the scroll view's direct child. For example, a
        // view at top 40 inside a container at top 200 gives y = 240.
        if (view == parent) {
            return
        } else {
            accumulateOffset(view, parent.getParent(), parent, point)
        }
    }

}


fun NestedScrollView.scrollToView(viewToScroll: View, offset: Int = 0, smoothScroll: Boolean = false) {
    val myRunnable = ScrollToViewTask(this, viewToScroll, offset, smoothScroll)
    // The scroll runs 100 ms later on the view's message queue, not immediately.
    this.postDelayed(myRunnable, 100)

}
