/*
 * Shows or hides the pin message with a fade.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.view.animation.AccelerateInterpolator
import app.ui.extensions.setVisible

internal class PinMessageAnimator(private val activity: LocationMapActivity) :
    (LocationMapViewModel.PinMessageToShow) -> Unit {

    override fun invoke(messageToShow: LocationMapViewModel.PinMessageToShow) {
        val (visible, message) = messageToShow
        with(activity.binding.mapPinMessage) {
            text = message
            activity.binding.mapPinMessage.setVisible(visible)
            // Showing waits 300 ms and then fades to full alpha over 200 ms. Hiding fades to zero
            // in 1 ms with no delay. Visibility is set before the fade begins.
            animate().alpha(if (visible) 1F else 0F)
                .setStartDelay(if (visible) 300L else 0L)
                .setDuration(if (visible) 200L else 1L)
                .setInterpolator(AccelerateInterpolator())
        }
    }
}
