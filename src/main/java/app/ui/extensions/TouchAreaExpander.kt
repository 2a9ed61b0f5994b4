/*
 * Widens a view's touchable area by giving its parent a TouchDelegate built from the view's hit
 * rect grown on each side.
 */
package app.ui.extensions

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class TouchAreaExpander(
        private val targetView: View,
        private val leftExpansion: Int,
        private val rightExpansion: Int,
        private val topExpansion: Int,
        private val bottomExpansion: Int,
        private val parentView: View
) : Runnable {
    override fun run() {
        val target = targetView
        val parent = parentView

        val bounds = Rect()
        target.getHitRect(bounds)

        // The expansions are start and end relative. In LTR a hit rect left of 100 with
        // leftExpansion 10 becomes 90. In RTL, rightExpansion is taken off the left edge instead.
        bounds.left -= if (target.isLayoutRtl) rightExpansion else leftExpansion
        bounds.top -= topExpansion
        bounds.right += if (target.isLayoutRtl) leftExpansion else rightExpansion
        bounds.bottom += bottomExpansion

        // A parent holds a single TouchDelegate, so this replaces any earlier one.
        parent.touchDelegate = TouchDelegate(bounds, target)
    }
}
