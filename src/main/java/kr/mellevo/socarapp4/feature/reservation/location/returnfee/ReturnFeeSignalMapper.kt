/*
 * Adapts untyped Kotlin functions into RxJava Function objects for the signal, location-search and
 * filter streams, checking each result against the type its index names. Values pass through
 * unchanged and only the cast can fail, so an index must match what f returns.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.SearchPlacesParams
import kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationActivity
import kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationViewModel
import kr.mellevo.socarapp4.feature.reservation.map.CarProductFilterViewModel
import io.reactivex.SingleSource
import io.reactivex.functions.Function

// Wraps a Kotlin function as an Rx mapper; the index picks the expected result type.
class ReturnFeeSignalMapper(
    @JvmField val index: Int,
    @JvmField val f: (Any?) -> Any?,
) : Function<Any?, Any?> {
    override fun apply(p0: Any?): Any? {
        // A wrong index surfaces as ClassCastException when apply runs, not at construction; e.g.
        // index 6 with f returning a Boolean throws.
        return when (index) {
            0 -> f(p0) as Boolean
            1 -> f(p0) as Optional<*>
            2 -> f(p0) as ReturnFeeViewModel.RequestPaymentSignal
            3 -> f(p0) as ReturnFeeViewModel.ConfirmReturnFeeSignal
            4 -> f(p0) as ReturnFeeViewModel.ConfirmReturnFeeSignal
            5 -> f(p0) as ReturnFeeViewModel.ConfirmReturnFeeSignal
            6 -> f(p0) as SearchLocationActivity.ResultChangeLocation
            // Triple<*, *, *>, Pair<*, *>, List<*> and Set<*> check only the container class;
            // element types are erased and go unchecked.
            7 -> f(p0) as Triple<*, *, *>
            8 -> f(p0) as Boolean
            9 -> f(p0) as Optional<*>
            10 -> f(p0) as SingleSource<*>
            11 -> f(p0) as List<*>
            12 -> f(p0) as SearchPlacesParams
            13 -> f(p0) as SingleSource<*>
            14 -> f(p0) as List<*>
            15 -> f(p0) as List<*>
            16 -> f(p0) as Boolean
            17 -> f(p0) as SingleSource<*>
            18 -> f(p0) as List<*>
            19 -> f(p0) as SingleSource<*>
            20 -> f(p0) as SearchLocationViewModel.SelectLocationSignal
            21 -> f(p0) as Boolean
            22 -> f(p0) as Optional<*>
            23 -> f(p0) as List<*>
            24 -> f(p0) as Pair<*, *>
            25 -> f(p0) as List<*>
            26 -> f(p0) as Set<*>
            27 -> f(p0) as SingleSource<*>
            28 -> f(p0) as CarProductFilterViewModel.FilterSignal
            else -> {
                // Indexes above 28 or below 0 fall here and require a Boolean, as index 0 does.
                f(p0) as Boolean
            }
        }
    }
}
