package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import io.reactivex.functions.Function3

// Takes t3 when present, otherwise t2 as long as t1 is present, otherwise nothing.
private class OptionalFallbackCombiner<T> : Function3<Optional<*>, Optional<T>, Optional<T>, Optional<T>> {

    /**
     * For example t1 present, t2 "a", t3 empty gives "a"; t1 empty gives empty whatever t2 holds.
     */
    override fun apply(t1: Optional<*>, t2: Optional<T>, t3: Optional<T>): Optional<T> {
        return when {
            t3.isDefined() -> t3
            t1.isDefined() -> t2
            else -> Optional.none()
        }
    }
}
