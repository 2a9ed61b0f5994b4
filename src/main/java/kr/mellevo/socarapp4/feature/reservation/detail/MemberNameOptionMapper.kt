package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Member

/**
 * 멤버 Optional 값에서 이름 문자열 Optional을 추출합니다.
 */
class MemberNameOptionMapper : Function1<Optional<Member>, Optional<String>> {
    /**
     * An empty member stays empty; a present one maps to its name.
     */
    override fun invoke(option: Optional<Member>): Optional<String> =
        option.map(MemberNameExtractor)
}
