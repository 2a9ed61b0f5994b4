package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

/** Value extractor from Optional wrapper */
object OptionalValueResolver : (Optional<*>) -> Any? {
    /**
     * Throws on an empty Optional, so callers must pass defined values only.
     */
    override fun invoke(optional: Optional<*>): Any? = optional.getOrThrow()
}
