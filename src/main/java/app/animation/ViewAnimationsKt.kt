/*
 * Gives View extension shortcuts that build fade, slide and height-scaling animators by handing
 * the receiver view to the matching AnimatorFactory method. No state is kept here. Each call
 * forwards its arguments by name and returns the factory's animator unchanged. All of them share
 * the defaults of 200 ms and an AccelerateDecelerateInterpolator. Because Kotlin evaluates default
 * arguments on every call, each call that omits the interpolator gets its own new instance. The
 * caller's parameter names differ from the factory's, so the named arguments below are the only
 * record of which maps to which.
 */
package app.animation

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * isImmediate is forwarded as the factory's animate argument. The fade-out, slide-in and slide-out
 * variants below follow the same pattern.
 */
fun View.createFadeInAnimator(
  duration: Long = 200L,
  interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
  isImmediate: Boolean = true
): ObjectAnimator = AnimatorFactory.createFadeInAnimator(
  view          = this,
  duration      = duration,
  interpolator  = interpolator,
  animate       = isImmediate
)

/**
 * isVisibleTo becomes the factory's fadeIn argument, so one call site can serve both directions by
 * passing a Boolean.
 */
fun View.createFadeInOutAnimator(
  isVisibleTo: Boolean,
  duration: Long = 200L,
  interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
  hideOnEnd: Boolean = true
): ObjectAnimator = AnimatorFactory.createFadeInOutAnimator(
  fadeIn        = isVisibleTo,
  view          = this,
  duration      = duration,
  interpolator  = interpolator,
  animate       = hideOnEnd
)

fun View.createFadeOutAnimator(
  duration: Long = 200L,
  interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
  isImmediate: Boolean = true
): ObjectAnimator = AnimatorFactory.createFadeOutAnimator(
  view          = this,
  duration      = duration,
  interpolator  = interpolator,
  animate       = isImmediate
)

/**
 * Returns a ValueAnimator rather than an ObjectAnimator and takes no animate flag; height is
 * passed to the factory unchanged.
 */
fun View.createScaleToHeightAnimator(
  height: Int,
  duration: Long = 200L,
  interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
): ValueAnimator = AnimatorFactory.createScaleToHeightAnimator(
  view          = this,
  height        = height,
  duration      = duration,
  interpolator  = interpolator
)

/**
 * As with the fade variant, isVisibleTo becomes the factory's slideIn argument; the top-edge
 * variant below does the same.
 */
fun View.createSlideByBottomAnimator(
  isVisibleTo: Boolean,
  duration: Long = 200L,
  interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
  hideOnEnd: Boolean = true
): ObjectAnimator = AnimatorFactory.createSlideByBottomAnimator(
  slideIn       = isVisibleTo,
  view          = this,
  duration      = duration,
  interpolator  = interpolator,
  animate       = hideOnEnd
)

fun View.createSlideByTopAnimator(
  isVisibleTo: Boolean,
  duration: Long = 200L,
  interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
  hideOnEnd: Boolean = true
): ObjectAnimator = AnimatorFactory.createSlideByTopAnimator(
  slideIn       = isVisibleTo,
  view          = this,
  duration      = duration,
  interpolator  = interpolator,
  animate       = hideOnEnd
)

fun View.createSlideInFromBottomAnimator(
  duration: Long = 200L,
  interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
  isImmediate: Boolean = true
): ObjectAnimator = AnimatorFactory.createSlideInFromBottomAnimator(
  view          = this,
  duration      = duration,
  interpolator  = interpolator,
  animate       = isImmediate
)

fun View.createSlideInFromTopAnimator(
  duration: Long = 200L,
  interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
  isImmediate: Boolean = true
): ObjectAnimator = AnimatorFactory.createSlideInFromTopAnimator(
  view          = this,
  duration      = duration,
  interpolator  = interpolator,
  animate       = isImmediate
)

fun View.createSlideOutToBottomAnimator(
  duration: Long = 200L,
  interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
  isImmediate: Boolean = true
): ObjectAnimator = AnimatorFactory.createSlideOutToBottomAnimator(
  view          = this,
  duration      = duration,
  interpolator  = interpolator,
  animate       = isImmediate
)

fun View.createSlideOutToTopAnimator(
  duration: Long = 200L,
  interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
  isImmediate: Boolean = true
): ObjectAnimator = AnimatorFactory.createSlideOutToTopAnimator(
  view          = this,
  duration      = duration,
  interpolator  = interpolator,
  animate       = isImmediate
)
