/*
 * Base activity that pushes CREATE and DESTROY into a behavior-backed lifecycle provider from
 * onCreate and onDestroy. AutoDispose scopes built by the provider interface read the latest event
 * from it. Finishing is tracked separately in a boolean state relay that finish() sets to true.
 */
package app.lifecycle2

import io.reactivex.Observable
import app.lifecycle7.BehaviorLifecycleProvider
import app.relay.StateRelay

abstract class AutoDisposeActivity :
    FinishableLifecycle,
    ActivityAutoDisposeProvider {

    internal val support = BehaviorLifecycleProvider.create<ActivityLifecycleEvent>()

    val isFinishing = StateRelay.create(false)

    /**
     * Blocks the calling thread until the relay yields a value, then returns it. The value starts
     * false and turns true after finish().
     */
    val isFinished: Boolean get() = isFinishing.first().blockingGet()

    override fun onCreate() {
        support.onLifecycle(ActivityLifecycleEvent.CREATE)
    }

    final override fun lifecycleObservable(): Observable<ActivityLifecycleEvent> {
        return support.lifecycleObservable()
    }

    override fun onDestroy() {
        support.onLifecycle(ActivityLifecycleEvent.DESTROY)
    }

    final override fun currentLifecycle(): ActivityLifecycleEvent? {
        return support.currentLifecycle()
    }

    override fun finish() {
        isFinishing.onNext(true)
    }
}
