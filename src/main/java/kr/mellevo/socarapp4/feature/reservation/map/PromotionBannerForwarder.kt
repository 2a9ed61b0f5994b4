/*
 * Pushes each optional promotion banner unchanged, absent ones included, into the owner view
 * model's promotionBanner subject.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PromotionBanner

class PromotionBannerForwarder(private val owner: PromotionBannerViewModel) : (Optional<PromotionBanner>) -> Unit {
    override fun invoke(it: Optional<PromotionBanner>) {
        owner.promotionBanner.onNext(it)
    }
}
