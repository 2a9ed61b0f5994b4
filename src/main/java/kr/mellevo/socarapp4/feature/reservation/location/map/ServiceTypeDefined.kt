/*
 * True if the Optional holds a ServiceType, and false for an empty Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType

class ServiceTypeDefined : (Optional<ServiceType>) -> Boolean {
    override fun invoke(option: Optional<ServiceType>): Boolean = option.isDefined
}
