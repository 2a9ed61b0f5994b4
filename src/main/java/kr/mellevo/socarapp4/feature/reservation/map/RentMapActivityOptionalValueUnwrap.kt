/*
 * Unwraps any Optional with getOrThrow and returns the contained value typed as Any.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

internal object RentMapActivityOptionalValueUnwrap : ((Optional<*>) -> Any) {

    override fun invoke(it: Optional<*>): Any = it.getOrThrow()
}
