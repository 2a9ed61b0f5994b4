/*
 * Zips two values into their logical AND; both must be Booleans, or the cast throws.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import io.reactivex.functions.BiFunction

class BooleanAndCombiner<T1 : Any, T2 : Any, R> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R {
        return ((t1 as Boolean) && (t2 as Boolean)) as R
    }
}
