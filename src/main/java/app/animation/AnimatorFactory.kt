/*
 * Builds ready-to-start Android animators that fade, slide or resize one view, each set with the
 * given duration and interpolator and an AnimationCallbacks listener that sets the view's final
 * state. Fade and slide builders pass the animate flag through to setVisible: the "in" variants
 * show the view when they start and the "out" variants hide it when they end. The fade and slide
 * builders call setAutoCancel(true), so starting another ObjectAnimator on the same view and
 * property cancels the one running. The boolean-switch builders only pick between an in and an out
 * builder. Callers must call start themselves.
 */
package app.animation

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.ui.extensions.setLayoutHeight
import app.ui.extensions.setVisible
import app.ui.listeners.ViewUpdateListener

object AnimatorFactory {

    fun createFadeInAnimator(
        view: View,
        duration: Long = 200L,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        animate: Boolean = true,
    ) : ObjectAnimator {
        // Alpha runs from 0 to 1 and the view is made visible only in the start callback, so it
        // stays hidden until the animation actually begins; the end callback then leaves alpha at
        // full opacity.
        return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            this.duration = duration
            this.interpolator = interpolator
            addListener(
                AnimationCallbacks(
                    start = { view.setVisible(true, animate) },
                    end = { view.alpha = 1f }
                )
            )
            setAutoCancel(true)
        }
    }

    fun createFadeOutAnimator(
        view: View,
        duration: Long = 200L,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        animate: Boolean = true,
    ) : ObjectAnimator {
        // The view stays visible through the whole fade and is hidden only in the end callback,
        // which also leaves alpha at 0.
        return ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            this.duration = duration
            this.interpolator = interpolator
            addListener(
                AnimationCallbacks(end = {
                    view.setVisible(false, animate)
                    view.alpha = 0f
                })
            )
            setAutoCancel(true)
        }
    }

    fun createFadeInOutAnimator(
        fadeIn: Boolean,
        view: View,
        duration: Long = 200L,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        animate: Boolean = true,
    ): ObjectAnimator {
        return if (fadeIn) {
            createFadeInAnimator(view, duration, interpolator, animate)
        } else {
            createFadeOutAnimator(view, duration, interpolator, animate)
        }
    }

    fun createScaleToHeightAnimator(
        height: Int,
        view: View,
        duration: Long = 200L,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    ): ValueAnimator {
        // Animates an Int from the view's current height to the target; for a view 120 px high and
        // a height of 300, ViewUpdateListener receives values rising from 120 to 300. The end
        // callback writes the target into the layout height through setLayoutHeight. This is a
        // ValueAnimator with no target property, so no auto-cancel is set.
        return ValueAnimator.ofInt(view.height, height).apply {
            this.duration = duration
            this.interpolator = interpolator
            this.addUpdateListener(
                ViewUpdateListener(1, view)
            )
            addListener(
                AnimationCallbacks(end = {
                    view.setLayoutHeight(height)
                })
            )
        }
    }

    fun createSlideInFromBottomAnimator(
        view: View,
        duration: Long = 200L,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        animate: Boolean = true,
    ): ObjectAnimator {
        // The start offset is the view's height read now, so a view 80 px high moves from
        // translationY 80 to 0; a view not yet laid out has height 0 and does not move.
        return ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0f).apply {
            this.duration = duration
            this.interpolator = interpolator
            addListener(
                AnimationCallbacks(
                    start = {
                        view.setVisible(true, animate)
                    },
                    end = {
                        view.translationY = 0f
                    }
                )
            )
            setAutoCancel(true)
        }
    }

    fun createSlideOutToBottomAnimator(
        view: View,
        duration: Long = 200L,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        animate: Boolean = true,
    ): ObjectAnimator {
        // Moves from 0 down by the view's current height. The end callback hides the view and
        // leaves it offset by that height, so a later slide-in from the bottom starts from the
        // same place.
        return ObjectAnimator.ofFloat(view, "translationY", 0f, view.height.toFloat()).apply {
            this.duration = duration
            this.interpolator = interpolator
            addListener(
                AnimationCallbacks(end = {
                    view.setVisible(false, animate)
                    view.translationY = view.height.toFloat()
                })
            )
            setAutoCancel(true)
        }
    }

    fun createSlideByBottomAnimator(
        slideIn: Boolean,
        view: View,
        duration: Long = 200L,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        animate: Boolean = true,
    ): ObjectAnimator {
        return if (slideIn) {
            createSlideInFromBottomAnimator(view, duration, interpolator, animate)
        } else {
            createSlideOutToBottomAnimator(view, duration, interpolator, animate)
        }
    }

    fun createSlideInFromTopAnimator(
        view: View,
        duration: Long = 200L,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        animate: Boolean = true,
    ): ObjectAnimator {
        // Mirror of the bottom slide-in: a view 80 px high moves from translationY -80 to 0.
        return ObjectAnimator.ofFloat(view, "translationY", -view.height.toFloat(), 0f).apply {
            this.duration = duration
            this.interpolator = interpolator
            addListener(
                AnimationCallbacks(
                    start = {
                        view.setVisible(true, animate)
                    },
                    end = {
                        view.translationY = 0f
                    }
                )
            )
            setAutoCancel(true)
        }
    }

    fun createSlideOutToTopAnimator(
        view: View,
        duration: Long = 200L,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        animate: Boolean = true,
    ): ObjectAnimator {
        // With a single value, ObjectAnimator starts from the current translationY; a view 80 px
        // high ends at -80. The end callback hides the view and then puts translationY back to 0,
        // so it is at rest while hidden.
        return ObjectAnimator.ofFloat(view, "translationY", 0f - view.height).apply {
            this.duration = duration
            this.interpolator = interpolator
            addListener(
                AnimationCallbacks(end = {
                    view.setVisible(false, animate)
                    view.translationY = 0f
                })
            )
            setAutoCancel(true)
        }
    }

    /**
     * Same switch as createSlideByBottomAnimator, using the top-edge builders.
     */
    fun createSlideByTopAnimator(
        slideIn: Boolean,
        view: View,
        duration: Long = 200L,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        animate: Boolean = true,
    ): ObjectAnimator {
        return if (slideIn) {
            createSlideInFromTopAnimator(view, duration, interpolator, animate)
        } else {
            createSlideOutToTopAnimator(view, duration, interpolator, animate)
        }
    }
}
