/*
 * Non-null counterpart of ReadyStateCheck: true for RxBleClient.State.READY and false for every
 * other state.
 */
package app.bluetooth.host

import com.polidea.rxandroidble2.RxBleClient

internal object ReadyStateFilter : (RxBleClient.State) -> Boolean {
    override fun invoke(p1: RxBleClient.State): Boolean {
        return (p1 == RxBleClient.State.READY);
    }
}
