/*
 * Listener for the outgoing view of a change. Start reports it with oldItem true. End detaches the
 * listener and resets alpha and translation to neutral values. It then finishes the change for the
 * record's old holder and removes that holder from the running changes before the completion
 * check.
 */
package app.recyclerview.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

internal class ChangeOldAnimationListener(
    private val itemAnimator: RecyclerItemAnimator,
    private val oldHolder: RecyclerView.ViewHolder,
    private val oldAnimation: ViewPropertyAnimator,
    private val view: View,
    private val change: RecyclerItemAnimator.ChangeInfo
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {

        oldAnimation.setListener(null)
        view.setAlpha(1.0f)
        view.setTranslationX(0.0f)
        view.setTranslationY(0.0f)

        val oldHolder = change.oldHolder

        // If the change record holds no old holder, nothing is dispatched or removed, and only the
        // completion check runs.
        if (oldHolder != null) {

            itemAnimator.dispatchChangeFinished(oldHolder, true)
            itemAnimator.mChangeAnimations.remove(oldHolder)
        }

        itemAnimator.dispatchFinishedWhenDone()
    }

    override fun onAnimationStart(animator: Animator) {

        itemAnimator.dispatchChangeStarting(oldHolder, true)
    }
}
