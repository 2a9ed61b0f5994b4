/*
 * Rx predicate that lets through only BaseViewModel.EmptySignal values and drops every other
 * signal type.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

internal object BaseViewModelSignalFilter : Predicate<BaseViewModel.BaseSignal> {
    override fun test(it: BaseViewModel.BaseSignal): Boolean {
        return it is BaseViewModel.EmptySignal
    }
}
