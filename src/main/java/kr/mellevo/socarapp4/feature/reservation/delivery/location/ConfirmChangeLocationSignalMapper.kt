/*
 * Builds a ConfirmChangeLocationSignal from the start and end pins fixed at construction and a
 * pair holding an optional additional cost and a start-configured flag, so it can map each such
 * pair in a stream.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrZero
import kr.mellevo.socarapp4.common.model.PinLocationDetail

private class ConfirmChangeLocationSignalMapper(
  private val startPinLocation: PinLocationDetail,
  private val endPinLocation: PinLocationDetail
) : (Pair<Optional<Int>, Boolean>) -> DeliveryLocationHomeViewModel.ConfirmChangeLocationSignal {
  override fun invoke(otherPair: Pair<Optional<Int>, Boolean>): DeliveryLocationHomeViewModel.ConfirmChangeLocationSignal {
    // The cost is unwrapped with getOrZero instead of staying an Optional, and the flag passes
    // through unchanged.
    val (additionalCost, isStartLocationConfigured) = otherPair
    return DeliveryLocationHomeViewModel.ConfirmChangeLocationSignal(
      startLocation = startPinLocation,
      endLocation = endPinLocation,
      additionalCost = additionalCost.getOrZero(),
      isStartLocationConfigured = isStartLocationConfigured
    )
  }
}
