/*
 * Reports whether an Optional banner ad is present.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd

class BannerAdPresenceCheck : (Optional<BannerAd>) -> Boolean {
    override fun invoke(option: Optional<BannerAd>): Boolean =
        if (option.isDefined()) {
            option.getOrThrow()
            true
        } else {
            false
        }
}
