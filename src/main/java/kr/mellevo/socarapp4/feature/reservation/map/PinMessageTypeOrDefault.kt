/*
 * Unwraps an optional pin message type, falling back to HIDDEN when it is empty, so an absent type
 * hides the pin message.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object PinMessageTypeOrDefault : Function1<Optional<RentMapViewModel.PinMessageType>, RentMapViewModel.PinMessageType> {
    override fun invoke(it: Optional<RentMapViewModel.PinMessageType>): RentMapViewModel.PinMessageType = it.getOrElse(RentMapViewModel.PinMessageType.HIDDEN)
}
