/*
 * Listener for the incoming view of a change. On end it detaches itself and resets alpha and
 * translation, so the view is left in a neutral state. It then reports the change finished with
 * oldItem false, removes the holder from the running changes and asks the item animator to check
 * whether everything is done.
 */
package app.recyclerview.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

internal class ChangeNewAnimationListener(
    private val itemAnimator: RecyclerItemAnimator,
    private val newHolder: RecyclerView.ViewHolder,
    private val newAnimation: ViewPropertyAnimator,
    private val view: View,
    private val change: RecyclerItemAnimator.ChangeInfo
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {

        newAnimation.setListener(null)
        view.setAlpha(1.0f)
        view.setTranslationX(0.0f)
        view.setTranslationY(0.0f)

        // Finishing uses the holder stored in the change record, while start reports the holder
        // passed to the constructor.
        val newHolder = change.newHolder

        itemAnimator.dispatchChangeFinished(newHolder, false)
        itemAnimator.mChangeAnimations.remove(newHolder)
        itemAnimator.dispatchFinishedWhenDone()
    }

    override fun onAnimationStart(animator: Animator) {

        itemAnimator.dispatchChangeStarting(newHolder, false)
    }
}
