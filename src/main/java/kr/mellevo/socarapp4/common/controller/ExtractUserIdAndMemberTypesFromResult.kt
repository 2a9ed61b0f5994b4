/*
 * Returns the user ID and member type pairs of a find-ID result, with no filtering or sorting
 * applied.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.FindIdResult
import kr.mellevo.protocol.server.UserIdAndMemberType

object ExtractUserIdAndMemberTypesFromResult : (FindIdResult) -> List<UserIdAndMemberType> {
  override fun invoke(it: FindIdResult): List<UserIdAndMemberType> {
    return it.userIdAndMemberTypes
  }
}
