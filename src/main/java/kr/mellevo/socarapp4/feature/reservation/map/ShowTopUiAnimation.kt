/*
 * Reveals the map's top controls: true just makes the top container visible, while false slides
 * and fades four views in together and then signals the view model.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.animation.AnimatorSet
import app.animation.AnimationCallbacks
import app.animation.createFadeInAnimator
import app.animation.createSlideInFromBottomAnimator
import app.animation.createSlideInFromTopAnimator
import app.ui.extensions.setVisible

/**
 * Shows the top UI directly, or animates the map controls in and signals the view model when done.
 */
class ShowTopUiAnimation(private val activity: RentMapActivity) : Function1<Boolean, Unit> {

    override operator fun invoke(visible: Boolean) {
        if (visible) {
            activity.binding.containerTopUi.setVisible(true)
        } else {
            AnimatorSet().apply {
                // An AnimatorSet's duration is applied to every child animator, so all four run
                // for 300 ms.
                duration = 300L
                playTogether(
                    activity.binding.containerTopUi.createSlideInFromTopAnimator(),
                    activity.binding.buttonMyLocation.createFadeInAnimator(),
                    activity.binding.groupFloatingBanner.createFadeInAnimator(),
                    activity.binding.rentMapTimeViewer.createSlideInFromBottomAnimator(),
                )
                // Completion goes to initializeAnimationDone through AnimationDoneSignal, so only
                // this animated path reports done; the visible-true branch never emits.
                addListener(
                    AnimationCallbacks(end = AnimationDoneSignal(this@ShowTopUiAnimation.activity)),
                )
                start()
            }
        }
    }
}
