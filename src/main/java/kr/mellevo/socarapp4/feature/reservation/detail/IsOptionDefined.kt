package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

/**
 * True only when the option holds a value, so getOrThrow never throws here.
 */
internal class IsOptionDefined : ((Optional<Boolean>) -> Boolean) {
    // a defined option is unwrapped once as a type check
    override fun invoke(option: Optional<Boolean>) = option.isDefined && option.getOrThrow() is Boolean
}
