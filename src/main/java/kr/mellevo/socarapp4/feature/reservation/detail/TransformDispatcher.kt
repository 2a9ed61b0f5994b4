/*
 * Adapts a Kotlin function to an Rx Function and checks each result against a type chosen by
 * caseId. A result of the wrong type fails right away with a ClassCastException inside apply,
 * instead of later downstream. Because the casts are to non-nullable types, a null result also
 * fails in every case except 6 and 22, which hand the result on without a cast.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional

class TransformDispatcher(
    private val caseId: Int,
    private val transform: Function1<Any?, *>,
) : Function<Any?, Any?> {
    // The case id fixes the expected result type of the wrapped function
    override fun apply(it: Any?): Any? {
        // Any caseId outside 0 to 28 falls to the else branch and is cast to SingleSource, the
        // same as cases 0, 10, 11 and 23.
        return when (caseId) {
            0 -> transform.invoke(it) as SingleSource<*>
            1 -> transform.invoke(it) as Pair<*, *>
            2 -> transform.invoke(it) as Pair<*, *>
            3 -> transform.invoke(it) as Pair<*, *>
            4 -> transform.invoke(it) as Pair<*, *>
            5 -> transform.invoke(it) as ReservationViewModel.OpenTimePickerSignal
            // No cast here, so any result type, including null, passes through unchecked.
            6 -> transform.invoke(it)
            7 -> transform.invoke(it) as ReservationViewModel.ItineraryLocationDetail
            8 -> transform.invoke(it) as String
            9 -> transform.invoke(it) as ReservationViewModel.ShowPaymentConfirmPopupSignal
            10 -> transform.invoke(it) as SingleSource<*>
            11 -> transform.invoke(it) as SingleSource<*>
            12 -> transform.invoke(it) as Tuple4<*, *, *, *>
            13 -> transform.invoke(it) as Pair<*, *>
            14 -> transform.invoke(it) as Boolean
            15 -> transform.invoke(it) as Optional<*>
            16 -> transform.invoke(it) as Boolean
            17 -> transform.invoke(it) as Optional<*>
            18 -> transform.invoke(it) as List<*>
            19 -> transform.invoke(it) as Boolean
            20 -> transform.invoke(it) as Pair<*, *>
            21 -> transform.invoke(it) as Optional<*>
            22 -> transform.invoke(it)
            23 -> transform.invoke(it) as SingleSource<*>
            24 -> transform.invoke(it) as Set<*>
            25 -> transform.invoke(it) as Set<*>
            26 -> transform.invoke(it) as Optional<*>
            27 -> transform.invoke(it) as String
            28 -> transform.invoke(it) as Optional<*>
            else -> transform.invoke(it) as SingleSource<*>
        }
    }
}
