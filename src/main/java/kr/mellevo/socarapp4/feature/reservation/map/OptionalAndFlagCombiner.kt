/*
 * Pairs the optional with true only when it is defined and the flag is true. The unchecked casts
 * require the arguments to be an Optional and a Boolean.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.rxjava3.functions.BiFunction
import kr.mellevo.optional.Optional

internal class OptionalAndFlagCombiner<
    T1 : Any,
    T2 : Any,
    R : Any,
    > : BiFunction<T1, T2, R> {
    override fun apply(
        optional: T1,
        flag: T2,
    ) = Pair(optional, (optional as Optional<*>).isDefined && (flag as Boolean)) as R
}
