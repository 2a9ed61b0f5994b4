/*
 * Rx predicate that is true only for DismissSignal instances, the type CallCenterSignalCaster
 * casts to.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Predicate

/** 콜센터 전화 신호 필터 */
internal object CallCenterSignalFilter : Predicate<Any> {

    override fun test(t: Any): Boolean {
        return t is ReturnPreviewViewModel.DismissSignal
    }
}
