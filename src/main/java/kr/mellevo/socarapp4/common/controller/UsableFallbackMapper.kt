package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource as q0_2
import rx.single.mapIrrelevant
import rx.single.Irrelevant

class UsableFallbackMapper(
    private val controller: MemberAuthController
) : (Any) -> q0_2<*> {

    override fun invoke(event: Any): q0_2<*> {
        // Usable lookup errors become a placeholder, so the original event always continues.
        return controller.getUsable(false)
            .mapIrrelevant()
            .onErrorReturnItem(Irrelevant.INSTANCE)
            .map(UsablePassthroughMapper(event))
    }
}
