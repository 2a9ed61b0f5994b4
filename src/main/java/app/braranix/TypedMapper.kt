/*
 * Wraps a transform so that its untyped result is cast to a type chosen by an integer code and
 * then returned as the result of an RxJava Function. Codes 0 to 28 each pick a target such as
 * SingleSource, MaybeSource, Optional, String, List, File, Long, Boolean or Pair, and any other
 * code casts to String.
 */
package app.braranix

import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bottomsheet.payment.SelectPaymentMethodViewModel
import java.io.File

class TypedMapper(private val type: Int, private val transform: (Any?) -> Any?) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        // A result of the wrong type fails here rather than downstream. For example, code 10 with
        // a transform that returns an Int throws ClassCastException, since a boxed Int is not a
        // Long. A null result also fails, because every target, including Any at code 25, is
        // non-nullable.
        return when (type) {
            0 -> transform(o) as SingleSource<*>
            1 -> transform(o) as String
            2 -> transform(o) as List<*>
            3 -> transform(o) as SingleSource<*>
            4 -> transform(o) as SingleSource<*>
            5 -> transform(o) as Optional<*>
            6 -> transform(o) as Optional<*>
            7 -> transform(o) as Optional<*>
            8 -> transform(o) as Optional<*>
            9 -> transform(o) as Optional<*>
            10 -> transform(o) as Long
            11 -> transform(o) as Optional<*>
            12 -> transform(o) as String
            13 -> transform(o) as String
            14 -> transform(o) as SingleSource<*>
            15 -> transform(o) as SingleSource<*>
            16 -> transform(o) as MaybeSource<*>
            17 -> transform(o) as MaybeSource<*>
            18 -> transform(o) as SingleSource<*>
            19 -> transform(o) as Boolean
            20 -> transform(o) as String
            21 -> transform(o) as File
            22 -> transform(o) as MaybeSource<*>
            23 -> transform(o) as List<*>
            24 -> transform(o) as SingleSource<*>
            // Code 25 passes the transform result on without a cast.
            25 -> transform(o) as Any
            26 -> transform(o) as SingleSource<*>
            27 -> transform(o) as Pair<*, *>
            28 -> transform(o) as Boolean
            else -> transform(o) as String
        }
    }
}
