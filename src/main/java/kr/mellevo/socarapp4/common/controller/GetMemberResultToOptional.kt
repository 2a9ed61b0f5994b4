/*
 * Turns a get-member result into an Optional of its member through asOptional, so that it fits
 * Optional-based Single chains.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetMemberResult
import kr.mellevo.protocol.server.Member

object GetMemberResultToOptional : (GetMemberResult) -> Optional<Member> {
  override fun invoke(it: GetMemberResult): Optional<Member> {
    return it.member.asOptional()
  }
}
