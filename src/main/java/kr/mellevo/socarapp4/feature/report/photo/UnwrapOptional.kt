/*
 * Returns the content of any optional through getOrThrow, typed as Any? so that it fits every
 * element type.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional

object UnwrapOptional : Function1<@JvmSuppressWildcards Optional<*>, @JvmSuppressWildcards Any?> {
    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
