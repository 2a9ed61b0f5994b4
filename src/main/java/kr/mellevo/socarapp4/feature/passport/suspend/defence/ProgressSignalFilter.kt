/*
 * Predicate that lets through only LoadingState signals, the type ProgressSignalCast can cast.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ProgressSignalFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is BaseViewModel.LoadingState
    }
}
