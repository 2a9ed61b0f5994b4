/*
 * Talks to a BLE device through a single characteristic: text commands are written to it, and
 * replies come back as indications on the same characteristic. Every exchange goes through
 * acquireChannel, which builds the indication stream plus explicit descriptor enable and disable
 * writes and hands them, with a shared lock, to ConnectWithTimeout. request waits for a
 * connection, writes the command, rebuilds reply packets into messages ending in CR LF NUL and
 * sorts them into success or failure. irrelevantStream writes the handshake message every 15
 * seconds, and each successful reply is reported through reportState and pushed to lastResponse.
 */
package kr.mellevo.bluetooth.remote

import android.bluetooth.BluetoothGattDescriptor
import com.polidea.rxandroidble2.NotificationSetupMode
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.exceptions.BleException
import rx.single.Irrelevant
import app.bluetooth.host.GattTimeouts
import app.lifecycle2.AutoDisposeFragment
import kr.mellevo.bluetooth.remote.BleErrorFilter
import lambdas.ConnectWithTimeout
import lambdas.CsaRequestParams
import kr.mellevo.bluetooth.remote.BleErrorFilterSecond
import kr.mellevo.bluetooth.remote.BleErrorFilterAlt
import kr.mellevo.bluetooth.remote.ToFlowableLatest
import app.uri.replaceTimeoutException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import kr.mellevo.bluetooth.model.BluetoothConnectionException
import kr.mellevo.bluetooth.model.BluetoothIOException
import kr.mellevo.bluetooth.model.BluetoothInvalidRequestException
import kr.mellevo.bluetooth.model.BluetoothReadTimeoutException
import kr.mellevo.bluetooth.model.BluetoothRequestFailException
import kr.mellevo.bluetooth.model.BluetoothWriteTimeoutException
import kr.mellevo.bluetooth.model.ScanFilterOption
import remote.RemoteSpec
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.bluetooth.BluetoothCommand
import app.lifecycle7.untilProcess
import errorhandling.ErrorHandler
import network.timing.Marker2
import network.timing.ResponseTiming
import rx.single.assert
import rx.single.catchError
import rx.single.catchErrorPredicate
import rx.single.firstOrError
import rx.single.irrelevant
import rx.single.mapIrrelevant
import rx.single.observeOnIo
import rx.single.subscribeOnIo
import rx.single.timeoutMillis
import rx.single.whenError
import io.reactivex.rxkotlin.subscribeBy
import app.format.elapsedMillis
import java.util.UUID
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

class BluetoothRemoteCsa(
    private val rentalId: String,
    device: com.polidea.rxandroidble2.RxBleDevice,
    private val handshakeMessage: String,
    logErrorFunctions: dagger.Lazy<out ErrorHandler>,
    localState: Flowable<com.polidea.rxandroidble2.RxBleClient.State>,
    private val reportState: (String, String?) -> Single<Irrelevant>
) : BluetoothRemoteBase(
    device,
    logErrorFunctions,
    localState
) {

    /**
     * One permit with fair ordering, shared by the keep-alive writes and request, because both
     * reach the channel through acquireChannel with this same lock.
     */
    private val channelLock = Semaphore(1, true)

    companion object {

        private val SPP_SERVICE_UUID: UUID =
            UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")
        private val SPP_DATA_CHAR_UUID: UUID =
            UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")
        // Period of the handshake writes in irrelevantStream; the first write happens at once,
        // because the interval starts at 0.
        val ALIVE_CONNECTION_INTERVAL: Long =
            TimeUnit.SECONDS.toMillis(15L)
        // Caps how long request waits for a defined connection and a valid parameter check before
        // it fails with BluetoothConnectionException.
        private val HANDSHAKE_TIMEOUT: Long =
            TimeUnit.SECONDS.toMillis(7L)
    }

    private fun <T : Any> acquireChannel(connection: RxBleConnection, serviceUuid: UUID, characteristicUuid: UUID, pick: (Flowable<ByteArray>) -> Single<T>): Single<T> {
        // COMPAT mode leaves the client configuration descriptor alone, which is why enabling and
        // disabling are separate descriptor writes below; with LATEST, only the newest packet is
        // kept when the consumer falls behind.
        val onResponse = connection.setupIndication(characteristicUuid, NotificationSetupMode.COMPAT)
            .toFlowable(BackpressureStrategy.LATEST)
            .map(ToFlowableLatest)
            .catchErrorPredicate(predicate = ErrorHandler.fromPredicate(BleErrorFilter).predicate)
        // Each of the three streams filters its errors through its own BleErrorFilter variant, so
        // which BLE failures are caught differs between setup, enable and disable.
        val onEnableChannel = connection.writeDescriptor(
            serviceUuid,
            characteristicUuid,
            CLIENT_CHARACTERISTIC_CONFIG_UUID,
            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        ).catchErrorPredicate(predicate = ErrorHandler.fromPredicate(BleErrorFilterAlt).predicate)
        val onDisableChannel = connection.writeDescriptor(
            serviceUuid,
            characteristicUuid,
            CLIENT_CHARACTERISTIC_CONFIG_UUID,
            BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
        ).catchErrorPredicate(predicate = ErrorHandler.fromPredicate(BleErrorFilterSecond).predicate)
        // A fresh Any() key is made on each call, so no two acquisitions share a key; the
        // semaphore is the only thing shared across calls.
        return Singles.irrelevant()
            .flatMap(
                ConnectWithTimeout(
                    key = Any(),
                    locker = channelLock,
                    waitTimeout = CHANNEL_WAIT_TIMEOUT,
                    waitTimeUnit = TimeUnit.MILLISECONDS,
                    onResponse = onResponse,
                    onEnableChannel = onEnableChannel,
                    pick = pick,
                    onDisableChannel = onDisableChannel
                )
            ).replaceTimeoutException(1707)
            .subscribeOnIo()
    }

    /**
     * Order of the checks matters: a message containing both "$PING" and "OK" is classed NONE and
     * later dropped. Any text matching none of the three, an empty reply included, counts as
     * COMMAND_FAILED.
     */
    private fun toResponse(packet: ByteArray, requestSentElapsedMillis: Long): Response {
        val message = String(packet, Charsets.UTF_8)
        val responseState = when {
            message.contains("DGP: \$PING") -> ResponseState.NONE
            message.contains("DGP: \$PONG") -> ResponseState.COMMAND_SUCCEED
            message.contains("DGP: OK") -> ResponseState.COMMAND_SUCCEED
            else -> ResponseState.COMMAND_FAILED
        }
        // The received time is taken when the message is classified, not when its first packet
        // arrived.
        return Response(
            requestSentElapsedMillis,
            responseState,
            message,
            Long.elapsedMillis()
        )
    }

    /**
     * For each item from the base stream, this starts a 15-second ticker whose pick ignores the
     * reply stream and only writes handshakeMessage. Failed writes are retried by whenError, and
     * any error that remains becomes Irrelevant, so one bad tick does not end the ticker.
     */
    override fun irrelevantStream(connection: RxBleConnection): Flowable<Irrelevant> =
        super.irrelevantStream(connection)
            .flatMapSingle { data ->
                Flowable.interval(0L, ALIVE_CONNECTION_INTERVAL, TimeUnit.MILLISECONDS)
                    .flatMapSingle {
                        acquireChannel(connection, SPP_SERVICE_UUID, SPP_DATA_CHAR_UUID) {
                            connection.writeMessage(handshakeMessage)
                        }.mapIrrelevant()
                            .retryWhen(io.reactivex.rxkotlin.Flowables.whenError())
                            .onErrorReturnItem(Irrelevant)
                    }
                    .toList()
                    .map { data }
            }

    /**
     * The returned single fails with BluetoothIOException for BLE errors and
     * BluetoothWriteTimeoutException once WRITE_TIMEOUT elapses.
     */
    override fun RxBleConnection.writeBytes(data: ByteArray): Single<WriteResult> {
        val target = SPP_DATA_CHAR_UUID
        val size = data.size
        // Payloads longer than 20 bytes go through a long write
        val single = if (size <= 20) {
            writeCharacteristic(target, data)
        } else {
            createNewLongWriteBuilder()
                .setCharacteristicUuid(target)
                .setBytes(data)
                .build()
                .firstOrError()
        }
        // The timestamp is read after the write succeeds; getResponse later uses it as the
        // request-sent time.
        return single.flatMap { Single.just(WriteResult(Long.elapsedMillis(), it)) }
            .catchError(
                { it is BleException },
                ErrorHandler.fromCatcher { BluetoothIOException(throwable = it) }.catcher
            )
            .timeoutMillis(GattTimeouts.WRITE_TIMEOUT) { BluetoothWriteTimeoutException() }
    }

    fun Flowable<ByteArray>.getResponse(requestSentElapsedMillis: Long): Flowable<out ResponseTiming> =
        scan(ByteArray(0) to false) { (prev, isMessageEnded), current ->
            val packet = if (isMessageEnded) current else prev + current
            // A message is complete once it ends with CR LF NUL
            packet to (packet.takeLast(3) == "\r\n\u0000".toByteArray(Charsets.UTF_8).toList())
        }
            .filter { (_, isMessageEnded) -> isMessageEnded }
            .map { (packet) ->
                toResponse(packet, requestSentElapsedMillis)
            }
            .filter { it.responseState != ResponseState.NONE }
            .flatMapSingle {
                // A failed reply becomes an error that carries the whole Response, so callers can
                // still read its message.
                if (it.responseState == ResponseState.COMMAND_SUCCEED) {
                    Single.just(it)
                } else {
                    Single.error<Response>(BluetoothRequestFailException(it))
                }
            }
            .timeoutMillis(GattTimeouts.READ_TIMEOUT) { BluetoothReadTimeoutException() }

    /**
     * The 7-second timeout covers only waiting for the connection and the type check. Once the
     * channel is acquired, the exchange is bounded by the write and read timeouts instead. A
     * non-CsaRequestParams input fails with BluetoothInvalidRequestException.
     */
    override fun request(requestParams: Marker2): Single<ResponseTiming> = Singles.zip(
        connectionSubject.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .firstOrError { BluetoothConnectionException() },
        Single.just(requestParams)
            .assert({ it is CsaRequestParams }, { BluetoothInvalidRequestException() })
            .cast(CsaRequestParams::class.java)
    ).timeoutMillis(HANDSHAKE_TIMEOUT) { BluetoothConnectionException() }
        .flatMap { (connection, params) ->
            acquireChannel(
                connection,
                SPP_SERVICE_UUID,
                SPP_DATA_CHAR_UUID
            ) { responseChannel ->
                connection.writeMessage(params.commandMessage)
                    .flatMapPublisher { responseChannel.getResponse(it.writtenElapsedMillis) }
                    .firstOrError { BluetoothConnectionException() }
            }
        }.doOnSuccess { response ->
            val isGetStatus =
                (requestParams as? CsaRequestParams)?.commandType == BluetoothCommand.Type.GET_STATUS
            // The report runs separately and outlives this request; its errors only go to the
            // error handler. The message is sent only for GET_STATUS commands, otherwise null.
            reportState(rentalId, if (isGetStatus) response.message else null)
                .subscribeOnIo()
                .untilProcess()
                .subscribeBy(logErrorFunctions.get().onError)
        }
        .flatMap { response ->
            Single.fromCallable { lastResponse.onNext(response.asOptional()) }
                .map { response }
        }
        .observeOnIo()

    /**
     * Holds what is needed to build a BluetoothRemoteCsa; id becomes the rentalId passed to
     * reportState.
     */
    data class Spec(
        override val id: String,
        override val scanFilterOption: ScanFilterOption?,
        val handShakeMessage: String,
        override val scanTimeout: Long = GattTimeouts.SCAN_TIMEOUT,
        override val waitScanTimeout: Long = GattTimeouts.WAIT_SCAN_TIMEOUT
    ) : RemoteSpec() {

        override fun createBluetoothRemote(
            device: com.polidea.rxandroidble2.RxBleDevice,
            localState: Flowable<com.polidea.rxandroidble2.RxBleClient.State>,
            logErrorFunctions: dagger.Lazy<out ErrorHandler>,
            preparePingCommand: (String) -> Single<String>,
            reportState: (String, String?) -> Single<Irrelevant>,
            issueCommands: (String) -> Single<Irrelevant>
        ): AutoDisposeFragment = BluetoothRemoteCsa(
            id,
            device,
            handShakeMessage,
            logErrorFunctions,
            localState,
            reportState
        )
    }

    /**
     * Carries both timestamps of one exchange: the request-sent time from the write, and the
     * received time from toResponse.
     */
    data class Response(
        override val requestSentElapsedMillis: Long,
        val responseState: ResponseState,
        override val message: String,
        override val receivedElapsedMillis: Long
    ) : ResponseTiming

    /**
     * NONE marks a "$PING" message, which getResponse drops instead of treating as a reply.
     */
    enum class ResponseState {
        NONE, COMMAND_SUCCEED, COMMAND_FAILED
    }
}
