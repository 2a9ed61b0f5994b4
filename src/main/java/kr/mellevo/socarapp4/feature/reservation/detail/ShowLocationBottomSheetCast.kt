/*
 * Casts any value to a ShowLocationBottomSheet subtype, for use as an RxJava mapping function.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

internal class ShowLocationBottomSheetCast<T : Any, R : ReservationViewModel.ShowLocationBottomSheet> : Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(it: T): R = it as R

    companion object {

        @JvmField
        val INSTANCE: ShowLocationBottomSheetCast<Any, *> = ShowLocationBottomSheetCast<Any, Nothing>()
    }
}
