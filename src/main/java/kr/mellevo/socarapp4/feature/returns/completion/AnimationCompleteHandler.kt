package kr.mellevo.socarapp4.feature.returns.completion

import android.animation.Animator
import app.animation.AnimationCallbacks
import app.backpress.BackPressEvent
import kotlin.jvm.internal.Ref
import rxext.onCompleteSafe

internal class AnimationCompleteHandler(
    private val emitter: el.u_2<BackPressEvent>,
    private val elementRef: Ref.ObjectRef<(() -> Unit)?>
) : (AnimationCallbacks, Animator) -> Unit {
    override fun invoke(callbacks: AnimationCallbacks, animator: Animator) {
        // Completing first ends the stream before the pending action is dropped.
        emitter.onCompleteSafe()

        // Clearing the ref stops PendingActionRunner from running the action later.
        elementRef.element = null
    }
}
