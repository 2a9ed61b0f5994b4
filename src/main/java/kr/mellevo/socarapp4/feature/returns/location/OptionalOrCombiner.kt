/*
 * Combines two untyped values as Optionals using orOther. Both must be Optional at runtime, or the
 * casts throw ClassCastException.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.functions.BiFunction
import kr.mellevo.optional.Optional

object OptionalOrCombiner : BiFunction<Any, Any, Optional<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any, u: Any): Optional<Any> {
        return (t as Optional<Any>).orOther(u as Optional<Any>)
    }
}
