/*
 * End listener for the show phase of a HUD animation set. After the showing animators finish, it
 * passes the set's incoming bottom-sheet animations on to activity.animate.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.animation.Animator
import app.animation.AnimationCallbacks

internal class ShowHudAnimationsOnEnd(
    private val set: Set<RentMapActivity.HudAnimation>,
    private val activity: RentMapActivity,
) : (AnimationCallbacks, Animator) -> Unit {

    @Suppress("UnusedPrivateMember")
    override fun invoke(callbacks: AnimationCallbacks, animator: Animator) {
        // Only ByBottomSheet entries with isIn true are forwarded, and the callback and animator
        // arguments go unused.
        set.filterIsInstance<RentMapActivity.HudAnimation.ByBottomSheet>()
            .filter { it.isIn }
            .forEach { activity.animate(it) }
    }
}
