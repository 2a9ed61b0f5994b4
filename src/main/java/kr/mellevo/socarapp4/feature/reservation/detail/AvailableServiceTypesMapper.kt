/*
 * Applies AvailableServiceTypesGetter to an Optional preview result: a present result yields its
 * service types, and an empty one stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.PreviewCarRentalResult

class AvailableServiceTypesMapper : (Optional<PreviewCarRentalResult>) -> Optional<List<ServiceType>> {
    override fun invoke(option: Optional<PreviewCarRentalResult>): Optional<List<ServiceType>> {
        return option.map(AvailableServiceTypesGetter())
    }
}
