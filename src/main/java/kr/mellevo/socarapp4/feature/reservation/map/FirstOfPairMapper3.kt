package kr.mellevo.socarapp4.feature.reservation.map

import app.lifecycle.LifecycleEvent

/**
 * Keeps the HUD mode of a (mode, lifecycle event) pair once the resumed filter has passed it.
 */
object FirstOfPairMapper3 : (Pair<RentMapViewModel.TopComponentsMode, LifecycleEvent>) -> RentMapViewModel.TopComponentsMode {
    override fun invoke(it: Pair<RentMapViewModel.TopComponentsMode, LifecycleEvent>) = it.first
}
