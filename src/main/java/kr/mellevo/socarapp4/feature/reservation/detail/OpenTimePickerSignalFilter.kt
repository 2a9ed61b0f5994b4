package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only OpenTimePickerSignal values.
 */
internal object OpenTimePickerSignalFilter : q_2<Any> {

    override fun test(it: Any): Boolean {
        return it is ReservationViewModel.OpenTimePickerSignal
    }
}
