/*
 * Calls controller.getMember, maps its value to Irrelevant and replaces any error with
 * Irrelevant.INSTANCE. It then emits the original event through RetryMemberPassthroughMapper, so
 * the fetch's outcome never replaces that event.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import rx.single.mapIrrelevant
import rx.single.Irrelevant

class RetryMemberFallbackMapper(
    private val controller: MemberAuthController
) : (Any) -> SingleSource<*> {

    override fun invoke(event: Any): SingleSource<*> {
        return controller.getMember()
            .mapIrrelevant()
            .onErrorReturnItem(Irrelevant.INSTANCE)
            .map(RetryMemberPassthroughMapper(event))
    }
}
