/*
 * Adapts untyped Kotlin functions into RxJava Function objects whose apply checks the result
 * against the type chosen by index. The caller picks the index so each stream stage gets its
 * expected type, and the value is passed on unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetOnewayPriceV2Params
import kr.mellevo.protocol.server.GetUpdateEndLocationPriceParams
import kr.mellevo.protocol.server.OnewayPriceDiscountType
import io.reactivex.SingleSource
import io.reactivex.functions.Function

// Wraps a Kotlin function as an Rx mapper; the index picks the expected result type.
class ReturnFeeMapper(
    @JvmField val index: Int,
    @JvmField val f: (Any?) -> Any?,
) : Function<Any?, Any?> {
    override fun apply(p0: Any?): Any? {
        // The cast only checks: a mismatched type throws ClassCastException and a null result
        // fails on non-null targets; e.g. index 12 returns f's params object as is.
        return when (index) {
            0 -> f(p0) as Boolean
            1 -> f(p0) as Boolean
            // Generic targets such as Optional<*> and SingleSource<*> check only the outer class,
            // since type arguments are erased.
            2 -> f(p0) as Optional<*>
            3 -> f(p0) as SingleSource<*>
            4 -> f(p0) as String
            5 -> f(p0) as Optional<*>
            6 -> f(p0) as SingleSource<*>
            7 -> f(p0) as Optional<*>
            8 -> f(p0) as Optional<*>
            9 -> f(p0) as Boolean
            10 -> f(p0) as Boolean
            11 -> f(p0) as String
            12 -> f(p0) as GetUpdateEndLocationPriceParams
            13 -> f(p0) as SingleSource<*>
            14 -> f(p0) as ReturnFeeViewModel.OriginResult
            15 -> f(p0) as SingleSource<*>
            16 -> f(p0) as SingleSource<*>
            17 -> f(p0) as SingleSource<*>
            18 -> f(p0) as Boolean
            19 -> f(p0) as Boolean
            20 -> f(p0) as OnewayPriceDiscountType
            21 -> f(p0) as OnewayPriceDiscountType
            22 -> f(p0) as Boolean
            23 -> f(p0) as Boolean
            24 -> f(p0) as Boolean
            25 -> f(p0) as Optional<*>
            26 -> f(p0) as GetOnewayPriceV2Params
            27 -> f(p0) as SingleSource<*>
            28 -> f(p0) as ReturnFeeViewModel.OriginResult
            else -> {
                // Any index outside 0 to 28, negative ones included, expects a Boolean.
                f(p0) as Boolean
            }
        }
    }
}
