/*
 * Function object that returns the name field of a member.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.protocol.server.Member

class MemberNameGetter : (Member) -> String {
    override fun invoke(it: Member): String {
        return it.name
    }
}
