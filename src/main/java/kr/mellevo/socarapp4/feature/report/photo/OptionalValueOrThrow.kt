/*
 * Passes any optional's content on through getOrThrow, typed as Any? to serve every element type.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional

object OptionalValueOrThrow : Function1<@JvmSuppressWildcards Optional<*>, @JvmSuppressWildcards Any?> {
    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
