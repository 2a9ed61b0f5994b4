/*
 * Extracts the profile image URL from an optional member through Optional.map, and the result
 * stays wrapped in an Optional.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.Member

class MemberProfileImageMapper : (Optional<Member>) -> Optional<StringValue> {

    override fun invoke(option: Optional<Member>): Optional<StringValue> {
        return option.map { member -> member.profileImageUrl }
    }
}
