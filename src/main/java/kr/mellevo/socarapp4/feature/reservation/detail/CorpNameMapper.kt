/*
 * Maps an Optional business profile to an Optional corporate name by passing the corporate name
 * extractor to map.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object CorpNameMapper : (Optional<BusinessProfile>) -> Optional<String> {

    override fun invoke(option: Optional<BusinessProfile>): Optional<String> {
        return option.map(CorpNameExtractor)
    }
}
