/*
 * RxJava three-way combiner that builds a pair. The first item is the zone optional's list, and
 * the second is the marker optional's list, or the center list when the marker optional is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import io.reactivex.functions.Function3

class OptionalPairCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any> : Function3<T1, T2, T3, R> {
    override fun apply(zone: T1, center: T2, marker: T3): R {
        // The type parameters are not checked by the compiler. Every argument and the result are
        // cast, so callers must pass exactly these optional and list shapes or a cast error
        // follows.
        return ((zone as Optional<List<Any?>>).getOrEmpty() to (marker as Optional<List<Any?>>).orElse(center as List<Any?>).getOrEmpty()) as R
    }
}
