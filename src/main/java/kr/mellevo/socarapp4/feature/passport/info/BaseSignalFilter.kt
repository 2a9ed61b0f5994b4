/*
 * Rx predicate that passes only BaseViewModel.LoadingState items and drops every other signal
 * object.
 */
package kr.mellevo.socarapp4.feature.passport.info

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is BaseViewModel.LoadingState
    }
}
