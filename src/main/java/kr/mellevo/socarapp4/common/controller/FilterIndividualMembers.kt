/*
 * Keeps only the entries whose member type is INDIVIDUAL and preserves their order, so an empty
 * input yields an empty list.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.MemberType
import kr.mellevo.protocol.server.UserIdAndMemberType

object FilterIndividualMembers : (List<UserIdAndMemberType>) -> List<UserIdAndMemberType> {
  override fun invoke(list: List<UserIdAndMemberType>): List<UserIdAndMemberType> {
    return list.filter { it.memberType == MemberType.INDIVIDUAL }
  }
}
