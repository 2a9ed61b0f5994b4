package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

/**
 * Throws on an empty option; callers must filter out empty options before this.
 */
object LocationOptionUnwrapper : (Optional<*>) -> Any? {
    override fun invoke(option: Optional<*>): Any? = option.orThrow
}
