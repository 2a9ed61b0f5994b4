/*
 * Rx predicate that passes only BaseViewModel.LoadingState events and drops every other type.
 */
package app.coupon.bind

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressEventFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is BaseViewModel.LoadingState
    }
}
