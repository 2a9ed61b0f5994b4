/*
 * Asks the view model's promotion banner controller for a banner on every call. The Irrelevant
 * input only triggers the request and is never read.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PromotionBanner

class PromotionBannerRequester(private val controller: PromotionBannerViewModel) : (rx.single.Irrelevant) -> io.reactivex.SingleSource<out Optional<PromotionBanner>> {

    override fun invoke(it: rx.single.Irrelevant): io.reactivex.SingleSource<out Optional<PromotionBanner>> =
        controller
            .promotionBannerController
            .requestPromotionBanner()
}
