/*
 * Turns the location-changed flag into the exit path: when true it shows a confirmation dialog
 * whose positive button is handled by LocationDialogClickListener with 0, and when false it sets
 * the canceled code and finishes the activity with a transition.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import app.injection.delivery.LocationDialogClickListener
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class CancelDialogHandler(
	private val activity: DeliveryLocationHomeActivity
) : (Boolean) -> Unit {

	override fun invoke(shouldConfirm: Boolean) {
		// 위치가 변경된 경우 종료 확인 다이얼로그를 띄운다
		if (shouldConfirm) {
			StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
				.setTitle(R.string.nvrplacehome_cancel_alert1)
				.setMessage(R.string.nvrplacehome_cancel_alert2)
				.setPositiveButton(R.string.mellevo_quitandexit, LocationDialogClickListener(activity, 0))
				.setNegativeButton(R.string.mellevo_backward, null)
				.show()
		} else {
			// The result is set before finishing so the caller receives the canceled code with the
			// closing screen.
			activity.activity.setResult(
				DeliveryLocationHomeActivity.ChangeLocationResultCode.RESULT_CANCELED
			)

			activity.activity.finishWithTransition().asScene()
		}
	}
}
