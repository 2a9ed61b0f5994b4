/*
 * Reports whether an optional banner ad holds a value: true when it is defined, false otherwise.
 */
package registercard

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd

class BannerAdPresentChecker : (Optional<BannerAd>) -> Boolean {
    override fun invoke(option: Optional<BannerAd>): Boolean {
        return if (option.isDefined()) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
