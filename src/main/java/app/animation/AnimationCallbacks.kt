/*
 * Adapts Animator.AnimatorListener to four optional lambdas, each defaulting to a no-op, so
 * callers handle only the events they need.
 */
package app.animation

import android.animation.Animator

/**
 * Each callback runs with this listener as its receiver and gets the animator that raised the
 * event.
 */
class AnimationCallbacks(
    val repeat: AnimationCallbacks.(Animator) -> Unit = {},
    val cancel: AnimationCallbacks.(Animator) -> Unit = {},
    val start: AnimationCallbacks.(Animator) -> Unit = {},
    val end: AnimationCallbacks.(Animator) -> Unit = {}
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        repeat.invoke(this, animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        cancel.invoke(this, animation)
    }

    override fun onAnimationStart(animation: Animator) {
        start.invoke(this, animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        end.invoke(this, animation)
    }
}
