package kr.mellevo.socarapp4.feature.notice.requirement

import io.reactivex.functions.Function as o_2

internal object EmptyListSignalCast : o_2<Any, RequirementNoticeViewModel.EmptyListSignal> {

    override fun apply(value: Any): RequirementNoticeViewModel.EmptyListSignal {
        // Unchecked cast; use only after EmptyListSignalFilter.
        return value as RequirementNoticeViewModel.EmptyListSignal
    }
}
