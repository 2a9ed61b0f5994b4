package kr.mellevo.socarapp4.feature.reservation.modify

import ll.Predicate

object NotAvailableSignalFilter : Predicate<Any> {

    /**
     * Passes only NotAvailableIntervalSignal, guarding the cast in NotAvailableSignalMapper.
     */
    override fun test(signal: Any): Boolean {
        return signal is ModifyIntervalViewModel.NotAvailableIntervalSignal
    }


}
