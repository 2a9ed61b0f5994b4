/*
 * Gives ScrollView versions of the offset walk and the scroll helper. scrollToView posts a
 * ScrollToViewRunnable 100 ms later.
 */
package app.recyclerview.animation

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ScrollView
import app.keyboard.ScrollToViewRunnable

// Walks recursively up the hierarchy and accumulates parent offsets.
fun accumulateOffset(view: ScrollView, parent: ViewParent, child: View, point: Point) {
    if (parent is ViewGroup) {
        point.x = point.x + child.left
        point.y = point.y + child.top

        // This ends after the scroll view's direct child, so the scroll view's own position is
        // never added.
        if (view == parent) {
            return
        } else {
            accumulateOffset(view, parent.getParent(), parent, point)
        }
    }
}

fun ScrollView.scrollToView(viewToScroll: View, offset: Int = 0) {
    val myRunnable = ScrollToViewRunnable(this, viewToScroll, offset, 1)
    this.postDelayed(myRunnable, 100)
}
