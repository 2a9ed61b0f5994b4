/*
 * Updates the map pin message from a visibility flag and a text, fading it in or out.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import android.view.animation.AccelerateInterpolator
import app.ui.extensions.setVisible

/**
 * 지도상에 표시할 핀메시지
 */
internal class PinMessageShowLambda(
    private val activity: FavoritesLocationMapActivity
) : (FavoritesLocationMapViewModel.PinMessageToShow) -> Unit {

    override fun invoke(show: FavoritesLocationMapViewModel.PinMessageToShow) {
        with(activity) {
            val (visibility, message) = show

            binding.mapPinMessage.text = message
            // Visibility is set at once. The fade that follows starts after 500 ms and lasts 200
            // ms when showing, and runs 1 ms with no delay when hiding.
            binding.mapPinMessage.setVisible(visibility)

            binding.mapPinMessage.animate()
                .alpha(if (visibility) 1f else 0f)
                .setStartDelay(if (visibility) 500L else 0L)
                .setDuration(if (visibility) 200L else 1L)
                .setInterpolator(AccelerateInterpolator())
        }
    }
}
