package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarRentalOption

/**
 * The reservation's referrer for the analytics events: the rental option's name in lower case, or none without one.
 */
internal object ReferringPageMapper : (CarRentalOption?) -> Optional<String> {
    override fun invoke(option: CarRentalOption?): Optional<String> = option?.name?.lowercase().asOptional()
}
