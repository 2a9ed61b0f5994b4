/*
 * Writes item.orNull to the member preference through setSingle, then maps the result of that
 * write back to the incoming Optional. The chain emits the same member it received once the
 * write's Single succeeds.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Member

class SetMemberFromOptional(private val controller: MemberAuthController) : (Optional<Member>) -> SingleSource<Optional<Member>> {
  override fun invoke(item: Optional<Member>): SingleSource<Optional<Member>> {
    return controller.accountPrefs.get().member.setSingle(item.orNull).map { item }
  }
}
