/*
 * Unwraps an optional profile with getOrThrow; callers such as EditEmailModule filter out
 * undefined values first.
 */
package app.di.personalbusiness

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object OptionalValueUnwrapper : (Optional<BusinessProfile>) -> BusinessProfile {
    override fun invoke(optional: Optional<BusinessProfile>) = optional.getOrThrow()
}
