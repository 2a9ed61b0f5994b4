package app.keyboard

import android.graphics.Point
import android.view.View
import android.widget.ScrollView
import app.recyclerview.animation.accumulateOffset

/**
 * Posted by ScrollView.scrollToView: scrolls [scrollView] so that [viewToScroll] stands [offset]
 * pixels below its top edge (the ScrollView form of app.recyclerview.animation.ScrollToViewTask);
 * [kind] is the index the caller passes.
 */
class ScrollToViewRunnable(
    private val scrollView: ScrollView,
    private val viewToScroll: View,
    private val offset: Int,
    val kind: Int
) : Runnable {
    override fun run() {
        val point = Point()
        accumulateOffset(scrollView, viewToScroll.parent, viewToScroll, point)
        scrollView.scrollTo(0, point.y - offset)
    }
}
