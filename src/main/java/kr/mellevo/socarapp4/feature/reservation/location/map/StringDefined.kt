/*
 * Tests whether an Optional string is defined, without looking at its content.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class StringDefined : (Optional<String>) -> Boolean {
    override fun invoke(option: Optional<String>): Boolean = option.isDefined
}
