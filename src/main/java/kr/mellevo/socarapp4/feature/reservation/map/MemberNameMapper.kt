/*
 * Maps a member to its name as a reusable function.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.Member

class MemberNameMapper : Function1<Member, String> {
    override fun invoke(it: Member): String = it.name
}
