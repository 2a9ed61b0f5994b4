/*
 * True only when the option holds true; an empty option or false gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class OptionalTrueCheck : (Optional<Boolean>) -> Boolean {
    override fun invoke(option: Optional<Boolean>) = option.getOrNull() == true
}
