/*
 * Sets the map container's layout height to the scroll view's current height, which is 0 before
 * the first layout pass.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.ui.extensions.setLayoutHeight

class MapHeightUpdater(
    private val activity: ReturnLocationMapActivity,
) : () -> Unit {

    override fun invoke() {
        activity.binding.mapParent.setLayoutHeight(
            height = activity.binding.scrollView.height,
        )
    }
}
