/*
 * Rx Action that unregisters the screen-on and connection-state receivers from the given context
 * through unregisterReceiverSafe. SmartKeyTriggerFactory runs it when its merged stream ends.
 */
package app.smartkey

import android.content.Context
import app.device2.unregisterReceiverSafe
import io.reactivex.functions.Action

internal class ReceiverUnregisterAction(
    private val context: Context,
    private val screenOnReceiver: SmartKeyTriggerFactory.ScreenOnReceiver,
    private val bluetoothStateChangedReceiver: SmartKeyTriggerFactory.ConnectionStateReceiver,
) : Action {
    override fun run() {
        context.unregisterReceiverSafe(screenOnReceiver)
        context.unregisterReceiverSafe(bluetoothStateChangedReceiver)
    }
}
