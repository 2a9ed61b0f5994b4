/*
 * Error callback that fades out whichever promotion banners currently exist on the rent map; the
 * thrown error itself is never inspected. Each non-null banner, full and half, is animated to
 * invisible over RentMapActivity.ANIMATION_DURATION_MS, and when its animation ends the matching
 * nested action pushes an irrelevant signal into the activity's stateRelay. With both banners
 * present, stateRelay receives two signals, one per finished animation; with neither, nothing is
 * animated or signalled.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.relay.onNextIrrelevant

class PromotionBannersHider(private val activity: RentMapActivity) : (Throwable) -> Unit {

    class HideFullBannerAction(private val activity: RentMapActivity) : () -> Unit {
        override fun invoke() {
            activity.stateRelay.onNextIrrelevant()
        }
    }

    class HideHalfBannerAction(private val activity: RentMapActivity) : () -> Unit {
        override fun invoke() {
            activity.stateRelay.onNextIrrelevant()
        }
    }

    override fun invoke(it: Throwable) {
        activity.promotionFullBanner?.let { banner ->
            activity.animateVisible(
                view = banner,
                toVisible = false,
                onAnimationEnd = HideFullBannerAction(activity),
                duration = RentMapActivity.ANIMATION_DURATION_MS)
        }

        activity.promotionHalfBanner?.let { banner ->
            activity.animateVisible(
                view = banner,
                toVisible = false,
                onAnimationEnd = HideHalfBannerAction(activity),
                duration = RentMapActivity.ANIMATION_DURATION_MS)
        }
    }
}
