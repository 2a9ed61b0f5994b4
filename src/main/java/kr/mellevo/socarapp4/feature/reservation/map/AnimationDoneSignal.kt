/*
 * Animator callback that emits true on the activity view model's initializeAnimationDone subject,
 * ignoring both its receiver and the animator.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.animation.Animator
import app.animation.AnimationCallbacks

class AnimationDoneSignal(private val activity: RentMapActivity) : Function2<AnimationCallbacks, Animator, Unit> {

    override operator fun invoke(receiver: AnimationCallbacks, it: Animator) {
        activity.rentMapViewModel.initializeAnimationDone.onNext(true)
    }
}
