/*
 * Passes only EmptyListSignal instances, so a mixed signal stream can be narrowed before casting.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import io.reactivex.functions.Predicate

internal object EmptyListSignalFilter : Predicate<Any> {

    override fun test(value: Any): Boolean {
        return value is RequirementNoticeViewModel.EmptyListSignal
    }
}
