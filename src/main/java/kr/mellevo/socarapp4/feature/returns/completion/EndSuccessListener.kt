package kr.mellevo.socarapp4.feature.returns.completion

import android.animation.Animator
import app.backpress.BackPressEvent
import rxext.onSuccessSafe

internal class EndSuccessListener(
    private val emitter: el.u_2<BackPressEvent>
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    /**
     * Only a finished animation emits the back press event.
     */
    override fun onAnimationEnd(animation: Animator) {
        emitter.onSuccessSafe(BackPressEvent)
    }
}
