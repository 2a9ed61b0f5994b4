/*
 * Maps each entry to its user ID and keeps the original order and any duplicates.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.UserIdAndMemberType

object MapToUserIds : (List<UserIdAndMemberType>) -> List<String> {
  override fun invoke(list: List<UserIdAndMemberType>): List<String> {
    return list.map { it.userId }
  }
}
