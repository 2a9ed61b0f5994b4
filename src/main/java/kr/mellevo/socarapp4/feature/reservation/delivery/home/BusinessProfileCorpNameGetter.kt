/*
 * Extracts a business profile's corporate name with removeModifier = false, turning a null name
 * into an empty string.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.businessProfile.getCorpName

class BusinessProfileCorpNameGetter : (BusinessProfile) -> String {
    override fun invoke(it: BusinessProfile): String {
        return it.getCorpName(removeModifier = false).orEmpty()
    }
}
