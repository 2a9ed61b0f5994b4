/*
 * Reports the outcome of one smart-key Bluetooth command to the server through two independent Rx
 * chains that are started and not awaited. The handler receives either a pool result paired with
 * response timing, an error, or both. The first chain turns several elapsed-clock readings into
 * server epoch millis through the time-sync controller and sends them as a smart-key event log.
 * The second reads the user's current location and logs the command with a success flag. Both
 * chains subscribe on the IO scheduler, are wrapped by untilProcess, and report errors through the
 * controller's log error functions.
 */
package kr.mellevo.socarapp4.common.controller

import app.format.elapsedMillis
import errorhandling.ErrorHandler
import errorhandling.plus
import kr.mellevo.bluetooth.BluetoothHostSupport
import kr.mellevo.bluetooth.model.BluetoothActionOnReadyException
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.bluetooth.BluetoothCommand
import kr.mellevo.protocol.server.bluetooth.BluetoothDevice
import kr.mellevo.protocol.server.bluetooth.LogBluetoothCommandParams
import kr.mellevo.protocol.server.log.BluetoothControlEvent
import kr.mellevo.protocol.server.log.LogSmartKeyEventParams
import kr.mellevo.protocol.toInt64Value
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask
import app.lifecycle7.untilProcess
import rx.single.subscribeOnIo
import io.reactivex.rxkotlin.subscribeBy
import network.timing.ResponseTiming

/**
 * Holds the task, device and command describing one call, and is itself the two-argument callback
 * passed the pool outcome.
 */
internal class SmartKeyPoolResultHandler(
    val controller: SmartKeyController,
    val task: SmartKeyTask,
    val device: BluetoothDevice,
    val command: BluetoothCommand
) : (Pair<BluetoothHostSupport.PoolResult, ResponseTiming>?, Throwable?) -> Unit {

    /**
     * Success is judged only by poolResultError being null, so a call carrying both a result and
     * an error is logged as a failure.
     */
    override fun invoke(poolResult: Pair<BluetoothHostSupport.PoolResult, ResponseTiming>?, poolResultError: Throwable?) {
        // Without a result pair, the pool result may still be carried by the on-ready failure.
        val pool = poolResult?.first ?: (poolResultError as? BluetoothActionOnReadyException)?.poolResult
        // Timing exists only with a result pair, so on error the request and response timestamps
        // go into the conversion as null.
        val timing = poolResult?.second

        // The readings are destructured by position in list order: current time becomes appTimeMs,
        // task creation becomes the button click time, pool elapsed time becomes the connection
        // time, then request sent and response received; reordering the list shifts every field.
        controller.timeSyncController.get()
            .convertToServerEpochMillis(
                listOf(
                    Long.elapsedMillis(),
                    task.createdElapsedMillis,
                    pool?.elapsedMillis,
                    timing?.requestSentElapsedMillis,
                    timing?.receivedElapsedMillis,
                )
            )
            .map { list -> list.map { it.toInt64Value() } }
            .map { (sessionCreatedAt, k1CreatedAt, k2CreatedAt, apiRequestSentAt, apiResponseReceivedAt) ->
                LogSmartKeyEventParams(
                    appTimeMs = sessionCreatedAt,
                    actionUuid = task.id,
                    type = task.type,
                    command = task.command,
                    bluetoothControlEvent = (
                        BluetoothControlEvent(
                            buttonClickTimeMs = k1CreatedAt,
                            bluetoothConnect = when (pool?.connectionState) {
                                BluetoothHostSupport.ConnectionState.JUST_CONNECTED -> BluetoothControlEvent.BluetoothConnectionState.JUST_CONNECTED
                                BluetoothHostSupport.ConnectionState.HAS_CONNECTED -> BluetoothControlEvent.BluetoothConnectionState.HAS_CONNECTED
                                BluetoothHostSupport.ConnectionState.NOT_CONNECTED -> BluetoothControlEvent.BluetoothConnectionState.NOT_CONNECTED
                                // No pool, as when the error carries no on-ready pool result, is
                                // logged as not connected.
                                null -> BluetoothControlEvent.BluetoothConnectionState.NOT_CONNECTED
                            },
                            bluetoothConnectionTimeMs = k2CreatedAt,
                            requestBluetoothCommandTimeMs = apiRequestSentAt,
                            responseBluetoothCommandTimeMs = apiResponseReceivedAt,
                        )
                    )
                )
            }
            .flatMap { params ->
                controller.smartKeyService.get().logSmartKeyEvent(params = params)
            }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                ErrorHandler.fromPredicate { it is TimeSyncController.TimeSyncFailedException }
                    .plus(controller.logErrorFunctions.get()).onError
            )

        // A failed location read becomes an empty Optional, so the command is still logged, only
        // without a location.
        controller.locationController.get().userLocationCurrent
            .onErrorReturnItem(Optional.none())
            .flatMap {
                controller.smartKeyService.get().logBluetoothCommand(
                    params = LogBluetoothCommandParams(
                        carRentalId = task.rentalId,
                        device = device,
                        command = command,
                        location = it.getOrNull()?.toLocation(),
                        success = poolResultError == null,
                        actionUuid = task.id,
                    )
                )
            }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(controller.logErrorFunctions.get().onError)
    }
}
