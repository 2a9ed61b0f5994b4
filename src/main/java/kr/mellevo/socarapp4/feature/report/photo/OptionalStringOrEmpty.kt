/*
 * Unwraps an optional string through getOrEmpty, so callers always receive a non-null String.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

object OptionalStringOrEmpty : Function1<@JvmSuppressWildcards Optional<@JvmSuppressWildcards String>, @JvmSuppressWildcards String> {
    override fun invoke(it: Optional<String>): String {
        return it.getOrEmpty()
    }
}
