/*
 * Turns screen-on and Bluetooth connection-state broadcasts into one Flowable of Irrelevant ticks.
 * Each receiver owns an EventRelay that it fires on every broadcast. create registers both
 * receivers and merges their relays. A doFinally action then unregisters them when the merged
 * stream ends.
 */
package app.smartkey

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.recyclerview.animation.toastDebug
import app.relay.EventRelay
import app.relay.onNextIrrelevant
import io.reactivex.Flowable
import rx.single.Irrelevant

/**
 * 화면 켜짐 및 블루투스 연결 상태 변경 방송을 하나의 트리거 스트림으로 합칩니다.
 */
internal object SmartKeyTriggerFactory {

    fun create(context: Context): Flowable<Irrelevant> {
        val screenOnReceiver = ScreenOnReceiver()
        val bluetoothStateChangedReceiver = ConnectionStateReceiver()

        // Receivers are registered as soon as create runs, not on subscription. The doFinally
        // action removes them once the merged stream completes, errors or is cancelled.
        context.run {
            registerReceiver(screenOnReceiver, IntentFilter(Intent.ACTION_SCREEN_ON))
            registerReceiver(
                bluetoothStateChangedReceiver,
                IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED),
            )
        }

        // Each receiver has its own relay, so the merged stream emits one tick per broadcast from
        // either source.
        return Flowable.merge(
            screenOnReceiver.trigger.flowable(),
            bluetoothStateChangedReceiver.trigger.flowable(),
        )
            .doFinally(
                ReceiverUnregisterAction(
                    context,
                    screenOnReceiver,
                    bluetoothStateChangedReceiver,
                )
            )
    }

    internal class ScreenOnReceiver : BroadcastReceiver() {
        val trigger = EventRelay.create<Irrelevant>()
        override fun onReceive(context: Context, intent: Intent?) {
            "action screen on received".toastDebug()
            // Each screen-on broadcast calls toastDebug and then emits an Irrelevant through the
            // relay; the intent is never read.
            trigger.onNextIrrelevant()
        }
    }

    internal class ConnectionStateReceiver : BroadcastReceiver() {
        val trigger = EventRelay.create<Irrelevant>()
        /**
         * Any connection state change fires the trigger, regardless of the new state carried in
         * the intent.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            "action connection state changed received".toastDebug()
            trigger.onNextIrrelevant()
        }
    }
}
