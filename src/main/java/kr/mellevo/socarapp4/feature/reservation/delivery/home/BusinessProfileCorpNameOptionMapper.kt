/*
 * Lifts the corporate-name getter over an Optional: a present profile becomes its name, and an
 * empty Optional stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class BusinessProfileCorpNameOptionMapper : (Optional<BusinessProfile>) -> Optional<String> {
    override fun invoke(option: Optional<BusinessProfile>): Optional<String> {
        return option.map(BusinessProfileCorpNameGetter())
    }
}
