package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

/**
 * Passes only OpenTimePickerSignal values.
 */
internal object OpenTimePickerSignalFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is ReservationViewModel.OpenTimePickerSignal
    }
}
