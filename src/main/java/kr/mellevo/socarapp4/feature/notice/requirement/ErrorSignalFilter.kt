package kr.mellevo.socarapp4.feature.notice.requirement

import io.reactivex.functions.Predicate as q_2

internal object ErrorSignalFilter : q_2<Any> {

    override fun test(value: Any): Boolean {
        // Keeps only error signals from the mixed stream.
        return value is RequirementNoticeViewModel.ErrorSignal
    }
}
