package app.recyclerview.animation

import android.graphics.Point
import android.view.View
import androidx.core.widget.NestedScrollView

// A handler runnable to scroll a view within a scroll view to the specified view.
class ScrollToViewTask(
        private val scrollView: NestedScrollView,
        private val viewToScroll: View,
        private val offset: Int,
        private val smoothScroll: Boolean
) : Runnable {

    override fun run() {
        val point = Point()
        val parent = viewToScroll.parent
        // Sums left/top of the view and each ancestor up to the scroll view, giving its position
        // in the scroll content.
        accumulateOffset(scrollView, parent, viewToScroll, point)

        if (smoothScroll) {
            // Only the vertical offset is used; offset pulls the target that many pixels below the
            // top edge.
            scrollView.smoothScrollTo(0, point.y - offset)
        } else {
            scrollView.scrollTo(0, point.y - offset)
        }
    }

}
