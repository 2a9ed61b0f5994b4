/*
 * Applies CorpNameMapper inside an Optional of business profile, which gives an Optional corporate
 * name.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class CorpNameOptionalMapper : Function1<Optional<BusinessProfile>, Optional<String>> {
    override fun invoke(option: Optional<BusinessProfile>): Optional<String> =
        option.map(CorpNameMapper())
}
