/*
 * Runs the view model's add-card logging when subscribed, then emits the incoming Unit item
 * unchanged through ConstantValue.
 */
package kr.mellevo.socarapp4.feature.business.card

import io.reactivex.Single
import io.reactivex.SingleSource

class AddCardLogger(
  private val activity: EditPaymentCardActivity,
) : (Unit) -> SingleSource<Unit> {
  override fun invoke(item: Unit): SingleSource<Unit> =
    Single.fromCallable(LogAddCardCallable(activity)).map(ConstantValue<Unit, Unit>(item))
}
