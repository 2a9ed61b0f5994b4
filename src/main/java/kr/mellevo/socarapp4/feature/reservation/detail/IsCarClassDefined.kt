package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarClass

/**
 * The isDefined check runs first, so getOrThrow is reached only when a value exists.
 */
internal class IsCarClassDefined : ((Optional<CarClass>) -> Boolean) {
    // a defined option is unwrapped once as a type check
    override fun invoke(option: Optional<CarClass>): Boolean = option.isDefined && option.getOrThrow() is CarClass
}
