/*
 * Accepts only BaseViewModel.LoadingState items, matching the cast in AsBaseViewModelErrorMapper.
 */
package kr.mellevo.socarapp4.feature.report.photo

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object IsBaseViewModelErrorPredicate : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return (it is BaseViewModel.LoadingState)
    }

}
