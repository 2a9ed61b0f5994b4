/*
 * Wraps a plain action as an animation callback, ignoring both arguments and running the action on
 * every invocation.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import android.animation.Animator
import app.animation.AnimationCallbacks

internal class AnimationEndAction(
    private val action: () -> Unit
) : (AnimationCallbacks, Animator) -> Unit {
    override fun invoke(
        callbacks: AnimationCallbacks,
        animator: Animator
    ) {
        action()
    }
}
