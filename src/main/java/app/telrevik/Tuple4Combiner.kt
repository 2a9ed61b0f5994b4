/*
 * Combines three values into a Tuple4 of the first optional interval's start and end times,
 * followed by the other two optionals.
 */
package app.telrevik

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import io.reactivex.functions.Function3

class Tuple4Combiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        // At runtime the casts check only for the Optional type, so a non-Optional argument throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return Tuple4(
            (t1 as Optional<Interval>).map { it.startAt },
            (t1 as Optional<Interval>).map { it.endAt },
            t2 as Optional<*>,
            t3 as Optional<*>
        ) as R
    }
}
