/*
 * Passes only ModifyIntervalViewModel.UpdateCompleteSignal instances and drops every other signal.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import io.reactivex.functions.Predicate

/**
 * 업데이트 완료 신호만 통과시킵니다.
 */
internal object UpdateCompleteFilter : Predicate<Any> {
    override fun test(signal : Any) : Boolean = signal is ModifyIntervalViewModel.UpdateCompleteSignal
}
