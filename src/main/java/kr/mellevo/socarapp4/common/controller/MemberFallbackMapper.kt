/*
 * Calls controller.getMember, maps its value to Irrelevant and replaces any error with
 * Irrelevant.INSTANCE. It then emits the original event, so a failed getMember still lets that
 * event through.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import rx.single.mapIrrelevant
import rx.single.Irrelevant

class MemberFallbackMapper(
    private val controller: MemberAuthController
) : (Any) -> SingleSource<*> {

    override fun invoke(event: Any): SingleSource<*> {
        return controller.getMember()
            .mapIrrelevant()
            .onErrorReturnItem(Irrelevant.INSTANCE)
            .map(MemberPassthroughMapper(event))
    }
}
