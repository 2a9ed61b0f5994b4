/*
 * RxJava BiFunction that casts both arguments to optionals and returns the first one's orOther
 * with the second; a non-optional argument throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class OptionalOrOther<T1, T2, R> : io.reactivex.functions.BiFunction<Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any, u: Any): Any = (t as Optional<Any>).orOther(u as Optional<Any>)
}
