/*
 * Selects the first banner ad of a list, giving an empty optional for an empty list.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.BannerAd

object FirstBannerAdSelector : (List<BannerAd>) -> Optional<BannerAd> {
    override fun invoke(it: List<BannerAd>) = it.firstOrNull().asOptional()
}
