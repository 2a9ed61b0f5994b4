/*
 * Wraps an untyped Kotlin function as an Rx Function, applying it once per item and checking its
 * result's type by kind. Kinds 0 through 28 each name a type, and any other value falls back to
 * SingleSource. Every target type is nullable, so a null result always passes. Because generics
 * are erased, casts to Optional, List, Triple, Pair, SingleSource and MaybeSource check only the
 * outer class.
 */
package app.rentdetail

import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceParams
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity

/**
 * Adapts a Kotlin function to an Rx [Function]; [kind] selects the type its result is cast to.
 */
class SwitchingFunctionMapper(
        private val kind: Int,
        private val function: (Any?) -> Any?
) : Function<Any?, Any?> {
    /**
     * Several kinds share a type: 0, 2, 3, 4 and 9 expect Optional, and 12, 13, 14, 23, 26 and 27
     * expect String.
     */
    override fun apply(t: Any?): Any? {
        // The cast only checks the result and never converts it. Kind 1 skips the check. A
        // mismatch throws ClassCastException: for example, kind 7 returns true unchanged but fails
        // on a String result.
        return when (kind) {
            0 -> function(t) as Optional<*>?
            1 -> function(t)
            2 -> function(t) as Optional<*>?
            3 -> function(t) as Optional<*>?
            4 -> function(t) as Optional<*>?
            5 -> function(t) as SingleSource<*>?
            6 -> function(t) as List<*>?
            7 -> function(t) as Boolean?
            8 -> function(t) as SingleSource<*>?
            9 -> function(t) as Optional<*>?
            10 -> function(t) as RentDetailViewModel.ConfirmPaymentSignal?
            11 -> function(t) as RentDetailViewModel.ConfirmLocationSignal?
            12 -> function(t) as String?
            13 -> function(t) as String?
            14 -> function(t) as String?
            15 -> function(t) as Boolean?
            16 -> function(t) as Boolean?
            17 -> function(t) as Int?
            18 -> function(t) as MaybeSource<*>?
            19 -> function(t) as SingleSource<*>?
            20 -> function(t) as Triple<*, *, *>?
            21 -> function(t) as Pair<*, *>?
            22 -> function(t) as ReturnFeeActivity.ResultItem?
            23 -> function(t) as String?
            24 -> function(t) as Triple<*, *, *>?
            25 -> function(t) as SingleSource<*>?
            26 -> function(t) as String?
            27 -> function(t) as String?
            28 -> function(t) as GetOnewayRecommendedPriceParams?
            else -> function(t) as SingleSource<*>?
        }
    }
}
