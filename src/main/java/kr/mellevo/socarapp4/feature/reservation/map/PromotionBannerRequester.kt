package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PromotionBanner

class PromotionBannerRequester(private val controller: PromotionBannerViewModel) : (rz.b_2) -> el.q0_2<out Optional<PromotionBanner>> {

    /**
     * The emitted value is ignored; each emission triggers a fresh banner request from the
     * controller.
     */
    override fun invoke(it: rz.b_2): el.q0_2<out Optional<PromotionBanner>> =
        controller
            .promotionBannerController
            .requestPromotionBanner()
}
