/*
 * Shows or hides the return-location tooltip and its dummy placeholder together, refreshes the
 * tooltip text from the location expression and raises the container above its siblings. Only when
 * the tooltip is shown does it record that in the view model, log the one-way tooltip view and
 * play the show animation.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.animation.AnimationUtils
import app.ui.extensions.setVisible
import mellevo.Mellevo.R

class ReturnLocationTooltipToggler(
    private val holder: ReservationActivity.LocationViewHolder,
    private val location: ReservationViewModel.ItemHolder.Location,
    private val activity: ReservationActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        holder.binding.apply {
            containerReturnLocation.tooltip.setVisible(isVisible)
            dummyTooltip.setVisible(isVisible)
            containerReturnLocation.textTooltip.text = location.locationExpression.tooltipMessage
            containerReturnLocation.root.bringToFront()
        }

        // Hiding takes no animation here and leaves the shown flag as it is.
        if (isVisible) {
            activity.viewModel.setIsShownLocationTooltip(true)
            activity.viewModel.logViewOnewayTooltip()

            holder.binding.containerReturnLocation.tooltip.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.show_tooltip
                )
            )
        }
    }
}
