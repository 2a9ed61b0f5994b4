/*
 * Shows at most one of the three guide containers under the delivery location guide, the one
 * matching the GuideState, and hides the others; a state matching none of the three hides all of
 * them.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import app.ui.extensions.setVisible

class GuideVisibilityUpdater(
	private val activity: DeliveryLocationHomeActivity
) : (DeliveryLocationHomeViewModel.GuideState) -> Unit {

	override fun invoke(state: DeliveryLocationHomeViewModel.GuideState) {
		activity.binding.deliveryLocationGuide.containerLocationFeeGuide.setVisible(
			state == DeliveryLocationHomeViewModel.GuideState.DELIVERY_FEE
		)
		activity.binding.deliveryLocationGuide.containerOneWayDisableGuide.setVisible(
			state == DeliveryLocationHomeViewModel.GuideState.ONE_WAY_DISABLE
		)
		activity.binding.deliveryLocationGuide.containerSwitchRoundTripGuide.setVisible(
			state == DeliveryLocationHomeViewModel.GuideState.SWITCH_ROUND_TRIP
		)
	}
}
