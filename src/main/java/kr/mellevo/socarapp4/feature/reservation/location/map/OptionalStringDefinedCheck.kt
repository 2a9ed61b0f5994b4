/*
 * Tests whether an optional string holds a value, giving false when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalStringDefinedCheck : (Optional<String>) -> Boolean {
    override fun invoke(optional: Optional<String>) = optional.isDefined()
}
