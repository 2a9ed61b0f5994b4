/*
 * RxJava predicate that accepts only BaseViewModel.LoadingState items, the type that
 * ProgressSignalMapper casts to.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ProgressSignalFilter : Predicate<Any> {

    override fun test(signal: Any): Boolean {
        return signal is BaseViewModel.LoadingState
    }


}
