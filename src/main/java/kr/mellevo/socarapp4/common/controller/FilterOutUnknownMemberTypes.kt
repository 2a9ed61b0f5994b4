/*
 * Drops the entries whose member type is UNKNOWN_MEMBER_TYPE and keeps all others in order.
 * filterNot returns a new list and leaves the input untouched.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.MemberType
import kr.mellevo.protocol.server.UserIdAndMemberType

object FilterOutUnknownMemberTypes : (List<UserIdAndMemberType>) -> List<UserIdAndMemberType> {
  override fun invoke(list: List<UserIdAndMemberType>): List<UserIdAndMemberType> {
    return list.filterNot { it.memberType == MemberType.UNKNOWN_MEMBER_TYPE }
  }
}
