package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PreviewCarRentalResult

/**
 * Applies the one-way availability check to the preview held in an Optional through map, yielding
 * an Optional boolean.
 */
private object ZoneOneWayAvailabilityMapper : (Optional<PreviewCarRentalResult>) -> Optional<Boolean> {

    override fun invoke(option: Optional<PreviewCarRentalResult>): Optional<Boolean> {
        return option.map(ZoneOneWayAvailabilityCheck)
    }
}
