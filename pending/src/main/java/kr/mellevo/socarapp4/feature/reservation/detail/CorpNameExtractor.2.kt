package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.businessProfile.getCorpName

/**
 * BusinessProfile에서 법인명(corp name)을 추출합니다.
 */
class CorpNameExtractor : Function1<BusinessProfile, String> {
    /**
     * Calls getCorpName with all = false, so the result follows that flag's narrower form.
     */
    override fun invoke(profile: BusinessProfile): String = profile.getCorpName(all = false)
}
