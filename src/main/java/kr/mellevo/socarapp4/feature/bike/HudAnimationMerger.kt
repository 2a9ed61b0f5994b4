/*
 * Given the previous and current HUD animation sets, keeps only what the current set adds, plus
 * current items flagged requireAlwaysPerform.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity.HudAnimation

object HudAnimationMerger : (Pair<Set<HudAnimation>, Set<HudAnimation>>) -> Set<HudAnimation> {

  override fun invoke(p: Pair<Set<HudAnimation>, Set<HudAnimation>>): Set<HudAnimation> {
    val (old, current) = p
    val difference = current subtract old
    val alwaysPerform = current
      .filter { item -> item.requireAlwaysPerform }
    // Set union: with old {A}, current {A, B} and A always-perform, the result is {B, A}.
    return difference + alwaysPerform
  }
}
