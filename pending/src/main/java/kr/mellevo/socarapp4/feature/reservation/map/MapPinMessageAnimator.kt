/*
 * Fades the map pin message view to fully transparent over 200 ms on an accelerating curve,
 * whatever Boolean it receives.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.view.animation.AccelerateInterpolator

private class MapPinMessageAnimator(private val activity: ReturnMapActivity) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        activity.binding.mapPinMessage.animate()
            .alpha(0f)
            .setDuration(200L)
            .setInterpolator(AccelerateInterpolator())
    }
}
