/*
 * Public predicate that accepts only LifecycleEvent.RESUME and rejects every other lifecycle
 * event.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.lifecycle.LifecycleEvent

object RentMapActivityIsResumedFilter : ((LifecycleEvent) -> Boolean) {

    override fun invoke(it: LifecycleEvent): Boolean {
        return it == LifecycleEvent.RESUME
    }
}
