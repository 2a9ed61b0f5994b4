/*
 * Builds an AutoDispose scope from a lifecycle event stream: the scope completes once the stream
 * first emits an event equal to targetEvent, which ends any subscription bound to it.
 */
package app.lifecycle7

import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable

class TargetEventScope<T : Any>(
    lifecycleProvider: LifecycleProvider<T>,
    val targetEvent: T
) : ScopeProvider {

    private val lifecycleProvider: LifecycleProvider<T> = lifecycleProvider

    public fun lifecycle(): Observable<T> {
        return lifecycleProvider.lifecycleObservable()
    }

    override fun requestScope(): CompletableSource {
        // Deferring reads the lifecycle only at subscription, so an exception thrown while
        // building the stream becomes an error of the scope rather than escaping requestScope.
        return Completable.defer {
            try {
                lifecycle().filter { it == targetEvent }.take(1).ignoreElements()
            } catch (expected: Exception) {
                Completable.error(expected)
            }
        }
    }
}
