/*
 * Extracts a business profile's thumbnail background colour; the result type allows null when
 * corpCompactView or the colour is missing.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class BusinessProfileColorMapper : (Optional<BusinessProfile>) -> Optional<String?> {

    override fun invoke(option: Optional<BusinessProfile>): Optional<String?> {
        return option.map { it.corpCompactView?.thumbnailBackgroundColor }
    }
}
