/*
 * Adapts a LifecycleProvider to AutoDispose's LifecycleScopeProvider. The lifecycle stream and the
 * peeked current value come straight from the provider, and the mapping from each event to its
 * ending event is the CorrespondingEventsFunction the caller passed in.
 */
package app.lifecycle7

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import io.reactivex.Observable

class LifecycleProviderScope<T : Any>(
    private val lifecycleProvider: LifecycleProvider<T>,
    private val correspondingEvents: CorrespondingEventsFunction<T>
) : LifecycleScopeProvider<T> {

    override fun correspondingEvents(): CorrespondingEventsFunction<T> {
        return correspondingEvents
    }

    override fun lifecycle(): Observable<T> {
        return lifecycleProvider.lifecycleObservable()
    }

    override fun peekLifecycle(): T? {
        return lifecycleProvider.currentLifecycle()
    }
}
