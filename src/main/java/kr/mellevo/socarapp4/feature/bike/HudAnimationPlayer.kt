/*
 * Plays a set of HUD animations on the activity in two phases: all out animations together, then
 * all in animations together. Each phase's end handler then animates that phase's sheet
 * animations, and the whole sequence is stored on the activity.
 */
package kr.mellevo.socarapp4.feature.bike

import android.animation.AnimatorSet
import app.animation.AnimationCallbacks
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity.HudAnimation

class HudAnimationPlayer(private val activity: BikeMapActivity) : (Set<HudAnimation>) -> Unit {

  override fun invoke(set: Set<HudAnimation>) {
    // Ends the previous sequence so it does not keep running alongside the new one.
    activity.currentAnimator?.end()
    val outSet = AnimatorSet()
    val outAnimators = set
      .filter { item -> !item.isIn() }
      .mapNotNull { item -> activity.createAnimator(item) }
    outSet.playTogether(outAnimators)
    outSet.addListener(AnimationCallbacks(end = OutAnimationEndHandler(set, activity)))

    val inSet = AnimatorSet()
    val inAnimators = set
      .filter { item -> item.isIn() }
      .mapNotNull { item -> activity.createAnimator(item) }
    inSet.playTogether(inAnimators)
    inSet.addListener(AnimationCallbacks(end = InAnimationEndHandler(set, activity)))

    val sequence = AnimatorSet()
    // The in phase starts only after every out animator has finished.
    sequence.playSequentially(outSet, inSet)
    // Kept on the activity so the next call can end it.
    activity.currentAnimator = sequence
    activity.currentAnimator?.start()
  }
}
