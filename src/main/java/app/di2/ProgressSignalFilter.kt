/*
 * Accepts an item only when it is a BaseViewModel.LoadingState, the same test as
 * ProgressSignalCheck.
 */
package app.di2

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressSignalFilter: Predicate<Any> {
    override fun test(
        it: Any
    ): Boolean {
        return it is BaseViewModel.LoadingState
    }

}
