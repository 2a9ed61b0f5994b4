/*
 * Combines three stream values into one Optional that keeps the business profile only when both
 * boolean flags are true and is empty otherwise.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.functions.Function3
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class BusinessProfileOptionalCombiner : Function3<Optional<BusinessProfile>, Boolean, Boolean, Optional<BusinessProfile>> {
    /**
     * For example, a present profile with flags true and false gives an empty Optional.
     */
    override fun apply(first: Optional<BusinessProfile>, second: Boolean, third: Boolean): Optional<BusinessProfile> =
        first.orNull
            .takeIf { second && third }
            .asOptional()
}
