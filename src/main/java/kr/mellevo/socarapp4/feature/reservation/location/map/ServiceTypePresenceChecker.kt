/*
 * Returns true when an optional service type holds a value; which service type it is is never
 * checked.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType

class ServiceTypePresenceChecker() : (Optional<ServiceType>) -> Boolean {
    override fun invoke(option: Optional<ServiceType>): Boolean = option.isDefined
}
