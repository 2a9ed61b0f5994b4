/*
 * Extracts the list of available service types from a car rental preview result, as a reusable
 * function object.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.PreviewCarRentalResult

class AvailableServiceTypesGetter : (PreviewCarRentalResult) -> List<ServiceType> {
    override fun invoke(it: PreviewCarRentalResult): List<ServiceType> {
        return it.availableServiceTypes
    }
}
