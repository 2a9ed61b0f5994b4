/*
 * End listener for the hide phase of a HUD animation set. After the hiding animators finish, it
 * passes the set's outgoing bottom-sheet animations on to activity.animate.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.animation.Animator
import app.animation.AnimationCallbacks

internal class HideHudAnimationsOnEnd(
    private val set: Set<RentMapActivity.HudAnimation>,
    private val activity: RentMapActivity,
) : (AnimationCallbacks, Animator) -> Unit {

    @Suppress("UnusedPrivateMember")
    override fun invoke(callbacks: AnimationCallbacks, animator: Animator) {
        // Only ByBottomSheet entries with isIn false are forwarded, and the callback and animator
        // arguments go unused.
        set.filterIsInstance<RentMapActivity.HudAnimation.ByBottomSheet>()
            .filterNot { it.isIn }
            .forEach { activity.animate(it) }
    }
}
