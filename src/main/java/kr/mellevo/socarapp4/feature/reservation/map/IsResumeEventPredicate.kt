/*
 * Matches only the RESUME lifecycle event, so a stream filter drops every other event.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.lifecycle4.LifecycleEvent

object IsResumeEventPredicate : (LifecycleEvent) -> Boolean {
    override fun invoke(it: LifecycleEvent): Boolean {
        return it == LifecycleEvent.RESUME
    }
}
