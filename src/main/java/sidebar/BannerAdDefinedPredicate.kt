/*
 * Tests whether an optional banner ad holds a value.
 */
package sidebar

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAdWithOrder

private class BannerAdDefinedPredicate : (Optional<BannerAdWithOrder>) -> Boolean {
    override fun invoke(option: Optional<BannerAdWithOrder>): Boolean {
        return if (option.isDefined) {
            // The unwrapped value is discarded, so only the defined check decides the result.
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
