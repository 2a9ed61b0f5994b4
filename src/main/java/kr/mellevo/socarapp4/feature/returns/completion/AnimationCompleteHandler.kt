/*
 * Animation callback that completes a Maybe emitter, then clears a shared reference cell so a
 * later read of that cell, such as PendingActionRunner's, finds null.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import android.animation.Animator
import app.animation.AnimationCallbacks
import rx.single.Irrelevant
import kotlin.jvm.internal.Ref
import rx.single.onCompleteSafe

internal class AnimationCompleteHandler(
    private val emitter: io.reactivex.MaybeEmitter<Irrelevant>,
    private val elementRef: Ref.ObjectRef<(() -> Unit)?>
) : (AnimationCallbacks, Animator) -> Unit {
    override fun invoke(callbacks: AnimationCallbacks, animator: Animator) {
        emitter.onCompleteSafe()

        // Cleared only after completing the emitter; the cell is owned by whoever created this
        // handler.
        elementRef.element = null
    }
}
