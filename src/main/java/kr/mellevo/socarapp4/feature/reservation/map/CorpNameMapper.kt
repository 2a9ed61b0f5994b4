/*
 * Maps a business profile to its corporate name through getCorpName(false), so the result may be
 * null.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.businessProfile.getCorpName

class CorpNameMapper : Function1<BusinessProfile, String?> {
    override fun invoke(it: BusinessProfile): String? =
        it.getCorpName(false)
}
