package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

/**
 * Throws on an empty option; it is only safe after a presence filter.
 */
object PageOptionUnwrapper : (Optional<*>) -> Any? {
    override fun invoke(option: Optional<*>): Any? = option.orThrow
}
