/*
 * Returns an Optional's value through getOrThrow, so it expects a defined Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

internal object RentMapActivityOptionalUnwrap : ((Optional<*>) -> Any) {

    override fun invoke(it: Optional<*>): Any = it.getOrThrow()
}
