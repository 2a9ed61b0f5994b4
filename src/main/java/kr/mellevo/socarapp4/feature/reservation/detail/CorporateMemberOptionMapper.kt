/*
 * Maps an optional member to an optional flag telling whether its member type is corporate, using
 * the optional's own map.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.MemberType

class CorporateMemberOptionMapper : Function1<Optional<Member>, Optional<Boolean>> {

    override fun invoke(p1: Optional<Member>): Optional<Boolean> {
        return p1.map {
            it.memberType == MemberType.CORPORATE_MEMBER
        }
    }
}
