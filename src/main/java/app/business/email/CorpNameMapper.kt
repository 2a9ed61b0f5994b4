/*
 * Maps an optional business profile to its corporation name, which is read through
 * corpCompactView.
 */
package app.business.email

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class CorpNameMapper : (Optional<BusinessProfile>) -> Optional<String> {
    override fun invoke(option: Optional<BusinessProfile>) = option.map(CorpNameExtractor())
    private class CorpNameExtractor: (BusinessProfile) -> String? {
        // Returns null when corpCompactView or its corpName is null.
        override fun invoke(it: BusinessProfile) = it.corpCompactView?.corpName
    }
}
