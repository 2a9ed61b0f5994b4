/*
 * On any error, emits none on the view model's promotion banner stream; the throwable itself is
 * not used.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class PromotionBannerErrorHandler(private val viewModel: PromotionBannerViewModel) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = viewModel.promotionBanner.onNext(Optional.none())
}
