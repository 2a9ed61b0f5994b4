/*
 * Function object that returns a member's name wherever a lambda is expected.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.Member

object MemberNameExtractor : (Member) -> String {

    override fun invoke(it: Member): String {
        return it.name
    }
}
