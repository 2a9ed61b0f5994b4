/*
 * Maps a pair of one-way and equality flags to a guide state. One-way with the flag true gives
 * DELIVERY_FEE, one-way with it false gives SWITCH_ROUND_TRIP, and anything not one-way gives
 * ONE_WAY_DISABLE.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

private val GuideStateMapper: (Pair<Boolean, Boolean>) -> DeliveryLocationHomeViewModel.GuideState = {
  val (isOneWay, isEqual) = it
  when {
    isOneWay && isEqual -> DeliveryLocationHomeViewModel.GuideState.DELIVERY_FEE
    isOneWay && !isEqual -> DeliveryLocationHomeViewModel.GuideState.SWITCH_ROUND_TRIP
    !isOneWay -> DeliveryLocationHomeViewModel.GuideState.ONE_WAY_DISABLE
    else -> DeliveryLocationHomeViewModel.GuideState.DELIVERY_FEE
  }
}
