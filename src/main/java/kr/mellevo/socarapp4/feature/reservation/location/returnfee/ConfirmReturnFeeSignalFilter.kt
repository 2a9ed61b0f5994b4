/*
 * RxJava predicate that passes only ConfirmReturnFeeSignal items, so a later cast to that type
 * cannot fail.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Predicate

object ConfirmReturnFeeSignalFilter: Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is ReturnFeeViewModel.ConfirmReturnFeeSignal
    }
}
