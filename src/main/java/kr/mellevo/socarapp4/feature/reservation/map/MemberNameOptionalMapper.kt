/*
 * Applies MemberNameMapper inside an Optional of member, which gives an Optional member name.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Member

class MemberNameOptionalMapper : Function1<Optional<Member>, Optional<String>> {
    override fun invoke(option: Optional<Member>): Optional<String> =
        option.map(MemberNameMapper())
}
