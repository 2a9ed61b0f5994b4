/*
 * Dismisses the my-reservation tooltip. A true argument hides it at once, while false starts a
 * fade-out animation. In both cases it then tells the view model the tooltip has been shown.
 */
package kr.mellevo.socarapp4.feature.main

import app.animation.createFadeOutAnimator
import app.ui.extensions.setVisible

public class MyReservationTooltipAnimation(activity: MainActivity) : Function1<Boolean, Unit> {
    private val activity: MainActivity

    public override fun invoke(noFadeOut: Boolean) {
        if (noFadeOut) {
            activity.binding.containerTooltipMyReservation.getRoot().setVisible(false)
        } else {
            activity.binding.containerTooltipMyReservation.getRoot().createFadeOutAnimator()
                .start()
        }

        // Animator.start returns immediately, so this call is made before any fade-out has
        // finished.
        activity.mainViewModel.onShowMyReservationTooltip()
    }

    init {
        this.activity = activity
    }
}
