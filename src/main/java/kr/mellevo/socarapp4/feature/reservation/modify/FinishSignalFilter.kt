/*
 * RxJava predicate that accepts only BaseViewModel.EmptySignal items, the type that
 * FinishSignalMapper's cast requires.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object FinishSignalFilter : Predicate<Any> {

    override fun test(signal: Any): Boolean {
        return signal is BaseViewModel.EmptySignal
    }


}
