/*
 * Supplies the smart key token and the bluetooth command set for a rental. It prefers what
 * SmartKeyStore holds and otherwise asks SmartKeyApi and saves the answer. Fetching commands needs
 * a token first, so issueBluetoothCommands runs assureToken before its request. The prepare
 * methods turn the command set into a RemoteSpec, a command and request parts, and report any
 * failure on the way as DisallowedBluetoothCommandException. serverCommand sends a command through
 * the server instead, and rentalOut clears the store.
 */
package kr.mellevo.socarapp4.common.controller

import network.timing.Marker2
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import app.resources.ReleaseErrorHandler
import kr.mellevo.bluetooth.model.DisallowedBluetoothCommandException
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.MeasuredLocation
import kr.mellevo.protocol.server.IssueSmartKeyTokenParams
import kr.mellevo.protocol.server.SmartKeyCommand
import kr.mellevo.protocol.server.SmartKeyParams
import kr.mellevo.protocol.server.SmartKeyResult
import kr.mellevo.protocol.server.toBluetoothCommandType
import kr.mellevo.protocol.server.bluetooth.BluetoothCommand
import kr.mellevo.protocol.server.bluetooth.BluetoothDevice
import kr.mellevo.protocol.server.bluetooth.GetBluetoothCommandsParams
import kr.mellevo.protocol.server.bluetooth.GetBluetoothCommandsResult
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask
import dagger.Lazy
import app.api.SmartKeyApi
import kotlin.Triple
import app.pref.SmartKeyStore
import rx.single.Irrelevant
import remote.RemoteSpec
import retry.whenRetryNetwork
import app.bluetooth.spec.createRemoteSpec
import app.bluetooth.spec.createRequestParams
import app.lifecycle7.untilProcess
import rx.single.irrelevant
import rx.single.subscribeOnIo

class BluetoothSmartKeyController(
    private val dialogErrorFunctions: Lazy<ReleaseErrorHandler>,
    private val drivePref: Lazy<SmartKeyStore>,
    private val smartKeyService: Lazy<SmartKeyApi>,
) {

    /**
     * Uses retry = true, so a rental with no stored commands gets them fetched. The fetched result
     * itself is dropped.
     */
    fun assureBluetoothCommands(rentalId: String): Single<Irrelevant> = fetchBluetoothCommands(rentalId, retry = true).map { Irrelevant.INSTANCE }

    fun assureToken(rentalId: String): Single<Irrelevant> = resolveSmartKeyToken(rentalId).map { Irrelevant.INSTANCE }

    fun resolveSmartKeyToken(rentalId: String): Single<String> {
        // A stored session is reused. An empty one triggers issueToken, which saves the new
        // session before returning its token.
        return drivePref.get().getValidSmartKeySession(rentalId).flatMap {
            when {
                it.isEmpty -> issueToken(rentalId)
                else -> Single.just(it.getOrThrow().smartKeyToken)
            }
        }
    }

    fun getValidBluetoothSpec(rentalId: String): Single<Optional<RemoteSpec>> {
        // createRemoteSpec's result is wrapped as it is, so a null spec reaches the caller through
        // asOptional rather than as an error.
        return fetchBluetoothCommands(rentalId, retry = true).map {
            createRemoteSpec(it, rentalId).asOptional()
        }
    }

    // Uses the stored commands; asks the server only when none are stored and retry is set.
    fun fetchBluetoothCommands(rentalId: String, retry: Boolean): Single<GetBluetoothCommandsResult> {
        // With retry false, an empty store still reaches getOrThrow. The prepare methods that pass
        // false wrap whatever error it raises as DisallowedBluetoothCommandException.
        return drivePref.get().getValidBluetoothCommands(rentalId)
            .flatMap {
                when {
                    it.isEmpty && retry -> {
                        issueBluetoothCommands(rentalId)
                    }
                    else -> {
                        Single.just(it.getOrThrow())
                    }
                }
            }
    }

    fun issueBluetoothCommands(rentalId: String): Single<GetBluetoothCommandsResult> {
        return assureToken(rentalId)
            .flatMap {
                // The commands are saved per rental, and what the save emits flows on, so later
                // fetchBluetoothCommands calls find them in the store.
                smartKeyService.get().getBluetoothCommands(GetBluetoothCommandsParams(rentalId)).retryWhen(Flowables.whenRetryNetwork())
                    .flatMap {
                        drivePref.get().saveBluetoothCommands(rentalId, it)
                    }
            }
    }

    fun issueToken(rentalId: String): Single<String> {
        // Only onRentalOut subscribes on IO in this class. For this and the other fetches, the
        // caller's scheduler decides where the requests run.
        return smartKeyService.get().issueSmartKeyToken(IssueSmartKeyTokenParams(rentalId))
            .retryWhen(Flowables.whenRetryNetwork())
            .flatMap {
                drivePref.get().saveSmartKeySession(rentalId, it)
            }
            .map {
                it.smartKeyToken
            }
    }

    // Clears the stored drive data and passes the incoming item through.
    fun onRentalOut(): Single<Irrelevant> {
        return Singles.irrelevant()
            .flatMap { item ->
                drivePref.get().clearSingle().map { item }
            }
            .subscribeOnIo()
    }

    fun prepareBluetoothPingCommand(rentalId: String): Single<String> {
        // With no PING command, the !! throws. onErrorResumeNext passes that on as a
        // DisallowedBluetoothCommandException that carries the original error.
        return fetchBluetoothCommands(rentalId, retry = true)
            .map { result ->
                result.commands.firstOrNull { it.type == BluetoothCommand.Type.PING }!!.message
            }
            .onErrorResumeNext { error ->
                Single.error(DisallowedBluetoothCommandException(error))
            }
    }

    fun prepareBluetoothReportCarState(rentalId: String): Single<Triple<BluetoothDevice, RemoteSpec, Marker2>> {
        // Needs the device, a spec and GET_STATUS request parts. A null in any of them fails the
        // Single through !!, and the error is rewrapped below.
        return fetchBluetoothCommands(rentalId, retry = false)
            .map {
                Triple(it.device!!, createRemoteSpec(it, rentalId)!!, createRequestParams(it, BluetoothCommand.Type.GET_STATUS)!!)
            }
            .onErrorResumeNext { error ->
                Single.error(DisallowedBluetoothCommandException(error))
            }
    }

    fun prepareBluetoothRequest(rentalId: String): Single<RemoteSpec> {
        return fetchBluetoothCommands(rentalId, retry = false)
            .map {
                when {
                    // An empty command list is refused outright, even when the device and spec
                    // exist.
                    it.commands.isEmpty() -> throw DisallowedBluetoothCommandException()
                    else -> createRemoteSpec(it, rentalId)!!
                }
            }
            .onErrorResumeNext { error ->
                Single.error(DisallowedBluetoothCommandException(error))
            }
    }

    fun prepareBluetoothRequestCommand(rentalId: String, command: SmartKeyCommand): Single<Tuple4<BluetoothDevice, RemoteSpec, BluetoothCommand, Marker2>> {
        return fetchBluetoothCommands(rentalId, retry = true)
            .map {
                // For example, if toBluetoothCommandType maps the command to a type absent from
                // the stored list, firstOrNull gives null and !! throws. That error arrives as a
                // DisallowedBluetoothCommandException.
                val type = command.toBluetoothCommandType()!!
                val bluetoothCommand = it.commands.firstOrNull { cmd -> cmd.type == type }!!
                Tuple4(it.device!!, createRemoteSpec(it, rentalId)!!, bluetoothCommand, createRequestParams(it, type)!!)
            }
            .onErrorResumeNext { error ->
                Single.error(DisallowedBluetoothCommandException(error))
            }
    }

    fun rentalOut() {
        // Success is ignored, and errors go to the dialog error handler's onError.
        onRentalOut().untilProcess().subscribeBy(
            onError = dialogErrorFunctions.get().onError,
        )
    }

    internal fun serverCommand(task: SmartKeyTask, location: MeasuredLocation?): Single<SmartKeyResult> {
        // Each server command first reuses or issues the token. It then sends the token with the
        // command, the rental id, the optional location and the task id as text.
        return resolveSmartKeyToken(task.rentalId)
            .map {
                SmartKeyParams(
                    it,
                    task.command,
                    task.rentalId,
                    location,
                    task.id.toString()
                )
            }
            .flatMap {
                // Only the smartKey request is retried here. The token step retries through
                // issueToken instead.
                smartKeyService.get().smartKey(it).retryWhen(Flowables.whenRetryNetwork())
            }
    }
}

/** The name some callers use for [BluetoothSmartKeyController]. */
typealias DriveResourceController = BluetoothSmartKeyController
