/*
 * Starts a sidebar banner ad request through the view model's banner ads controller each time a
 * business profile value arrives.
 */
package sidebar

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAdWithOrder
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.feature.sidebar.SidebarViewModel

class BannerAdsRequestFunction(private val viewModel: SidebarViewModel) : (Optional<BusinessProfile>) -> SingleSource<out List<BannerAdWithOrder>> {
    /**
     * The profile is never read, so empty and defined optionals trigger the same request.
     */
    override fun invoke(p: Optional<BusinessProfile>): SingleSource<out List<BannerAdWithOrder>> = viewModel.bannerAdsController.requestSidebarBannerAdUrlsAndRemember()
}
