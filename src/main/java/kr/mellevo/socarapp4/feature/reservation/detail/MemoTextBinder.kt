/*
 * Writes the delivery memo field from the item's startLocationMemo, with orElse given the emitted
 * memo as the alternative. getOrEmpty supplies that memo from the Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.uri.orElse
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

class MemoTextBinder(
  private val memoHolder: ReservationActivity.DeliveryLocationViewHolder,
  private val additional: ReservationViewModel.ItemHolder.DeliveryAdditional,
) : Function1<Optional<String>, Unit> {
  override fun invoke(it: Optional<String>) {
    memoHolder.binding.textFieldMemo.text = additional.startLocationMemo.orElse { it.getOrEmpty() }
  }
}
