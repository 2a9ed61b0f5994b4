/*
 * Pulls the service types from a pin location's anyAddressResult, giving null when that result is
 * null.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal val ServiceTypesExtractor: (PinLocationDetail) -> List<ServiceType>? = {
  it.anyAddressResult?.serviceTypes
}
