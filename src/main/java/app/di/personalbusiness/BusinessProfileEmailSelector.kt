/*
 * Maps a present business profile to its email through BusinessProfileEmailMapper, and otherwise
 * falls back to getOrEmpty.
 */
package app.di.personalbusiness

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object BusinessProfileEmailSelector : (Optional<BusinessProfile>) -> String {
    override fun invoke(optional: Optional<BusinessProfile>) = optional.map(BusinessProfileEmailMapper).getOrEmpty()
}
