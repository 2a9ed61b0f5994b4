/*
 * Exposes a business profile type only for one combination of login and business state.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class BusinessTypeSelector : (Triple<Boolean, Boolean, BusinessProfile.Type>) -> Optional<BusinessProfile.Type> {
    override fun invoke(it: Triple<Boolean, Boolean, BusinessProfile.Type>): Optional<BusinessProfile.Type> {
        val (isLoggedIn, isBusiness, type) = it
        return when {
            // Only a logged-in user who is not a business user gets the type: (true, false, T)
            // gives T, while (true, true, T) or (false, false, T) give none.
            isLoggedIn && !isBusiness -> type.asOptional()
            else -> Optional.none()
        }
    }
}
