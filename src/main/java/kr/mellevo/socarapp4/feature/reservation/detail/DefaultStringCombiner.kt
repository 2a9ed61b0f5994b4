/*
 * RxJava BiFunction that returns the string inside the Optional when it is defined, and the
 * fallback u otherwise.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import io.reactivex.functions.BiFunction

private object DefaultStringCombiner : BiFunction<Optional<String>, String, String> {

    override fun apply(t: Optional<String>, u: String): String {
        return if (t.isDefined()) t.getOrThrow() else u
    }
}
