/*
 * Listener that PendingAnimationsRunnable attaches to an add animation. Start reports the add. End
 * detaches the listener, reports the add finished, removes the holder from the running adds and
 * asks the item animator to check whether all animations are done.
 */
package app.recyclerview.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

internal class AddAnimationListener(
    private val itemAnimator: RecyclerItemAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val animator: ViewPropertyAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animator: Animator) {

        // A cancelled animation leaves the view fully visible. The end callback still runs
        // afterwards and does the bookkeeping.
        holder.itemView.setAlpha(1.0f)
    }

    override fun onAnimationEnd(animator: Animator) {

        this.animator.setListener(null)
        itemAnimator.dispatchAddFinished(holder)
        itemAnimator.mAddAnimations.remove(holder)
        itemAnimator.dispatchFinishedWhenDone()
    }

    override fun onAnimationStart(animator: Animator) {

        itemAnimator.dispatchAddStarting(holder)
    }
}
