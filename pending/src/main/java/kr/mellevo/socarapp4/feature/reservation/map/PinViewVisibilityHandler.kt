/*
 * Shows or hides the activity's map pin view to match each Boolean it receives.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.ui.extensions.setVisible

internal class PinViewVisibilityHandler(private val activity: ReturnMapActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.mapPinView.setVisible(it)
    }
}
