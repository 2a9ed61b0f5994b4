/*
 * Reports whether a banner ad is present: true only when the optional holds a value.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd

class BannerAdPresentPredicate : (Optional<BannerAd>) -> Boolean {
    override fun invoke(option: Optional<BannerAd>) = option.isDefined()
}
