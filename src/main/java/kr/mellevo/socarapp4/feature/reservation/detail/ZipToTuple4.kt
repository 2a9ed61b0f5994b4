/*
 * RxJava Function4 combiner that packs three Optionals and a list into one Tuple4, returned as R
 * through an unchecked cast.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function4
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional

class ZipToTuple4<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R> : Function4<T1, T2, T3, T4, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        val first = t1 as Optional<*>
        val second = t2 as Optional<*>
        val third = t3 as Optional<*>
        // Only the outer List type is checked by this cast; its element types are not verified.
        val list = t4 as List<*>
        @Suppress("UNCHECKED_CAST")
        return Tuple4(first, second, third, list) as R
    }
}
