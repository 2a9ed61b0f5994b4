/*
 * Adapts Animator.AnimatorListener to one callback: onEnd runs when an animation ends, and start,
 * cancel and repeat events are ignored.
 */
package app.bike.map

import android.animation.Animator

class AnimatorEndListener(
    private val onEnd: () -> Unit,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) = Unit

    override fun onAnimationEnd(animation: Animator?) = onEnd()

    override fun onAnimationCancel(animation: Animator?) = Unit

    override fun onAnimationRepeat(animation: Animator?) = Unit
}
