/*
 * Updates the return map activity from a pair of hidden flags, info first and confirm second.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.ui.extensions.setVisible

class BlockerVisibilityHandler(private val activity: ReturnMapActivity) : (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(p: Pair<Boolean, Boolean>) {
        val (infoHidden, confirmHidden) = p
        // Both hidden clears the end selection; confirm alone hides the route and the blocker.
        if (infoHidden && confirmHidden) {
            activity.mapViewModel.onSelectEndItem(null, false)
        } else if (confirmHidden) {
            activity.mapViewModel.onSelectRoute(isShow = false)
            activity.binding.mapBlocker.setVisible(false)
        }
    }
}
