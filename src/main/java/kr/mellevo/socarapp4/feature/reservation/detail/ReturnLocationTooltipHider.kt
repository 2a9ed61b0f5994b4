/*
 * Plays the hide_tooltip animation on the return-location tooltip and marks the tooltip invisible.
 * The Long input is ignored, so any Long-emitting source can trigger it.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.animation.AnimationUtils
import app.ui.extensions.setVisible
import mellevo.Mellevo.R

class ReturnLocationTooltipHider(
    private val holder: ReservationActivity.LocationViewHolder,
    private val activity: ReservationActivity,
) : Function1<Long, Unit> {
    override fun invoke(unit: Long) {
        holder.binding.containerReturnLocation.tooltip.run {
            startAnimation(AnimationUtils.loadAnimation(activity, R.anim.hide_tooltip))
            setVisible(false)
        }
    }
}
