/*
 * Calls controller.getUsable(false), maps its value to Irrelevant and replaces any error with
 * Irrelevant.INSTANCE. It then emits the original event through RetryUsablePassthroughMapper, so
 * the lookup's outcome is dropped.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import rx.single.mapIrrelevant
import rx.single.Irrelevant

class RetryUsableFallbackMapper(
    private val controller: MemberAuthController
) : (Any) -> SingleSource<*> {

    override fun invoke(event: Any): SingleSource<*> {
        return controller.getUsable(false)
            .mapIrrelevant()
            .onErrorReturnItem(Irrelevant.INSTANCE)
            .map(RetryUsablePassthroughMapper(event))
    }
}
