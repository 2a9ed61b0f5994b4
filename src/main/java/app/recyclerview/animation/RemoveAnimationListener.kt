/*
 * Listener for a removal animation. Start reports the removal. End detaches the listener, restores
 * full alpha so the view is visible again, reports the removal finished, removes the holder from
 * the running removals and asks the item animator to check whether all animations are done.
 */
package app.recyclerview.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

internal class RemoveAnimationListener(
    private val itemAnimator: RecyclerItemAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val animator: ViewPropertyAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {

        this.animator.setListener(null)
        holder.itemView.setAlpha(1.0f)
        itemAnimator.dispatchRemoveFinished(holder)
        itemAnimator.mRemoveAnimations.remove(holder)
        itemAnimator.dispatchFinishedWhenDone()
    }

    override fun onAnimationStart(animator: Animator) {

        itemAnimator.dispatchRemoveStarting(holder)
    }
}
