/*
 * Animation listener that moves and resizes the tab underline on each frame. The underline's
 * translation and width are blended linearly from their starting values toward the end values it
 * was constructed with.
 */
package kr.mellevo.socarapp4.feature.main

import android.animation.ValueAnimator

// Interpolates the tab underline's position and width towards the selected tab.
public class TabUnderlineAnimator(
    accommodationSelected: Boolean,
    activity: MainActivity,
    startTranslation: Float,
    translationRange: Int,
    widthRange: Int,
) : ValueAnimator.AnimatorUpdateListener {
    private val accommodationSelected: Boolean

    private val activity: MainActivity

    private val startTranslation: Float

    private val translationRange: Int

    private val widthRange: Int

    public override fun onAnimationUpdate(animator: ValueAnimator) {
        // f weights the end values and f2 weights the start values, so f = 0 gives the start and f
        // = 1 gives the end.
        var f: Float = animator.getAnimatedValue() as Float
        var f2: Float = 1.0f - f
        // The starting width is re-read from the tab on every frame: the accommodation tab when
        // accommodationSelected is true, the move tab otherwise.
        var startWidth: Int = if (accommodationSelected) {
            activity.binding.mainTabAccommodation.getWidth()
        } else {
            activity.binding.mainTabMove.getWidth()
        }

        // translationRange acts as the end position. For example, with startTranslation 100,
        // translationRange 300 and f 0.25, the underline moves to 100 × 0.75 + 300 × 0.25 = 150.
        activity.binding.mainTabUnderline.setTranslationX(startTranslation * f2 + translationRange * f)
        // widthRange acts as the end width, truncated to an Int. For example, with startWidth 200,
        // widthRange 120 and f 0.5, the width is 60 + 100 = 160.
        activity.binding.mainTabUnderline.getLayoutParams().width = (widthRange * f + startWidth * f2).toInt()
        // Changing layoutParams.width does not re-measure the view by itself, so a layout pass is
        // requested here.
        activity.binding.mainTabUnderline.requestLayout()
    }

    init {
        this.accommodationSelected = accommodationSelected
        this.activity = activity
        this.startTranslation = startTranslation
        this.translationRange = translationRange
        this.widthRange = widthRange
    }
}
