/*
 * Function wrapper that turns a top components mode into the activity's set of HUD animations by
 * delegating to toHudAnimationSet.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class HudAnimationSetMapper(private val activity: RentMapActivity) : (RentMapViewModel.TopComponentsMode) -> Set<RentMapActivity.HudAnimation> {
    override fun invoke(it: RentMapViewModel.TopComponentsMode): Set<RentMapActivity.HudAnimation> {
        return activity.toHudAnimationSet(it)
    }
}
