/*
 * Keeps one page's lifecycle events in a provider created for PagerLifecycleEvent. Reads of the
 * current event and the event stream delegate to that provider. Only code in this module, such as
 * LifecyclePagerAdapter, can push events through onLifecycle.
 */
package app.pager.lifecycle

import app.lifecycle7.BehaviorLifecycleProvider
import io.reactivex.Observable

class PagerLifecycleHolder : AutoDisposeConverterSource {
    override fun lifecycleObservable(): Observable<PagerLifecycleEvent> = lifecycleSubject.lifecycleObservable()

    override fun currentLifecycle(): PagerLifecycleEvent? = lifecycleSubject.currentLifecycle()

    private val lifecycleSubject = BehaviorLifecycleProvider.create<PagerLifecycleEvent>()

    internal fun onLifecycle(lifecycle: PagerLifecycleEvent) {
        lifecycleSubject.onLifecycle(lifecycle)
    }
}
