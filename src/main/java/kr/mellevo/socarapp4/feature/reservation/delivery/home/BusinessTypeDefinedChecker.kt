/*
 * Reports whether a business profile type option is set, returning true when it is defined and
 * false when it is empty, for use as a filter.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class BusinessTypeDefinedChecker :
    Function1<Optional<BusinessProfile.Type>, Boolean> {

    override fun invoke(option: Optional<BusinessProfile.Type>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
