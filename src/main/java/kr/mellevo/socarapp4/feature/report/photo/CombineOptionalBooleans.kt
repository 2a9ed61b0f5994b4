package kr.mellevo.socarapp4.feature.report.photo

import io.reactivex.functions.BiFunction
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

// Prefers the first value and falls back to the second one.
class CombineOptionalBooleans<T1 : Any, T2 : Any, R : Any?> : BiFunction<T1, T2, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T1, u: T2): R {
        // Both arguments must be Optional<Boolean?>; other types fail the cast.
        val aValue = (t as Optional<Boolean?>).getOrNull()
        val bValue = (u as Optional<Boolean?>).getOrNull()
        // Only null falls back, so a false first value wins; null from both sides stays null.
        return (aValue ?: bValue).asOptional() as R
    }
}
