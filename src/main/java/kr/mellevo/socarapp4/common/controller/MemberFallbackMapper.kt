package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource as q0_2
import rx.single.mapIrrelevant
import rx.single.Irrelevant

class MemberFallbackMapper(
    private val controller: MemberAuthController
) : (Any) -> q0_2<*> {

    override fun invoke(event: Any): q0_2<*> {
        // A failed member refresh is swallowed so the original event is still emitted.
        return controller.getMember()
            .mapIrrelevant()
            .onErrorReturnItem(Irrelevant.INSTANCE)
            .map(MemberPassthroughMapper(event))
    }
}
