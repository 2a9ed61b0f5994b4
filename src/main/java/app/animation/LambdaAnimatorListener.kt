package app.animation

import android.animation.Animator

/**
 * An animator listener made of lambdas, each given the animator and whether it runs in reverse;
 * the ones left out do nothing.
 */
class LambdaAnimatorListener(
    private val onStart: (Animator, Boolean) -> Unit = { _, _ -> },
    private val onEnd: (Animator, Boolean) -> Unit = { _, _ -> },
    private val onCancel: (Animator, Boolean) -> Unit = { _, _ -> },
    private val onRepeat: (Animator, Boolean) -> Unit = { _, _ -> },
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator, isReverse: Boolean) = onStart(animation, isReverse)
    override fun onAnimationStart(animation: Animator) = onStart(animation, false)
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) = onEnd(animation, isReverse)
    override fun onAnimationEnd(animation: Animator) = onEnd(animation, false)
    override fun onAnimationCancel(animation: Animator) = onCancel(animation, false)
    override fun onAnimationRepeat(animation: Animator) = onRepeat(animation, false)
}
