/*
 * Contract for a typed lifecycle source: a nullable current value plus an event stream.
 */
package app.lifecycle7

import io.reactivex.Observable

interface LifecycleProvider<T : Any> {

    fun currentLifecycle():T?

    fun lifecycleObservable(): Observable<T>
}
