/*
 * Returns a business profile's corporate name, or null, by calling getCorpName with false as its
 * argument.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.businessProfile.getCorpName

object CorpNameExtractor : (BusinessProfile) -> String? {

    override fun invoke(it: BusinessProfile): String? {
        return it.getCorpName(false)
    }
}
