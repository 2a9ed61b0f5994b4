/*
 * Predicate over an optional service type that returns true when the option is defined and false
 * when it is empty, the same as DefinedStringPredicate.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType

class ServiceTypePresentPredicate : (Optional<ServiceType>) -> Boolean {

    override fun invoke(option: Optional<ServiceType>): Boolean {
        return if (option.isDefined()) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
