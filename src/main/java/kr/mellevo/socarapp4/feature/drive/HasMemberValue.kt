/*
 * Reports whether the optional member holds a value, for filtering.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Member

class HasMemberValue : Function1<Optional<Member>, Boolean> {
    override fun invoke(option: Optional<Member>): Boolean = option.isDefined
}
