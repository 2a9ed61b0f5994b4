/*
 * RxJava predicate that accepts only NotAvailableIntervalSignal items, the type that
 * NotAvailableSignalMapper casts to.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import io.reactivex.functions.Predicate

object NotAvailableSignalFilter : Predicate<Any> {

    override fun test(signal: Any): Boolean {
        return signal is ModifyIntervalViewModel.NotAvailableIntervalSignal
    }


}
