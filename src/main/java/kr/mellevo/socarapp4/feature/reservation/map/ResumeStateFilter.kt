/*
 * Returns true only when the pair's lifecycle event is RESUME. The top-components mode in the
 * first slot is carried along but never examined.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.lifecycle.LifecycleEvent

object ResumeStateFilter : (Pair<RentMapViewModel.TopComponentsMode, LifecycleEvent>) -> Boolean {
    override fun invoke(p1: Pair<RentMapViewModel.TopComponentsMode, LifecycleEvent>): Boolean {
        return p1.second == LifecycleEvent.RESUME
    }
}
