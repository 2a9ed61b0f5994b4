/*
 * Compares an optional discount id with the additionalDiscountId of the one AdditionalDiscount
 * item given at construction, by plain equality.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

class AdditionalDiscountMatcher(
  private val discount: ReservationViewModel.ItemHolder.AdditionalDiscount,
) : Function1<Optional<String>, Boolean> {
  override fun invoke(it: Optional<String>): Boolean {
    return (discount.options.additionalDiscountId == it.getOrNull())
  }
}
