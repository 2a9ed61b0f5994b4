/*
 * Filter predicate that passes only RESUME lifecycle events and rejects every other event.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.lifecycle.LifecycleEvent

object ResumeEventPredicate : (LifecycleEvent) -> Boolean {
    override fun invoke(it: LifecycleEvent): Boolean = it == LifecycleEvent.RESUME
}
