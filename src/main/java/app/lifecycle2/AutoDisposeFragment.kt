/*
 * Base fragment that mirrors AutoDisposeActivity. onCreate and onDestroy push CREATE and DESTROY
 * into a behavior lifecycle provider that AutoDispose scopes read, and finish() flips a boolean
 * relay. It also holds relays for a BLE connection state and the latest response timing; nothing
 * in this class writes to them.
 */
package app.lifecycle2

import network.timing.ResponseTiming
import io.reactivex.Observable
import kr.mellevo.optional.Optional
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState
import app.lifecycle7.BehaviorLifecycleProvider
import app.relay.StateRelay

abstract class AutoDisposeFragment :
    FragmentAutoDisposeProvider,
    RequestingLifecycle {

    /**
     * Starts as DISCONNECTED, and lastResponse starts as an empty Optional, until other code
     * pushes values.
     */
    val connectState = StateRelay.create(RxBleConnectionState.DISCONNECTED)

    val lastResponse = StateRelay.create(Optional.none<ResponseTiming>())

    internal val support = BehaviorLifecycleProvider.create<FragmentLifecycleEvent>()

    val isFinishing = StateRelay.create(false)

    val isFinished: Boolean get() = isFinishing.first().blockingGet()

    override fun onCreate() {
        support.onLifecycle(FragmentLifecycleEvent.CREATE)
    }

    override fun finish() {
        isFinishing.onNext(true)
    }

    final override fun lifecycleObservable(): Observable<FragmentLifecycleEvent> {
        return support.lifecycleObservable()
    }

    override fun onDestroy() {
        support.onLifecycle(FragmentLifecycleEvent.DESTROY)
    }

    final override fun currentLifecycle(): FragmentLifecycleEvent? {
        return support.currentLifecycle()
    }
}
