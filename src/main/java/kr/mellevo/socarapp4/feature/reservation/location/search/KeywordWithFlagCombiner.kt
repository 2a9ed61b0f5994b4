package kr.mellevo.socarapp4.feature.reservation.location.search

import io.reactivex.functions.BiFunction
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

class KeywordWithFlagCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<Any, Any, Any> {

    /**
     * The first value must be an Optional and the second a Boolean, or the casts throw. A defined
     * keyword yields a pair with the flag, otherwise none.
     */
    override fun apply(t: Any, u: Any): Any {
        return (t as Optional<*>).let {
            if (it.isDefined) {
                (it.getOrThrow() to (u as Boolean)).asOptional()
            } else Optional.none<R>()
        }
    }

}
