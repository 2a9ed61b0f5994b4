/*
 * Animation callback that runs whatever action the shared reference cell holds at call time, and
 * does nothing once that cell is null.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import app.animation.AnimationCallbacks
import android.animation.Animator
import kotlin.jvm.internal.Ref

internal class PendingActionRunner(
    private val actionRef: Ref.ObjectRef<(() -> Unit)?>
) : (AnimationCallbacks, Animator) -> Unit {
    override fun invoke(callbacks: AnimationCallbacks, animator: Animator) {
        actionRef.element?.invoke()
    }
}
