/*
 * Makes the map's promotion banner match an optional PromotionBanner. A present half or full
 * banner inflates its view stub the first time it is needed. The other banner kind is then hidden,
 * the matching view is animated in, its data is bound and the my-location button is offset. An
 * empty value animates out both banners that have been inflated and resets the button. Every
 * animation end pushes a signal into the activity's stateRelay through one of the four notifier
 * classes.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.PromotionBanner
import kr.mellevo.socarapp4.common.view.widget.banner.PromotionFullBanner
import kr.mellevo.socarapp4.common.view.widget.banner.PromotionHalfBanner
import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity.Companion.ANIMATION_DURATION_MS
import kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity.Companion.CORNER_RADIUS_15_PX

internal class PromotionBannerVisibilityHandler(
    private val activity: RentMapActivity
) : (Optional<PromotionBanner>) -> Unit {

    override fun invoke(optional: Optional<PromotionBanner>) {
        with(activity) {
            // Banner types other than half and full fall through to else and change nothing, not
            // even the button offset.
            if (optional.isDefined) {
                when (optional.getOrThrow().type) {
                    PromotionBanner.Type.MAIN_MAP_HALF_BANNER -> {
                        // The stub is inflated only while the field is null, so later calls reuse
                        // the stored view and keep its click handlers.
                        if (promotionHalfBanner == null) {
                            val view = binding.viewStubHalfBanner.inflate()
                            // If the inflated root is not a PromotionHalfBanner, the field stays
                            // null, and the animation and binding below are skipped.
                            val view2 = if (view is PromotionHalfBanner) {
                                view
                            } else {
                                null
                            }
                            promotionHalfBanner = view2
                            promotionHalfBanner?.let(::initPromotionBannerClicks)
                        }
                        // Only one banner kind shows at a time, so the full banner is hidden at
                        // once, without animation.
                        promotionFullBanner?.setVisible(false)
                        promotionHalfBanner?.also { halfBanner ->
                            animateVisible(
                                view = halfBanner,
                                toVisible = true,
                                onAnimationEnd = ShowHalfBannerEndNotifier(this),
                                duration = ANIMATION_DURATION_MS
                            )
                            // optional is known to be defined in this branch, so getOrThrow
                            // returns the banner whose type was just matched.
                            halfBanner.setBanner(optional.getOrThrow())
                        }
                        // With the half banner the my-location button sits at its default
                        // position.
                        binding.buttonMyLocation.translationY = 0f
                    }
                    PromotionBanner.Type.MAIN_MAP_FULL_BANNER -> {
                        if (promotionFullBanner == null) {
                            val view = binding.viewStubFullBanner.inflate()
                            val view2 = if (view is PromotionFullBanner) {
                                view
                            } else {
                                null
                            }
                            promotionFullBanner = view2
                            promotionFullBanner?.let(::initPromotionBannerClicks)
                        }
                        promotionHalfBanner?.setVisible(false)
                        promotionFullBanner?.also { fullBanner ->
                            animateVisible(
                                view = fullBanner,
                                toVisible = true,
                                onAnimationEnd = ShowFullBannerEndNotifier(this),
                                duration = ANIMATION_DURATION_MS
                            )
                            fullBanner.setBanner(optional.getOrThrow())
                        }
                        // With the full banner the my-location button is shifted down by
                        // CORNER_RADIUS_15_PX, and the half-banner branch resets it to 0.
                        binding.buttonMyLocation.translationY = CORNER_RADIUS_15_PX.toFloat()
                    }
                    else -> Unit
                }
            } else {
                // With no banner, each banner view inflated so far is animated out, and a view
                // never inflated is null and skipped.
                promotionFullBanner?.also { fullBanner ->
                    animateVisible(
                        view = fullBanner,
                        toVisible = false,
                        onAnimationEnd = HideFullBannerEndNotifier(this),
                        duration = ANIMATION_DURATION_MS
                    )
                }
                promotionHalfBanner?.also { halfBanner ->
                    animateVisible(
                        view = halfBanner,
                        toVisible = false,
                        onAnimationEnd = HideHalfBannerEndNotifier(this),
                        duration = ANIMATION_DURATION_MS
                    )
                }
                // Clears any offset the full-banner branch left on the my-location button.
                binding.buttonMyLocation.translationY = 0f
            }
        }
    }
}
