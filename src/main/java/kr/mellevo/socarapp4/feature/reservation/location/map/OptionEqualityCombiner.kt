package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import io.reactivex.functions.Function3

// Pairs "both options hold the same value" with the flag; none unless both options are defined.
class OptionEqualityCombiner<T1 : Any, T2 : Any, T3 : Any, R> : Function3<T1, T2, T3, R> {
    /**
     * The casts are unchecked, so wrong argument types fail here with a ClassCastException rather
     * than at compile time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        val current = t3 as Boolean
        val other = t2 as Optional<*>
        val me = t1 as Optional<*>

        // Either side undefined yields none, so downstream never sees a comparison against a
        // missing value.
        return if (!me.isDefined || !other.isDefined) {
            Optional.none<Pair<Boolean, Boolean>>() as R
        } else {
            ((me.orThrow == other.orThrow) to current).asOptional() as R
        }
    }
}
