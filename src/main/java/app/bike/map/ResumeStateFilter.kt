/*
 * Passes a lifecycle event only when it equals LifecycleEvent.RESUME.
 */
package app.bike.map

import app.lifecycle.LifecycleEvent

internal object ResumeStateFilter : Function1<LifecycleEvent, Boolean> {
    override fun invoke(it: LifecycleEvent): Boolean = it == LifecycleEvent.RESUME
}
