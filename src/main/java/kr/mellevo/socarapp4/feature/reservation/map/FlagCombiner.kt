/*
 * Yields true only when the optional flag holds true and the second flag is false; an absent flag
 * counts as false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import io.reactivex.functions.BiFunction

private class FlagCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<Optional<Boolean>, Boolean, R> {
    override fun apply(t: Optional<Boolean>, u: Boolean): R {
        return (t.getOrFalse() && !u) as R
    }
}
