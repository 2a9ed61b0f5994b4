/*
 * Picks the first entry of a banner ad's texts list as an optional banner text, without checking
 * the text's type.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerText

class BannerTextOptionSelector : (Optional<BannerAd>) -> Optional<BannerText> {
    override fun invoke(option: Optional<BannerAd>) = option.map { it.texts?.firstOrNull() }
}
