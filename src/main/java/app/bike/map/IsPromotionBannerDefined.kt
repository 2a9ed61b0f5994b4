/*
 * True when the optional promotion banner holds a value, false otherwise.
 */
package app.bike.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PromotionBanner

class IsPromotionBannerDefined : Function1<Optional<PromotionBanner>, Boolean> by {
    it.isDefined()
}
