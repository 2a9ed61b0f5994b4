/*
 * Returns true whenever the option holds a value, whether true or false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class OptionalBooleanTrue : (Optional<Boolean>) -> Boolean {
    override fun invoke(option: Optional<Boolean>) = option.isDefined
}
