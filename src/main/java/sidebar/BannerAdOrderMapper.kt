package sidebar

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAdWithOrder

// Position of the next banner: one after the current ad's order, or 0 when there is none
internal object BannerAdOrderMapper : (Optional<BannerAdWithOrder>) -> Int {
    /**
     * For example, order 3 gives 4, and an empty optional gives 0.
     */
    override fun invoke(optAd: Optional<BannerAdWithOrder>): Int = optAd.getOrNull()?.order?.plus(1) ?: 0
}
