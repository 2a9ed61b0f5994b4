/*
 * Stateless singleton returning an Optional's value; an empty one throws.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional

object OptionalUnwrapper : Function1<Optional<*>, Any> {
    override fun invoke(it: Optional<*>) = it.getOrThrow()
}
