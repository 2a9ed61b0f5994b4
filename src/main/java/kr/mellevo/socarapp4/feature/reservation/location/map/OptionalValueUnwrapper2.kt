package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

/** Unwraps the value of an Optional */
object OptionalValueUnwrapper2 : (Optional<*>) -> Any? {
    /**
     * Throws on an empty Optional; filter for defined values first.
     */
    override fun invoke(optional: Optional<*>): Any? = optional.getOrThrow()
}
