/*
 * True only when the nullable client state equals READY. A null state gives false.
 */
package app.bluetooth.host

import com.polidea.rxandroidble2.RxBleClient

internal object ReadyStateCheck : (RxBleClient.State?) -> Boolean {
    override fun invoke(p1: RxBleClient.State?): Boolean {
        return p1 == RxBleClient.State.READY
    }
}
