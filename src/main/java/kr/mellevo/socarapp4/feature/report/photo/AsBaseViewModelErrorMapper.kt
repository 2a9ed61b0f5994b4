/*
 * Casts each stream item to BaseViewModel.LoadingState. Any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.report.photo

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object AsBaseViewModelErrorMapper : Function<Any, Any> {

    /**
     * IsBaseViewModelErrorPredicate tests for this same type.
     */
    override fun apply(it: Any): Any {
        return (it as BaseViewModel.LoadingState)
    }

}
