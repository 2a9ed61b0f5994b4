package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import io.reactivex.functions.BiFunction

/**
 * Optional 문자열과 fallback 문자열을 조합하는 combiner입니다.
 *
 * 첫 번째 값이 비어 있는 경우에만 두 번째 값을 사용해 fallback을 제공합니다.
 */
internal class StringOptionCombiner : BiFunction<Any, Any, Any> {
    /**
     * t1 must be an Optional holding a String and t2 a String, or the casts throw; t2 is returned
     * only when t1 is empty.
     */
    override fun apply(t1: Any, t2: Any): Any {
        val fallback = t2 as String
        val optional = t1 as Optional<*>
        return if (optional.isDefined) optional.getOrThrow() as String else fallback
    }
}
