/*
 * Hides the parking tooltip on the map screen: it starts the hide_tooltip animation on the view,
 * then sets the view not visible.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.view.animation.AnimationUtils
import app.ui.extensions.setVisible
import mellevo.Mellevo.R

internal class ParkingTooltipHider(private val activity: LocationMapActivity) : (Long) -> Unit {

    override fun invoke(delay: Long) {
        with(activity.binding) {
            parkingTooltip.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.hide_tooltip))
            parkingTooltip.setVisible(false)
        }
    }
}
