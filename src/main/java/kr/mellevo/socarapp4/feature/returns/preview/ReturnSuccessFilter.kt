/*
 * Rx predicate that is true only for ReturnSuccessSignal instances, so ReturnSuccessCaster's cast
 * succeeds on every value it passes.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Predicate

/**
 * 반납 신호 필터
 */
internal object ReturnSuccessFilter : Predicate<Any> {

    override fun test(t: Any): Boolean {
        return t is ReturnPreviewViewModel.ReturnSuccessSignal
    }
}
