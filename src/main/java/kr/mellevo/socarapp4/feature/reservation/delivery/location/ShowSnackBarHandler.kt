/*
 * Shows the signal's text in a design-system snackbar built on the binding's background view,
 * anchored to the confirm button and shown with SNACK_BAR_BOTTOM_MARGIN.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar

class ShowSnackBarHandler(
	private val activity: DeliveryLocationHomeActivity
) : (DeliveryLocationHomeViewModel.ShowSnackBarSignal) -> Unit {

	override fun invoke(signal: DeliveryLocationHomeViewModel.ShowSnackBarSignal) {
		DesignComponentSnackbar.Builder(
			activity.activity,
			activity.binding.background
		)
			.setText(signal.snackBarText)
			.setAnchor(activity.binding.buttonConfirm)
			.build()
			.show(DeliveryLocationHomeActivity.SNACK_BAR_BOTTOM_MARGIN)
	}
}
