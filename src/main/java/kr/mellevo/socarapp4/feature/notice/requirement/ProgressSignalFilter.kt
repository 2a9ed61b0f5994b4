/*
 * Passes only BaseViewModel.LoadingState instances, so progress updates can be split from other
 * signals.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal object ProgressSignalFilter : Predicate<Any> {

    override fun test(value: Any): Boolean {
        return value is BaseViewModel.LoadingState
    }
}
