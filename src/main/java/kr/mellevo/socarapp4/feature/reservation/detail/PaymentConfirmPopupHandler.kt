/*
 * Shows the reservation confirmation alert for a payment-confirm signal, with the signal's name
 * placed into the message text.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class PaymentConfirmPopupHandler(private val activity: ReservationActivity) : Function1<ReservationViewModel.ShowPaymentConfirmPopupSignal, Unit> {
	override fun invoke(signal: ReservationViewModel.ShowPaymentConfirmPopupSignal) {
		// Both buttons use BizAlertClickListener on the same activity; the positive button passes
		// 3 and the negative button passes 4.
		StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme).setMessage(activity.context.getString(R.string.alert_reserve_confirm, signal.name)).setPositiveButton(R.string.confirm, BizAlertClickListener(activity, 3)).setNegativeButton(R.string.cancel, BizAlertClickListener(activity, 4)).show()
	}
}
