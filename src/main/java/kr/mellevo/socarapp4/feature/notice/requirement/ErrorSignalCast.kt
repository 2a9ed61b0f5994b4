package kr.mellevo.socarapp4.feature.notice.requirement

import io.reactivex.functions.Function as o_2

internal object ErrorSignalCast : o_2<Any, RequirementNoticeViewModel.ErrorSignal> {

    override fun apply(value: Any): RequirementNoticeViewModel.ErrorSignal {
        // Unchecked cast; use only after ErrorSignalFilter.
        return value as RequirementNoticeViewModel.ErrorSignal
    }
}
