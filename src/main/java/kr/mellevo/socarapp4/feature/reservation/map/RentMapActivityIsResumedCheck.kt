/*
 * Lifecycle predicate that is true only for the RESUME event and false otherwise.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.lifecycle.LifecycleEvent

private object RentMapActivityIsResumedCheck : (LifecycleEvent) -> Boolean {

    override fun invoke(
        event: LifecycleEvent,
    ): Boolean = event == LifecycleEvent.RESUME
}
