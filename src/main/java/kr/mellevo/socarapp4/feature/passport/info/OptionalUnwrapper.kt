/*
 * Returns an optional's contents through getOrThrow, so use it only on defined optionals.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.optional.Optional

object OptionalUnwrapper : Function1<Optional<*>, Any?> {
    override fun invoke(it: Optional<*>): Any? = it.getOrThrow()
}
