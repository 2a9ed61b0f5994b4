/*
 * Turns an optional business profile into its optional corporate name.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.businessProfile.getCorpName

class BusinessProfileCorpNameMapper : (Optional<BusinessProfile>) -> Optional<String> {
    override fun invoke(option: Optional<BusinessProfile>): Optional<String> {
        // An empty profile stays empty and getCorpName is not called.
        return option.map { it.getCorpName(true) }
    }
}
