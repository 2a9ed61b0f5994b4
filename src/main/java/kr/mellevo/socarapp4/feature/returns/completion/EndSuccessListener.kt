/*
 * Animator listener that resolves a Maybe emitter with Irrelevant when an animation ends; start,
 * repeat and cancel callbacks do nothing.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import android.animation.Animator
import rx.single.Irrelevant
import rx.single.onSuccessSafe

internal class EndSuccessListener(
    private val emitter: io.reactivex.MaybeEmitter<Irrelevant>
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    /**
     * Only a finished animation emits the Irrelevant value.
     */
    override fun onAnimationEnd(animation: Animator) {
        // Irrelevant serves as a unit value: subscribers learn only that the animation ended.
        emitter.onSuccessSafe(Irrelevant)
    }
}
