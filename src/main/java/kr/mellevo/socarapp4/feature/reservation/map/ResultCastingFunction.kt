/*
 * Wraps an untyped function as an Rx Function and casts each result to one of several fixed types
 * chosen by a case index. The casts are checked at runtime, so a result of the wrong type fails
 * with an exception inside apply rather than later in the stream. Cases 13 and 27 return the
 * result unchanged. Any index outside 0 to 28 takes the MaybeSource cast.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetMarkerV2Params
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

/** Runs the wrapped function and casts its result to the type expected at the call site selected by [caseIndex]. */
class ResultCastingFunction(private val caseIndex: Int, private val function: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        // Example: with caseIndex 6, a function returning the string "yes" throws on the Boolean
        // cast, while caseIndex 13 would pass the string through.
        return when (caseIndex) {
            // A null result fails every case except 13 and 27, because each target type is
            // non-null.
            0 -> function(t) as SingleSource<*>
            1 -> function(t) as Set<*>
            2 -> function(t) as MapMarkerCondition
            3 -> function(t) as SingleSource<*>
            4 -> function(t) as SingleSource<*>
            5 -> function(t) as Triple<*, *, *>
            6 -> function(t) as Boolean
            7 -> function(t) as Pair<*, *>
            8 -> function(t) as Tuple4<*, *, *, *>
            9 -> function(t) as Location
            10 -> function(t) as Pair<*, *>
            // From here on, the with block only brings RentMapViewModel.Companion into scope; the
            // cast alone decides what is returned.
            11 -> with(RentMapViewModel.Companion) { function(t) as Optional<*> }
            12 -> with(RentMapViewModel.Companion) { function(t) as MaybeSource<*> }
            // No cast is applied, so the raw result, including null, is returned.
            13 -> with(RentMapViewModel.Companion) { function(t) }
            14 -> with(RentMapViewModel.Companion) { function(t) as Optional<*> }
            15 -> with(RentMapViewModel.Companion) { function(t) as MaybeSource<*> }
            16 -> with(RentMapViewModel.Companion) { function(t) as Boolean }
            17 -> with(RentMapViewModel.Companion) { function(t) as GetMarkerV2Params }
            18 -> with(RentMapViewModel.Companion) { function(t) as SingleSource<*> }
            19 -> with(RentMapViewModel.Companion) { function(t) as SingleSource<*> }
            20 -> with(RentMapViewModel.Companion) { function(t) as MaybeSource<*> }
            21 -> with(RentMapViewModel.Companion) { function(t) as Boolean }
            22 -> with(RentMapViewModel.Companion) { function(t) as SingleSource<*> }
            23 -> with(RentMapViewModel.Companion) { function(t) as RentMapViewModel.CameraToShow }
            24 -> with(RentMapViewModel.Companion) { function(t) as MaybeSource<*> }
            25 -> with(RentMapViewModel.Companion) { function(t) as SingleSource<*> }
            26 -> with(RentMapViewModel.Companion) { function(t) as MaybeSource<*> }
            // Like case 13, this case passes the result through without a cast.
            27 -> with(RentMapViewModel.Companion) { function(t) }
            // Negative indices and indices above 28 fall to the else branch below.
            28 -> with(RentMapViewModel.Companion) { function(t) as SingleSource<*> }
            else -> with(RentMapViewModel.Companion) { function(t) as MaybeSource<*> }
        }
    }
}
