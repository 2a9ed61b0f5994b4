/*
 * End handler for the out phase of HudAnimationPlayer: once the out animators finish, asks the
 * activity to animate each sheet animation in the set that is an out animation.
 */
package kr.mellevo.socarapp4.feature.bike

import android.animation.Animator
import app.animation.AnimationCallbacks
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity.HudAnimation

class OutAnimationEndHandler(
  private val set: Set<HudAnimation>,
  private val activity: BikeMapActivity,
) : (AnimationCallbacks, Animator) -> Unit {

  /**
   * The callbacks and animator arguments are unused; the set captured at construction decides what
   * runs.
   */
  override fun invoke(callbacks: AnimationCallbacks, animator: Animator) {
    set
      .filterIsInstance<HudAnimation.SheetAnimation>() // filter hud sheet animation
      .filter { item -> !item.isIn() } // get only "out" animation
      .forEach { item -> activity.animate(item) }
  }
}
