/*
 * Predicate that returns true only for LifecycleEvent.RESUME and false for every other event.
 */
package kr.mellevo.socarapp4.feature.main

import app.lifecycle.LifecycleEvent

object IsResumeState : Function1<LifecycleEvent, Boolean> {

    override fun invoke(event: LifecycleEvent): Boolean {
        return event == LifecycleEvent.RESUME
    }
}
