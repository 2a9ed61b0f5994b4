/*
 * Turns an itinerary and an optional subsidy string into coupon selection start arguments, passing
 * getOrNull of the string.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Itinerary
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity

object SelectCouponArgsMapper : Function1<Pair<Itinerary, Optional<String>>, SelectCouponActivity.StartArgs> {
  override fun invoke(pair: Pair<Itinerary, Optional<String>>): SelectCouponActivity.StartArgs {
    // Destructures in pair order: first the itinerary, then the optional subsidy string.
    val (itinerary, carRentalSkySubsidy) = pair

    return SelectCouponActivity.StartArgs(
      itinerary,
      carRentalSkySubsidy.getOrNull(),
    )
  }
}
