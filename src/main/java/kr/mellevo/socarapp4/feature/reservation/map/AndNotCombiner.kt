/*
 * Casts both inputs to Boolean and returns t1 && !t2 cast to R; e.g. true with false gives true.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.BiFunction

class AndNotCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R = (t1 as Boolean && !(t2 as Boolean)) as R
}
