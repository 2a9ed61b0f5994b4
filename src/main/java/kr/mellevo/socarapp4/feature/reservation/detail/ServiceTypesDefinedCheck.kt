/*
 * Reports whether the optional service-type list is present; an empty Optional gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType

class ServiceTypesDefinedCheck : (Optional<List<ServiceType>>) -> Boolean {
    override fun invoke(option: Optional<List<ServiceType>>): Boolean {
        return if (option.isDefined()) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
