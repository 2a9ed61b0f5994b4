/*
 * Maps an Optional<Member> to an Optional of the member's name, keeping an empty Optional empty.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Member

class MemberNameOptionMapper : (Optional<Member>) -> Optional<String> {
    override fun invoke(option: Optional<Member>): Optional<String> {
        return option.map(MemberNameGetter())
    }
}
