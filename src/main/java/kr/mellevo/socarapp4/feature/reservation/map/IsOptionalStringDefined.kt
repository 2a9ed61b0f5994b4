/*
 * Tests whether an Optional string holds a value, as a reusable predicate.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class IsOptionalStringDefined : Function1<Optional<String>, Boolean> {
    override fun invoke(option: Optional<String>): Boolean =
        option.isDefined()
}
