/*
 * Applies a pin message and its show flag to the return map's pin message view, then forwards the
 * same flag to the activity's mapPinMessageFadeOut subject.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.view.animation.AccelerateInterpolator
import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

class ReturnMapPinMessageBinder(private val activity: ReturnMapActivity) : (Pair<Optional<String>, Boolean>) -> Unit {
    override fun invoke(pair: Pair<Optional<String>, Boolean>) {
        val (message, showHide) = pair
        activity.binding.mapPinMessage.text = message.getOrEmpty()
        activity.binding.mapPinMessage.setVisible(showHide)
        activity.binding.mapPinMessage.apply {
            // When shown, the view fades to full opacity after a 500 ms delay over 200 ms; when
            // hidden, alpha drops to 0 in 1 ms with no delay.
            animate()
                    .alpha(if (showHide) 1f else 0f)
                    .setStartDelay(if (showHide) 500L else 0L)
                    .setDuration(if (showHide) 200L else 1L)
                    .setInterpolator(AccelerateInterpolator())
        }
        // The flag is pushed only after the text, visibility and animation have been set.
        activity.mapPinMessageFadeOut.onNext(showHide)
    }
}
