/*
 * Matches only RESUME lifecycle events; every other lifecycle event gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.lifecycle4.LifecycleEvent

object ResumeEventMatcher : Function1<LifecycleEvent, Boolean> {
    override fun invoke(it: LifecycleEvent) = it == LifecycleEvent.RESUME
}
