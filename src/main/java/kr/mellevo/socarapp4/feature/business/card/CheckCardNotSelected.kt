/*
 * Takes the first selection the view model emits, on the IO scheduler, and yields true if it is
 * empty or differs from this card.
 */
package kr.mellevo.socarapp4.feature.business.card

import io.reactivex.Single
import kr.mellevo.protocol.server.PaymentCard
import rx.single.subscribeOnIo

class CheckCardNotSelected(
  private val activity: EditPaymentCardActivity,
  private val card: PaymentCard,
) : (Unit) -> Single<Boolean> {

  override fun invoke(unit: Unit): Single<Boolean> =
    activity.viewModel.selectCard
      .first()
      .map(OptionalCardNotEqual(card))
      .subscribeOnIo()
}
