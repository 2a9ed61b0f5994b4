/*
 * Narrows an untyped stream value to EmptyListSignal with an unchecked cast, so any other type
 * throws ClassCastException unless EmptyListSignalFilter runs first.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import io.reactivex.functions.Function

internal object EmptyListSignalCast : Function<Any, RequirementNoticeViewModel.EmptyListSignal> {

    override fun apply(value: Any): RequirementNoticeViewModel.EmptyListSignal {
        return value as RequirementNoticeViewModel.EmptyListSignal
    }
}
