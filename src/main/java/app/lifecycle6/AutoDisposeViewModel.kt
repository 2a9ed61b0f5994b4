/*
 * A ViewModel whose lifecycle starts at CREATE and emits CLEAR when the framework clears it.
 * Subscriptions bound through AutoDisposable therefore end with the ViewModel. Both lifecycle
 * accessors are final and read from one behavior provider.
 */
package app.lifecycle6

import androidx.lifecycle.ViewModel
import app.lifecycle6.LifecycleEvent.CLEAR
import app.lifecycle6.LifecycleEvent.CREATE
import app.lifecycle7.BehaviorLifecycleProvider
import io.reactivex.Observable

abstract class AutoDisposeViewModel : ViewModel(), AutoDisposable {

    internal val support: BehaviorLifecycleProvider<LifecycleEvent>
            = BehaviorLifecycleProvider.create(CREATE)

    override fun onCleared() { support.onLifecycle(CLEAR) }

    final override fun lifecycleObservable(): Observable<LifecycleEvent>
            = support.lifecycleObservable()

    final override fun currentLifecycle() = support.currentLifecycle()
}
