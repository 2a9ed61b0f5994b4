/*
 * RxJava predicate that passes only LoadingState signals, so a later ProgressSignalCast cannot
 * fail.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ProgressSignalFilter : Predicate<BaseViewModel.Signal> {

    override fun test(it: BaseViewModel.Signal): Boolean {
        return it is BaseViewModel.LoadingState
    }
}
