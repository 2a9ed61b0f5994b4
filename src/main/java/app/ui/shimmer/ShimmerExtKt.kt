/*
 * Passes one flag to both setVisible and setStart, so the two always receive the same value.
 */
package app.ui.shimmer

import app.recyclerview.animation.setStart
import app.ui.extensions.setVisible
import com.facebook.shimmer.ShimmerFrameLayout

fun ShimmerFrameLayout.visibleShimmer(visible: Boolean) {
    this.setVisible(visible)
    this.setStart(visible)
}
