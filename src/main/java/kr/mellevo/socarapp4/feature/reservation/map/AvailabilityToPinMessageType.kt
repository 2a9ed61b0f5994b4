/*
 * Converts an optional availability flag into an optional pin message type: true becomes
 * AVAILABLE, false becomes UNAVAILABLE, and an empty Optional stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class AvailabilityToPinMessageType : (Optional<Boolean>) -> Optional<RentMapViewModel.PinMessageType> {
    override fun invoke(option: Optional<Boolean>): Optional<RentMapViewModel.PinMessageType> {
        // Each call creates a new BooleanToPinMessageType.
        return option.map(BooleanToPinMessageType())
    }

    class BooleanToPinMessageType : (Boolean) -> RentMapViewModel.PinMessageType {
        override fun invoke(it: Boolean): RentMapViewModel.PinMessageType {
            return if (it) RentMapViewModel.PinMessageType.AVAILABLE else RentMapViewModel.PinMessageType.UNAVAILABLE
        }
    }
}
