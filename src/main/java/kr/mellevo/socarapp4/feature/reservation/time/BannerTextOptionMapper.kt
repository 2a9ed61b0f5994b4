/*
 * Maps an optional banner text to its text string, leaving an absent banner text empty.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerText

class BannerTextOptionMapper : (Optional<BannerText>) -> Optional<String> {
    override fun invoke(option: Optional<BannerText>) = option.map(BannerText::text)
}
