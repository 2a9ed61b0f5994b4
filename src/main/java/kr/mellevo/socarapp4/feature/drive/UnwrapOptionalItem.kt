/*
 * Reads the optional's value with getOrThrow, not getOrNull.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

object UnwrapOptionalItem : Function1<Optional<*>, Any?> {
    override fun invoke(it: Optional<*>): Any? = it.getOrThrow()
}
