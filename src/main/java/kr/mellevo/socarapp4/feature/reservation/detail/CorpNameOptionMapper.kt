/*
 * Turns an optional business profile into an optional corporate name by mapping the Optional with
 * CorpNameExtractor, so the result's contents depend on that extractor.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

/**
 * 비즈니스 프로필에서 법인명 Optional을 추출합니다.
 */
class CorpNameOptionMapper : Function1<Optional<BusinessProfile>, Optional<String>> {
    override fun invoke(profileOption: Optional<BusinessProfile>): Optional<String> =
        profileOption.map(CorpNameExtractor)
}
