/*
 * Tests whether the client state is READY, giving false for every other state; INSTANCE is a
 * shared stateless instance.
 */
package lambdas

import com.polidea.rxandroidble2.RxBleClient.State

/**
 * True when [State.READY].
 */
class IsReadyPredicate : (State) -> Boolean {

    override fun invoke(it: State) = it == State.READY

    companion object {
        @JvmField
        val INSTANCE = IsReadyPredicate()
    }
}
