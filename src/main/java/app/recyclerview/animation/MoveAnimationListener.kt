/*
 * Listener for a pending move's translation animation. Start reports the move. End detaches the
 * listener, reports the move finished, removes the holder from the running moves and asks the item
 * animator to check whether everything is done.
 */
package app.recyclerview.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

internal class MoveAnimationListener(
    private val itemAnimator: RecyclerItemAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val deltaX: Int,
    private val view: View,
    private val deltaY: Int,
    private val animator: ViewPropertyAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animator: Animator) {

        // An axis with zero delta was not animated, so cancel leaves its translation untouched and
        // resets only the moving axes.
        if (deltaX != 0) {

            view.setTranslationX(0.0f)
        }

        if (deltaY != 0) {

            view.setTranslationY(0.0f)
        }
    }

    override fun onAnimationEnd(animator: Animator) {

        this.animator.setListener(null)
        itemAnimator.dispatchMoveFinished(holder)
        itemAnimator.mMoveAnimations.remove(holder)
        itemAnimator.dispatchFinishedWhenDone()
    }

    override fun onAnimationStart(animator: Animator) {

        itemAnimator.dispatchMoveStarting(holder)
    }
}
