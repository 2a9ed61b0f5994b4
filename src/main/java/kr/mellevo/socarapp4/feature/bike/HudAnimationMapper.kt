/*
 * Turns a HudComponentToShow value into a set of HUD animations by delegating to the activity's
 * toHudAnimationSet.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity.HudAnimation

class HudAnimationMapper(private val activity: BikeMapActivity) : (BikeMapViewModel.HudComponentToShow) -> Set<HudAnimation> {

  override fun invoke(it: BikeMapViewModel.HudComponentToShow): Set<HudAnimation> {
    return activity.toHudAnimationSet(it)
  }
}
