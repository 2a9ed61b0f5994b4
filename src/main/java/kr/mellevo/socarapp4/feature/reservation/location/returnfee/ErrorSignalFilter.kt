/*
 * RxJava predicate that passes only EmptySignal values, so a later cast such as ErrorSignalCast
 * cannot fail.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ErrorSignalFilter : Predicate<BaseViewModel.Signal> {

    override fun test(it: BaseViewModel.Signal): Boolean {
        return it is BaseViewModel.EmptySignal
    }
}
