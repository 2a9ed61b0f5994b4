/*
 * RxJava predicate that passes only BaseViewModel.LoadingState values from a mixed signal stream.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object BaseViewModelSignalFilter: Predicate<Any> {
    override fun test(t: Any): Boolean {
        return (t is BaseViewModel.LoadingState)
    }
}
