/*
 * Matches only the RESUME lifecycle event; every other event returns false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.lifecycle.LifecycleEvent

object IsResumeState : Function1<LifecycleEvent, Boolean> {

    override operator fun invoke(it: LifecycleEvent): Boolean {
        return it == LifecycleEvent.RESUME
    }
}
