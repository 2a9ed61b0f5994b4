/*
 * Turns an optional business profile into an optional id through Optional.map with a new
 * BusinessProfileIdExtractor; the result type matches what BusinessProfileIdHeaders takes.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kotlin.jvm.internal.Lambda

class BusinessProfileToIdMapper : Lambda<Optional<String>>(1),
        (Optional<BusinessProfile>) -> Optional<String> {
    override fun invoke(t: Optional<BusinessProfile>): Optional<String> {
        return t.map(BusinessProfileIdExtractor())
    }
}
