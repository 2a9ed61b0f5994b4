package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

object OptionalValueUnwrapper : (Optional<*>) -> Any? {
    override fun invoke(p1: Optional<*>): Any? {
        // A none value throws, so only feed defined Optionals into this.
        return p1.getOrThrow()
    }
}
