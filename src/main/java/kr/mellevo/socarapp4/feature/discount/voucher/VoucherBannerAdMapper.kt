/*
 * Maps an optional business profile to a request for the first mobile-voucher-amount banner ad,
 * delegating to the view model's banner controller. This makes the mapper usable as a flatMap step
 * in an Rx chain.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

class VoucherBannerAdMapper(val viewModel: VoucherViewModel) :
    (Optional<BusinessProfile>) -> SingleSource<out Optional<BannerAd>> {

    override fun invoke(it: Optional<BusinessProfile>): SingleSource<out Optional<BannerAd>> {
        // An empty profile sends a null id rather than skipping the request, so a banner is still
        // requested without a profile.
        return viewModel.bannerController.requestFirstBannerAd(
            BannerType.MOBILE_VOUCHER_AMOUNT_BANNER,
            it.orNull?.id
        )
    }
}
