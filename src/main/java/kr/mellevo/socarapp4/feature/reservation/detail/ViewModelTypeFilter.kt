/*
 * Predicate that keeps only BusinessProfileMissingSignal items, so a cast after it, such as
 * ItemCastMapper, cannot fail.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.BusinessProfileMissingSignal
import io.reactivex.functions.Predicate

internal object ViewModelTypeFilter : Predicate<Any> {

    override fun test(t: Any): Boolean {
        return t is BusinessProfileMissingSignal
    }
}
