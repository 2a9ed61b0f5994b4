/*
 * Returns whatever getOrThrow yields, making no isDefined check first, unlike
 * BannerAdPresenceCheck.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

object OptionalUnwrap : (Optional<*>) -> Any? {
    override fun invoke(optional: Optional<*>) = optional.getOrThrow()
}
