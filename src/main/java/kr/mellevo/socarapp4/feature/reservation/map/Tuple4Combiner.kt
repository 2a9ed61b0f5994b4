/*
 * Packs four values into a Tuple4 and casts it, unchecked, to the requested result type R.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple4
import io.reactivex.functions.Function4

private class Tuple4Combiner<T1, T2, T3, T4, R : Any> : Function4<T1, T2, T3, T4, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4) = Tuple4(t1, t2, t3, t4) as R
}
