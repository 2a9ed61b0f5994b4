package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

/**
 * Gates the business profile type on two rental flags; a null type yields none even when the flags
 * allow it.
 */
internal object BusinessTypeFilter : (Triple<Boolean, Boolean, BusinessProfile.Type?>) -> Optional<BusinessProfile.Type> {

    override fun invoke(triple: Triple<Boolean, Boolean, BusinessProfile.Type?>): Optional<BusinessProfile.Type> {
        // Destructuring follows Triple order, so swapping the two Boolean flags upstream silently
        // inverts the filter.
        val (isMyRental, isProfessionalRental, type) = triple
        // The type is passed on only when the first flag is set and the second is not.
        return if (isMyRental && !isProfessionalRental) type.asOptional() else Optional.none()
    }
}
