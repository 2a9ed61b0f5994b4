/*
 * Hides the return nudge tooltip by making it invisible in the app bar's start constraint set;
 * nothing happens when that set is missing.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.view.View
import mellevo.Mellevo.R

class ReturnNudgeTooltipHandler(
    private val activity: DeliveryHomeActivity,
) : () -> Unit {
    override fun invoke() {
        hideTooltip()
    }

    private fun hideTooltip() {
        activity.binding.layoutMotion.appBarMotionLayout.getConstraintSet(R.id.start)
            ?.setVisibility(R.id.container_return_nudge_tooltip, View.INVISIBLE)
    }
}
