/*
 * Casts an untyped event to OpenTimePickerSignal. Any other type throws ClassCastException, so it
 * fits only after filtering by type.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

internal object TimePickerSignalCast : Function<Any, ReservationViewModel.OpenTimePickerSignal> {

    override fun apply(t: Any): ReservationViewModel.OpenTimePickerSignal = t as ReservationViewModel.OpenTimePickerSignal
}
