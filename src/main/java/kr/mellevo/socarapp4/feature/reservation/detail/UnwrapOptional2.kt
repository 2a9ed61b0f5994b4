/*
 * Unwraps an Optional of any element type through getOrThrow and returns its value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

private val UnwrapOptional2 = { it: Optional<*> ->
    it.getOrThrow()
}
