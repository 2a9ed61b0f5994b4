/*
 * Narrows an untyped stream value to ErrorSignal with an unchecked cast; any other type throws
 * ClassCastException unless ErrorSignalFilter runs first.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import io.reactivex.functions.Function

internal object ErrorSignalCast : Function<Any, RequirementNoticeViewModel.ErrorSignal> {

    override fun apply(value: Any): RequirementNoticeViewModel.ErrorSignal {
        return value as RequirementNoticeViewModel.ErrorSignal
    }
}
