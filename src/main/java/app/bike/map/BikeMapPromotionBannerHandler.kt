/*
 * Shows the full-screen promotion banner on the bike map when a banner of the full-banner type
 * arrives; every other type is ignored. On first use the banner view is inflated from a view stub,
 * stored on the activity and wired for clicks. The banner is then animated visible, its data is
 * bound, and the location and inquiry buttons are shifted down.
 */
package app.bike.map

import kr.mellevo.protocol.server.PromotionBanner
import kr.mellevo.socarapp4.common.view.widget.banner.PromotionFullBanner
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import app.dimension.DimensionUtils
import app.relay.onNextIrrelevant

internal class BikeMapPromotionBannerHandler(private val activity: BikeMapActivity) : Function1<PromotionBanner, Unit> {
    override fun invoke(banner: PromotionBanner) {
        when (banner.type) {
            PromotionBanner.Type.BIKE_MAP_FULL_BANNER -> {
                // Inflating only while the field is null keeps the stub from being inflated twice,
                // which fails because a stub leaves its parent after inflating.
                if (activity.promotionFullBanner == null) {
                    activity.promotionFullBanner =
                        activity.binding.viewStubFullBanner.inflate() as? PromotionFullBanner
                    activity.promotionFullBanner?.let { activity.initPromotionBannerClicks(it) }
                }

                activity.promotionFullBanner?.apply {
                    activity.animateVisible(this, true, { activity.unitRelay.onNextIrrelevant() }, 300L)
                    this.setBanner(banner)

                    // Both buttons get the same 10 dp offset, converted to pixels for the screen
                    // density; a positive translationY moves them down.
                    activity.binding.buttonMyLocation.translationY = DimensionUtils.dpToPxF(10F)
                    activity.binding.buttonInquiry.translationY = DimensionUtils.dpToPxF(10F)
                }
            }
            else -> {}
        }
    }
}
