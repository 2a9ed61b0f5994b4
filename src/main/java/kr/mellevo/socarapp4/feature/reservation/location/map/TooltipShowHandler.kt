/*
 * Tick handler that makes the parking tooltip visible, plays the show_tooltip animation on it,
 * then calls hideParkingTooltip with the activity's PARKING_TOOLTIP_DELAY_MS.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.view.animation.AnimationUtils
import app.ui.extensions.setVisible
import mellevo.Mellevo.R

class TooltipShowHandler(
    private val activity: LocationMapActivity
) : (Long) -> Unit {
    /**
     * The Long tick value is not read, so every tick repeats the same show-then-hide steps.
     */
    override fun invoke(it: Long) {
        with(activity) {
            binding.parkingTooltip.run {
                setVisible(true)
                startAnimation(
                    AnimationUtils.loadAnimation(
                        this@with,
                        R.anim.show_tooltip
                    )
                )
            }

            hideParkingTooltip(LocationMapActivity.PARKING_TOOLTIP_DELAY_MS)
        }
    }
}
