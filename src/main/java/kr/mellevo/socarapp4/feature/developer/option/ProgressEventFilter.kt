/*
 * Accepts only BaseViewModel.LoadingState instances, so a cast after this test cannot fail.
 */
package kr.mellevo.socarapp4.feature.developer.option

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressEventFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is BaseViewModel.LoadingState
    }
}
