/*
 * Wraps a BluetoothHostSupport and forwards local state, debug info, requests, responses,
 * connection state and remote-spec changes to it unchanged. What it adds is the remote factory:
 * from a spec and a scan result it builds a Bluetooth remote bound to the scanned device. That
 * remote reads this host's local state and calls back into the smart key controllers to prepare
 * ping commands, report car state and issue commands.
 */
package kr.mellevo.socarapp4.common.controller

import android.content.Context
import network.timing.Marker2
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import kr.mellevo.bluetooth.BluetoothHostSupport
import dagger.Lazy
import remote.RemoteSpec
import rx.single.mapIrrelevant

/**
 * Thin wrapper over BluetoothHostSupport that wires remote creation to the smart key controllers
 * through dagger Lazy values.
 */
class BluetoothController(
    appContext: Context,
    private val logErrorFunctions: Lazy<DebugErrorHandler>,
    private val dialogErrorFunctions: Lazy<ReleaseErrorHandler>,
    private val driveResourceController: Lazy<BluetoothSmartKeyController>,
    private val smartKeyController: Lazy<SmartKeyController>
) {
    /**
     * Both error handlers are resolved at construction. The controller Lazy values are resolved
     * with get() only when a remote invokes one of its callbacks, so those controllers are not
     * built with this class. The trailing lambda issues commands and discards their result through
     * mapIrrelevant.
     */
    private val bluetoothHostSupport = BluetoothHostSupport(
        appContext,
        logErrorFunctions.get(),
        dialogErrorFunctions.get(),
        { remoteSpec, scanResult ->
            remoteSpec.createBluetoothRemote(
                scanResult.bleDevice,
                this.localState.flowable(),
                logErrorFunctions,
                { rentalId: String ->
                    driveResourceController.get().prepareBluetoothPingCommand(rentalId)
                },
                { rentalId: String, carStateIfPossible: String? ->
                    smartKeyController.get().reportCarState(rentalId, carStateIfPossible)
                }
            ) { rentalId: String ->
                driveResourceController.get().issueBluetoothCommands(rentalId).mapIrrelevant()
            }
        }
    ).apply {
        // onCreate runs on the host during construction, before any member of this class can be
        // called.
        onCreate()
    }

    val localState get() = bluetoothHostSupport.localState

    val debugInfo get() = bluetoothHostSupport.debugInfo

    fun response(spec: RemoteSpec) = bluetoothHostSupport.response(spec)

    fun connectionState(spec: RemoteSpec) = bluetoothHostSupport.connectionState(spec)

    fun request(
        spec: RemoteSpec,
        requestParams: Marker2
    ) = bluetoothHostSupport.request(spec, requestParams)

    /**
     * The add, set, remove and clear calls only forward to the host, and this class keeps no spec
     * list of its own.
     */
    fun addRemoteSpec(spec: RemoteSpec) {
        bluetoothHostSupport.addRemoteSpec(spec)
    }

    fun setRemoteSpec(spec: RemoteSpec) {
        bluetoothHostSupport.setRemoteSpec(spec)
    }

    fun removeRemoteSpec(spec: RemoteSpec) {
        bluetoothHostSupport.removeRemoteSpec(spec)
    }

    fun clearRemoteSpecs() {
        bluetoothHostSupport.clearRemoteSpecs()
    }
}
