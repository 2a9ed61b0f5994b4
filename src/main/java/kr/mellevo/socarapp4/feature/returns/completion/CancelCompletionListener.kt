package kr.mellevo.socarapp4.feature.returns.completion

import android.animation.Animator
import rx.single.Irrelevant
import rx.single.onCompleteSafe

internal class CancelCompletionListener(
    private val emitter: io.reactivex.MaybeEmitter<Irrelevant>
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * A cancelled animation completes the emitter without a value, so no signal follows.
     */
    override fun onAnimationCancel(animation: Animator) {
        emitter.onCompleteSafe()
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}
}
