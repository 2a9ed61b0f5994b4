/*
 * Combines an optional keyword with a flag into one optional pair, for use in RxJava combining
 * operators.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import io.reactivex.functions.BiFunction
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

class KeywordWithFlagCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<Optional<T1>, T2, Optional<Pair<T1, T2>>> {

    override fun apply(t: Optional<T1>, u: T2): Optional<Pair<T1, T2>> {
        return t.let {
            // A present keyword is paired with the flag, so "cafe" with true gives ("cafe", true).
            // An absent keyword yields none and drops the flag.
            if (it.isDefined) {
                (it.getOrThrow() to u).asOptional()
            } else Optional.none()
        }
    }

}
