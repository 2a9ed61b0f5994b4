/*
 * Lets only loading-state items through from a mixed signal stream, so ProgressSignalCast can cast
 * them without error.
 */
package kr.mellevo.socarapp4.feature.passport.history

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressSignalFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
       return it is BaseViewModel.LoadingState
    }
}
