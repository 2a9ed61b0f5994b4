/*
 * End handler for the in phase of HudAnimationPlayer: once its animators finish, asks the activity
 * to animate each sheet animation in the captured set that is an in animation.
 */
package kr.mellevo.socarapp4.feature.bike

import android.animation.Animator
import app.animation.AnimationCallbacks
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity.HudAnimation

class InAnimationEndHandler(
  private val set: Set<HudAnimation>,
  private val activity: BikeMapActivity,
) : (AnimationCallbacks, Animator) -> Unit {

  /**
   * The callbacks and animator arguments are unused.
   */
  override fun invoke(callbacks: AnimationCallbacks, animator: Animator) {
    set
      .filterIsInstance<HudAnimation.SheetAnimation>()
      .filter { item -> item.isIn() }
      .forEach { item -> activity.animate(item) }
  }
}
