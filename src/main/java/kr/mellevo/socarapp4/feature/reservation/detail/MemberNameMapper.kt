/*
 * Maps an Optional member to an Optional of the member's name by passing the name extractor to
 * map.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Member

object MemberNameMapper : (Optional<Member>) -> Optional<String> {

    override fun invoke(option: Optional<Member>): Optional<String> {
        return option.map(MemberNameExtractor)
    }
}
