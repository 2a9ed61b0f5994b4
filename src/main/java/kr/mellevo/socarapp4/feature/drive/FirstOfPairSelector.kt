/*
 * A BiFunction that returns its first argument cast to R and ignores the second.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.BiFunction

class FirstOfPairSelector<T1, T2, R> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R = t1 as R
}
