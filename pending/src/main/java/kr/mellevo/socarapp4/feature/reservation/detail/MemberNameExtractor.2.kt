package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.Member

/**
 * Member 엔터티에서 사용자 이름만 추출합니다.
 */
class MemberNameExtractor : Function1<Member, String> {
    /**
     * Returns member.name exactly as stored, without trimming.
     */
    override fun invoke(member: Member): String = member.name
}
