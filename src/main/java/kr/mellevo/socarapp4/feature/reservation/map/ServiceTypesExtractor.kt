/*
 * Returns the serviceTypes list of a GetServiceTypesResult as a plain function value.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.GetServiceTypesResult

class ServiceTypesExtractor : (GetServiceTypesResult) -> List<ServiceType> {
    override fun invoke(result: GetServiceTypesResult) = result.serviceTypes
}
