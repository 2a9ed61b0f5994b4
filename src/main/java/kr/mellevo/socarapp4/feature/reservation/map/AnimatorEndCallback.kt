/*
 * Adapts a plain callback to Android's animator listener. Only the end event runs it, and start,
 * repeat and cancel do nothing.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.animation.Animator

class AnimatorEndCallback(private val onEnd: () -> Unit) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator?) {
    }

    override fun onAnimationEnd(animator: Animator?) {
        onEnd()
    }

    /**
     * A cancelled animator still reports onAnimationEnd afterwards, so onEnd also runs after a
     * cancel.
     */
    override fun onAnimationCancel(animator: Animator?) {
    }

    override fun onAnimationStart(animator: Animator?) {
    }
}
