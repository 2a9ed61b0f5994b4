package kr.mellevo.socarapp4.feature.returns.completion

import android.animation.Animator
import app.backpress.BackPressEvent
import rxext.onCompleteSafe

internal class CancelCompletionListener(
    private val emitter: el.u_2<BackPressEvent>
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * A cancelled animation completes the emitter without a value, so no back press follows.
     */
    override fun onAnimationCancel(animation: Animator) {
        emitter.onCompleteSafe()
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}
}
