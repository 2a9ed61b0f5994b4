/*
 * Moves the main tab underline so it sits under the move tab or the accommodation tab. It either
 * animates there over 200 ms with a decelerating curve from its current translation, or jumps
 * there at once and resizes.
 */
package kr.mellevo.socarapp4.feature.main

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator

class MoveTabUnderlineAction(
    val activity: MainActivity,
    val moveTabSelected: Boolean,
    val animated: Boolean
) : Function0<Unit> {

    override fun invoke() {
        val translationX = activity.binding.mainTabUnderline.getTranslationX()
        val view = if (moveTabSelected) activity.binding.mainTabMove else activity.binding.mainTabAccommodation
        // The target offset is relative to the underline's own left edge: a tab at left 300 with
        // the underline at left 20 gives a translationX of 280.
        val left = view.getLeft() - activity.binding.mainTabUnderline.getLeft()
        val width = (if (moveTabSelected) activity.binding.mainTabMove else activity.binding.mainTabAccommodation).getWidth()
        if (animated) {
            val ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f)
            ofFloat.setInterpolator(DecelerateInterpolator())
            ofFloat.setDuration(200L)
            ofFloat.addUpdateListener(TabUnderlineAnimator(moveTabSelected, activity, translationX, left, width))
            // Starting the animation through post defers it to the underline view's message queue.
            activity.binding.mainTabUnderline.post { ofFloat.start() }
        } else {
            activity.binding.mainTabUnderline.setTranslationX(left.toFloat())
            activity.binding.mainTabUnderline.getLayoutParams().width = width
            activity.binding.mainTabUnderline.requestLayout()
        }
    }
}
