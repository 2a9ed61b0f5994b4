/*
 * Rx predicate that keeps only LoadingState items, so BaseSignalCaster can then cast them without
 * failing.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is BaseViewModel.LoadingState
    }
}
