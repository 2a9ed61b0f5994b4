/*
 * Combiner that picks the first defined of two optionals and otherwise returns an empty one; for
 * example, (none, some b) gives some b.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import io.reactivex.functions.BiFunction

class PreferDefinedOptional<T1, T2, R>: BiFunction<Any, Any, Any> {
    override fun apply(t1: Any, t2: Any): Any = when {
        (t1 as Optional<*>).isDefined -> t1
        (t2 as Optional<*>).isDefined -> t2
        else -> Optional.none<Any>()
    }
}
