/*
 * Slides a window of HUD animation sets: the earlier pair's second set becomes the old set and the
 * new set becomes current, giving the (old, current) pair that HudAnimationMerger takes.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity.HudAnimation

object HudAnimationPairing : (Pair<Set<HudAnimation>, Set<HudAnimation>>, Set<HudAnimation>) -> Pair<Set<HudAnimation>, Set<HudAnimation>> {

  override fun invoke(
    p: Pair<Set<HudAnimation>, Set<HudAnimation>>,
    current: Set<HudAnimation>,
  ): Pair<Set<HudAnimation>, Set<HudAnimation>> {
    return p.second to current
  }
}
