/*
 * Ignores the Boolean and waits for the activity's next RESUME lifecycle event.
 */
package kr.mellevo.socarapp4.feature.main

import io.reactivex.Maybe
import app.lifecycle.LifecycleEvent

class ResumeLifecycleObservable(
    val activity: MainActivity
) : Function1<Boolean, Maybe<out LifecycleEvent>> {
    override fun invoke(p1: Boolean): Maybe<out LifecycleEvent> {
        // firstElement ends the Maybe after the first RESUME. If the stream completes without one,
        // the Maybe completes empty.
        return activity.activity.lifecycleObservable()
            .filter { it == LifecycleEvent.RESUME }
            .firstElement()
    }
}
