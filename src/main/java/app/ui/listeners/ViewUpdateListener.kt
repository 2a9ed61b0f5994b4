package app.ui.listeners

import android.animation.ValueAnimator
import android.view.View
import app.ui.extensions.setLayoutHeight

/**
 * Sets [view]'s layout height to each value of an Int animator
 * (app.animation.AnimatorFactory.createScaleToHeightAnimator); [kind] is the index the caller passes.
 */
class ViewUpdateListener(val kind: Int, private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.setLayoutHeight(animation.animatedValue as Int)
    }
}
