/*
 * Builds the start arguments for the extra-discount screen in credit mode. It takes the first
 * credit value and the first defined remaining payment, pairs them, and emits one StartArgs
 * carrying the credit balance and that payment.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.MaybeSource
import io.reactivex.rxkotlin.Maybes
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel
import rx.single.firstOrNone
import rx.single.subscribeOnIo

class CreditDiscountArgsProvider(private val activity: ReservationActivity) : Function1<Unit, MaybeSource<out UseExtraDiscountActivity.StartArgs>> {
	override fun invoke(unit: Unit): MaybeSource<out UseExtraDiscountActivity.StartArgs> {
		val credit = activity.viewModel.credit.first().toMaybe()
		// Only continue when a remaining payment is present
		val remainingPayment = activity.viewModel.remainingPaymentWithoutCredit.firstOrNone()
			.filter { option -> option.isDefined }
			.map { it.getOrThrow() }
		// Maybes.zip completes empty if either side is empty, so without a remaining payment no
		// StartArgs is emitted.
		val source = Maybes.zip(credit, remainingPayment)
			.map { (creditInfo, payment) ->
				UseExtraDiscountActivity.StartArgs(
					balance = creditInfo.balance,
					remainingPayment = payment,
					extraDiscountType = UseExtraDiscountViewModel.ExtraDiscountType.CREDIT
				)
			}
		return source.subscribeOnIo()
	}
}
