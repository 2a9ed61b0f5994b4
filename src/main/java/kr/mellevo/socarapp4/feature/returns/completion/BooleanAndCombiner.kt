/*
 * Combines two Rx values with logical AND; inputs that are not Boolean fail with a
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import io.reactivex.functions.BiFunction

class BooleanAndCombiner<T1, T2, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R {
        return ((t1 as Boolean) && (t2 as Boolean)) as R
    }
}
