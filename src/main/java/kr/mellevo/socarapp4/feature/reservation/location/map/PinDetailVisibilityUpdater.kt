/*
 * Switches the map screen between pin-detail and parking-detail modes. It toggles the back button
 * and the map UI layer, ends any running animator, then builds 200 ms fade and slide animators
 * plus an optional map-padding animator. All of these play together in one AnimatorSet stored as
 * currentAnimator, which the next call or AnimationCancelHandler ends.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import app.animation.AnimationCallbacks
import app.animation.createFadeInOutAnimator
import app.animation.createSlideByBottomAnimator
import app.ui.extensions.setVisible

class PinDetailVisibilityUpdater(private val activity: LocationMapActivity) : (Boolean) -> Unit {
    override fun invoke(showPinDetail: Boolean) {
        with(activity) {
            binding.floatingBackButton.setVisible(showPinDetail.not())

            binding.mapUiLayer.setVisible(showPinDetail)

            // Ending the previous set first keeps two sets from animating the same views at once.
            currentAnimator?.end()

            // Animators driven by a true flag wait 200 ms before starting, while those driven by
            // false start at once.
            val bottomUiLayerAnimator = binding.containerBottomMapUi.createFadeInOutAnimator(
                showPinDetail,
                duration = 200L
            ).apply { startDelay = if (showPinDetail) 200 else 0 }
            val pinDetailAnimator = binding.locationMapPinDetail.root.createSlideByBottomAnimator(
                showPinDetail,
                duration = 200L
            ).apply { startDelay = if (showPinDetail) 200 else 0 }
            val parkingDetailAnimator = binding.locationMapParkingDetail.root.createSlideByBottomAnimator(
                !showPinDetail,
                duration = 200L
            ).apply { startDelay = if (!showPinDetail) 200 else 0 }

            // Padding moves from the hidden panel's height to the shown one's; for example,
            // showing pin detail with a 300 px parking panel and a 500 px pin panel animates 300
            // to 500.
            val (to, from) = if (showPinDetail) {
                binding.locationMapParkingDetail.root.height to binding.locationMapPinDetail.root.height
            } else {
                binding.locationMapPinDetail.root.height to binding.locationMapParkingDetail.root.height
            }
            // No padding animator is made when either panel height is 0 or both heights are equal.
            val mapHeightAnimator = if (to > 0 && from > 0 && to != from) {
                ValueAnimator.ofInt(to, from).apply {
                    startDelay = 200L
                    duration = 200L
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { paddingSubject.onNext((it.animatedValue as Int)) }
                    // The start and end callbacks set paddingSubject to the exact endpoint
                    // heights, on top of the per-frame updates.
                    addListener(
                        AnimationCallbacks(
                            start = { paddingSubject.onNext(to) },
                            end = { paddingSubject.onNext(from) }
                        )
                    )
                }
            } else null

            currentAnimator = AnimatorSet().apply {
                playTogether(listOfNotNull(bottomUiLayerAnimator, pinDetailAnimator, parkingDetailAnimator, mapHeightAnimator))
                start()
            }
        }
    }
}
