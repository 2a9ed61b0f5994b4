/*
 * Wraps one untyped transform as an RxJava Function and checks its result against a type table
 * chosen by the case index. The index is fixed at construction, so each instance always runs the
 * same branch, and a result of the wrong type fails as soon as apply runs.
 */
package app.rentdetail

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel
import io.reactivex.functions.Function
import kotlin.Pair
import kotlin.Function1

/** Applies [transform] and casts its result to the type expected by the stream selected by [caseIndex]. */
class RentDetailMapper(private val caseIndex: Int, private val transform: Function1<Any?, Any?>): Function<Any?, Any?> {

    override fun apply(t: Any?): Any? {
        // For example, case 1 with a transform that returns 5 throws ClassCastException, because 5
        // is not a String. A null result fails in every branch that casts.
        return when (caseIndex) {
            0 -> transform(t) as SingleSource<*>
            1 -> transform(t) as String
            2 -> transform(t) as SingleSource<*>
            3 -> transform(t) as SingleSource<*>
            4 -> transform(t) as Int
            5 -> transform(t) as AddressType
            6 -> transform(t) as Boolean
            7 -> transform(t) as Boolean
            8 -> transform(t) as String
            9 -> transform(t) as SingleSource<*>
            // Star projections check only the outer type, so any Pair passes here whatever its
            // elements hold.
            10 -> transform(t) as Pair<*, *>
            11 -> transform(t) as Optional<*>
            // kotlin.Triple and io.reactivex.MaybeSource are used exactly as named; only the cast is enforced.
            12 -> transform(t) as kotlin.Triple<*, *, *>
            13 -> transform(t) as kotlin.Triple<*, *, *>
            14 -> transform(t) as Pair<*, *>
            15 -> transform(t) as Pair<*, *>
            16 -> transform(t) as Boolean
            17 -> transform(t) as Set<*>
            18 -> transform(t) as Pair<*, *>
            19 -> transform(t) as SingleSource<*>
            20 -> transform(t) as io.reactivex.MaybeSource<*>
            21 -> transform(t) as io.reactivex.MaybeSource<*>
            22 -> transform(t) as Optional<*>
            23 -> transform(t) as Optional<*>
            24 -> transform(t) as Optional<*>
            // Cases 25 and 28 return the result without a cast, so any value, null included,
            // passes through.
            25 -> transform(t)
            26 -> transform(t) as io.reactivex.MaybeSource<*>
            27 -> transform(t) as RentDetailMapViewModel.CameraToShow
            28 -> transform(t)
            else -> transform(t) as SingleSource<*>
        }
    }
}
