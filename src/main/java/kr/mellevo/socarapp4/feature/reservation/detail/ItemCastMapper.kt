/*
 * Casts any stream item to BusinessProfileMissingSignal; any other type throws ClassCastException,
 * and ViewModelTypeFilter passes only that type.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.BusinessProfileMissingSignal
import io.reactivex.functions.Function

internal object ItemCastMapper : Function<Any, BusinessProfileMissingSignal> {

    override fun apply(t: Any): BusinessProfileMissingSignal {
        return t as BusinessProfileMissingSignal
    }
}
