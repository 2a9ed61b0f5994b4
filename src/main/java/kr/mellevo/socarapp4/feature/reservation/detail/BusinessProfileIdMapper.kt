/*
 * Maps an Optional business profile to an Optional of its id by passing the id extractor to map.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

private object BusinessProfileIdMapper : (Optional<BusinessProfile>) -> Optional<String> {

    override fun invoke(option: Optional<BusinessProfile>): Optional<String> {
        return option.map(BusinessProfileIdExtractor)
    }
}
