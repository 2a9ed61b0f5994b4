/*
 * Drives a Bluetooth LE remote through one request characteristic and one response characteristic.
 * On each connection it negotiates the MTU, subscribes to indications on the response
 * characteristic, publishes that byte stream in notificationChannels, and writes a ping on a fixed
 * period. Incoming bytes are joined into CRLF-terminated messages and classified as OK, ERROR,
 * REPORT or other. request lets one command at a time through a fair semaphore, writes the command
 * text and waits for the first OK or ERROR on the published stream. A separate subscription
 * started in onCreate forwards REPORT messages to reportState, and another clears the published
 * stream when the connection is reported lost.
 */
package kr.mellevo.bluetooth.remote

import android.bluetooth.BluetoothGattDescriptor
import network.timing.Marker2
import network.timing.ResponseTiming
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import errorhandling.ErrorHandler
import app.lifecycle2.AutoDisposeFragment
import kr.mellevo.bluetooth.model.ScanFilterOption
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import com.polidea.rxandroidble2.NotificationSetupMode
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import app.bluetooth.host.GattTimeouts
import app.uri.replaceTimeoutException
import rx.single.Irrelevant
import remote.RemoteSpec
import app.format.elapsedMillis
import app.lifecycle7.untilLifecycle
import lambdas.StsRequestParams
import app.relay.StateRelay
import rx.single.assert
import rx.single.catchError
import rx.single.catchErrorFunctions
import rx.single.catchErrorPredicate
import rx.single.firstOrError
import rx.single.irrelevant
import rx.single.mapIrrelevant
import rx.single.observeOnIo
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.timeoutMillis
import rx.single.whenEnd
import app.fileops.logDebug
import java.util.UUID
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

/**
 * The caller supplies the UUIDs and callbacks. preparePingCommand turns rentalId into the
 * keep-alive text, and reportState receives each REPORT message together with rentalId.
 */
class BluetoothRemoteSts(
    internal val rentalId: String,
    device: RxBleDevice,
    logErrorFunctions: dagger.Lazy<out ErrorHandler>,
    localState: Flowable<com.polidea.rxandroidble2.RxBleClient.State>,
    private val serviceUuid: UUID,
    private val requestCharUuid: UUID,
    private val responseCharUuid: UUID,
    internal val preparePingCommand: (String) -> Single<String>,
    private val reportState: (String, String?) -> Single<Irrelevant>,
    internal val issueCommands: (String) -> Single<Irrelevant>
) : BluetoothRemoteBase(device, logErrorFunctions, localState) {

    /**
     * Starts at 20 bytes and is set to MTU minus 3 after negotiation, so an MTU of 512 gives 509.
     * writeBytes sends payloads up to this size in one write and splits larger ones into chunks of
     * this size.
     */
    internal val maxBatchSize = AtomicInteger(20)

    /**
     * Holds none before the response indications are set up and after a disconnect. Both the
     * report subscription and every request read their bytes from here.
     */
    internal val notificationChannels: StateRelay<Optional<Flowable<ByteArray>>> =
        StateRelay.create(Optional.none())

    /**
     * Has one permit and is fair, so waiting requests get it in arrival order. The permit is
     * released in doFinally once the request's zip ends, fails or is disposed.
     */
    internal val requestLock = Semaphore(1, true)

    /**
     * Keeps only REPORT messages. Replies to requests are left to validityResponses.
     */
    private fun Flowable<ByteArray>.stateResponses(requestSentElapsedMillis: Long): Flowable<Response> {
        return this
            .toResponses(requestSentElapsedMillis, "\r\n".toByteArray(Charsets.UTF_8))
            .filter { it.responseState == ResponseState.REPORT }
    }

    /**
     * Classification looks only at how the whole message starts and is case-sensitive. For
     * example, "OK\r\nREPORT_A\r\n" arriving in one chunk counts as VALIDITY_SUCCEED, and "ok\r\n"
     * counts as NONE.
     */
    private fun ByteArray.toResponse(requestSentElapsedMillis: Long): Response {
        val message = String(this)

        val responseState: ResponseState = when {
            message.startsWith("OK\r\n") -> {
                ResponseState.VALIDITY_SUCCEED
            }

            message.startsWith("ERROR\r\n") -> {
                ResponseState.VALIDITY_FAIL
            }

            message.startsWith("REPORT_") -> {
                ResponseState.REPORT
            }

            else -> ResponseState.NONE
        }

        // receivedElapsedMillis is taken when the message is classified, not when its first chunk
        // arrived.
        return Response(
            requestSentElapsedMillis = requestSentElapsedMillis,
            responseState = responseState,
            message = message,
            receivedElapsedMillis = Long.elapsedMillis()
        )
    }

    /**
     * Passes OK replies through and turns an ERROR reply into an IllegalStateException carrying
     * the raw message text. Messages of any other kind are dropped.
     */
    private fun Flowable<ByteArray>.validityResponses(requestSentElapsedMillis: Long): Flowable<Response> {
        return this
            .toResponses(requestSentElapsedMillis, "\r\n".toByteArray(Charsets.UTF_8))
            .filter {
                it.responseState == ResponseState.VALIDITY_SUCCEED ||
                    it.responseState == ResponseState.VALIDITY_FAIL
            }
            .flatMap { response ->
                when (response.responseState) {
                    // Every response that reaches this point is OK or ERROR, because of the filter
                    // above.
                    ResponseState.VALIDITY_SUCCEED -> Flowable.just(response)
                    else -> Flowable.error<Response>(IllegalStateException(response.message))
                }
            }
    }

    /**
     * Every switchMap drops the work started for the previous emission. A new emission from the
     * base stream therefore renegotiates the MTU, sets up a new indication channel and restarts
     * the pings.
     */
    override fun irrelevantStream(
        connection: RxBleConnection
    ): Flowable<Irrelevant> {
        return super.irrelevantStream(
            connection
        ).switchMapSingle {

            // If the MTU request fails, the connection's current MTU is used instead, so the batch
            // size is still recomputed.
            connection.requestMtu(512)
                .onErrorResumeNext { _: Throwable -> Single.just(connection.mtu) }
                .flatMap { mtu ->
                    maxBatchSize.set(mtu - 3)
                    Singles.irrelevant()
                }

        }.switchMap {

            // Each channel is published before the stream moves on, so requests and reports switch
            // to it.
            getNotificationChannel(
                connection,
                serviceUuid,
                responseCharUuid
            ).flatMapSingle { channel: Flowable<ByteArray> ->
                notificationChannels.onNext(Optional.of(channel))
                Single.just(channel)
            }.mapIrrelevant()

        }.switchMap {
            // The first ping goes out at once, then one every ALIVE_CONNECTION_INTERVAL. A failed
            // ping write errors this stream.
            Flowable.interval(
                0L,
                ALIVE_CONNECTION_INTERVAL,
                TimeUnit.MILLISECONDS
            ).flatMapSingle {
                preparePingCommand(rentalId)
                    .flatMap { ping -> connection.writeBytes(ping.toByteArray(Charsets.UTF_8)) }
                    .flatMap { Singles.irrelevant() }
            }
        }
    }

    /**
     * Writes data to the request characteristic, logs the text first, and stamps the result with
     * the elapsed time once the write completes. The write fails with TimeoutException after
     * GattTimeouts.WRITE_TIMEOUT.
     */
    override fun RxBleConnection.writeBytes(
        data: ByteArray
    ): Single<BluetoothRemoteBase.WriteResult> {
        logDebug("bluetooth write " + String(data, Charsets.UTF_8), "BluetoothLog")
        // Payloads no longer than maxBatchSize go out in a single write. For example, 600 bytes
        // with a batch size of 509 use the long-write path in two chunks.
        val writeData = if (data.size <= maxBatchSize.get()) {
            writeCharacteristic(requestCharUuid, data)
        } else {
            createNewLongWriteBuilder()
                .setCharacteristicUuid(requestCharUuid)
                .setBytes(data)
                .setMaxBatchSize(maxBatchSize.get())
                .build()
                .firstOrError()
        }
        return writeData
            .flatMap { Single.just(BluetoothRemoteBase.WriteResult(Long.elapsedMillis(), it)) }
            .catchError({ true }, ErrorHandler.fromCatcher { it }.catcher)
            .timeoutMillis(GattTimeouts.WRITE_TIMEOUT) { TimeoutException() }
    }

    /**
     * Reassembles messages that may be split across indication chunks. For example, "OK" then
     * "\r\n" becomes one "OK\r\n" message, and so does "OK\r" then "\n", because the separator is
     * checked on the joined bytes.
     */
    private fun Flowable<ByteArray>.toResponses(
        requestSentElapsedMillis: Long,
        lineSeparatorBytes: ByteArray
    ): Flowable<Response> {

        // The tuple holds the message count, the completed message, the pending buffer and a flag
        // for whether a message completed on this step.
        val initialTuple = Tuple4(0, ByteArray(0), ByteArray(0), false)

        return scan(initialTuple) { (count, _, buffer, _), chunk: ByteArray ->
            // Buffers chunks until the buffer ends with the separator, then emits the whole message.
            val joined = buffer + chunk
            // A buffer shorter than the separator can never be complete, which avoids an invalid
            // copyOfRange.
            val completed = joined.size >= lineSeparatorBytes.size &&
                joined.copyOfRange(joined.size - lineSeparatorBytes.size, joined.size)
                    .contentEquals(lineSeparatorBytes)
            if (completed) {
                // Emitting the joined bytes and clearing the buffer means each completed message
                // is emitted once.
                Tuple4(count + 1, joined, ByteArray(0), true)
            } else {
                Tuple4(count, ByteArray(0), joined, false)
            }
        }.filter { (_, _, _, completed) ->
            completed
        }.map { (_, messageBytes) ->
            messageBytes.toResponse(requestSentElapsedMillis)
        }
    }

    /**
     * Emits each indication stream only after the client configuration descriptor has been written
     * with ENABLE_NOTIFICATION_VALUE, so consumers subscribe once the device has been told to
     * send.
     */
    fun getNotificationChannel(
        connection: RxBleConnection,
        serviceUuid: UUID,
        characteristicUuid: UUID
    ): Flowable<Flowable<ByteArray>> {

        // COMPAT mode sets up the indication without writing the descriptor itself; that write is
        // done separately below.
        val indications = connection.setupIndication(characteristicUuid, NotificationSetupMode.COMPAT)
            .toFlowable(BackpressureStrategy.LATEST)
            .map {
                it.toFlowable(BackpressureStrategy.LATEST)
            }
            .catchErrorPredicate(predicate = ErrorHandler.fromPredicate { true }.predicate)

        val enableNotification = connection.writeDescriptor(
            serviceUuid,
            characteristicUuid,
            CLIENT_CHARACTERISTIC_CONFIG_UUID,
            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        ).catchErrorPredicate(predicate = ErrorHandler.fromPredicate { true }.predicate)

        val startIndicationFlowable = indications
            .flatMapSingle { flowable ->
                enableNotification.andThen(Single.just(flowable))
            }.subscribeOnIo()

        return startIndicationFlowable
    }

    /**
     * Starts two subscriptions bound to this lifecycle: one forwards REPORT messages and one
     * reacts to disconnects.
     */
    override fun onCreate() {
        super.onCreate()

        // Reports are read with a sent time of 0, since no request is tied to them. After an error
        // or completion, repeatWhen subscribes again, so forwarding resumes on the next published
        // channel.
        notificationChannels.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .switchMap { it.stateResponses(0L) }
            .onErrorResumeNext { _: Throwable -> Flowable.empty<Response>() }
            .flatMapSingle { item ->
                reportState(rentalId, item.message).map { item }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions.get())
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(onError = logErrorFunctions.get().onError)

        // distinctUntilChanged together with the filter fires once per change from connected to
        // disconnected, not on every disconnected state.
        connectState.flowable()
            .map { !it.isConnected }
            .distinctUntilChanged()
            .filter { it }
            .catchErrorFunctions(errorFunctions = logErrorFunctions.get())
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onError = logErrorFunctions.get().onError,
                onNext = {
                    notificationChannels.onNext(Optional.none())
                }
            )
    }

    override fun request(requestParams: Marker2): Single<ResponseTiming> {
        val connectionSingle = connectionSubject.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .firstOrError { IllegalStateException() }

        // The command must be an StsRequestParams; otherwise the request fails with
        // IllegalArgumentException. Its toString() form is what gets written to the device.
        val commandSingle = Single.just(requestParams)
            .assert({ it is StsRequestParams }, { IllegalArgumentException() })
            .cast(StsRequestParams::class.java)

        // The timeout covers only waiting for a connection and validating the command. The write
        // and the response wait are added after it, and each has its own timer.
        return Singles.zip(connectionSingle, commandSingle)
            .timeoutMillis(REQUEST_TIMEOUT) { TimeoutException() }
            .flatMap { (bluetoothConnection, appComponent) ->

                // Only one request at a time may talk to the device.
                Singles.irrelevant().flatMap<ResponseTiming> {
                    // Waits up to LOCK_TIMEOUT for the permit. A caller that cannot get it fails
                    // with TimeoutException without writing anything.
                    if (requestLock.tryAcquire(LOCK_TIMEOUT, TimeUnit.MILLISECONDS)) {
                        val requestSentElapsedMillis = Long.elapsedMillis()
                        // The sent time is captured before subscribing, and this stream is
                        // subscribed before the write starts, so an OK or ERROR that arrives
                        // before the write completes is still seen. The first OK succeeds, the
                        // first ERROR fails with its message, and no reply within
                        // REQUEST_TIMEOUT fails with TimeoutException.
                        val validity = notificationChannels.flowable()
                            .filter { it.isDefined }
                            .map { it.getOrThrow() }
                            .switchMap { it.validityResponses(requestSentElapsedMillis) }
                            .firstOrError()
                            .timeoutMillis(REQUEST_TIMEOUT) { TimeoutException() }
                        // zip subscribes to validity before the write and emits only the validity
                        // response. If the write fails, the whole request fails even when an OK
                        // has already arrived.
                        Singles.zip(
                            validity,
                            bluetoothConnection
                                .writeBytes(appComponent.toString().toByteArray(Charsets.UTF_8))
                        ).map { (response, _) -> response }
                            .doFinally { requestLock.release() }
                    } else {
                        // No permit was taken here, so nothing is released.
                        Single.error(TimeoutException())
                    }
                }
            }.flatMap { response ->
                Single.fromCallable {
                    // The reply is logged only after a successful OK, not for ERROR or timeout
                    // failures.
                    logDebug("bluetooth response " + response.message, "BluetoothLog")
                }.map { response }
            }.replaceTimeoutException(1708).observeOnIo()
    }

    companion object {

        /**
         * The ping period is 40000 ms.
         */
        val ALIVE_CONNECTION_INTERVAL = TimeUnit.SECONDS.toMillis(40L)

        /**
         * 7000 ms. A request can wait this long for the lock after its first REQUEST_TIMEOUT wait,
         * then wait again for the reply.
         */
        internal val LOCK_TIMEOUT = TimeUnit.SECONDS.toMillis(7L)

        private val REQUEST_TIMEOUT = TimeUnit.SECONDS.toMillis(7L)
    }

    /**
     * For REPORT messages forwarded from onCreate, requestSentElapsedMillis is 0.
     */
    data class Response(
        override val requestSentElapsedMillis: Long,
        val responseState: ResponseState,
        override val message: String,
        override val receivedElapsedMillis: Long
    ) : ResponseTiming

    /**
     * NONE covers every message that does not start with OK, ERROR or REPORT_. Those messages are
     * dropped by both consumers.
     */
    enum class ResponseState {
        NONE,
        VALIDITY_SUCCEED,
        VALIDITY_FAIL,
        REPORT
    }

    /**
     * Describes one remote. id becomes rentalId, and requestUuid and responseUuid become the
     * request and response characteristic UUIDs.
     */
    data class Spec(
        override val id: String,
        override val scanFilterOption: ScanFilterOption?,
        override val scanTimeout: Long = GattTimeouts.SCAN_TIMEOUT,
        override val waitScanTimeout: Long = GattTimeouts.WAIT_SCAN_TIMEOUT,
        val serviceUuid: UUID,
        val requestUuid: UUID,
        val responseUuid: UUID
    ) : RemoteSpec() {

        override fun createBluetoothRemote(
            device: RxBleDevice,
            localState: Flowable<com.polidea.rxandroidble2.RxBleClient.State>,
            logErrorFunctions: dagger.Lazy<out ErrorHandler>,
            preparePingCommand: (String) -> Single<String>,
            reportState: (String, String?) -> Single<Irrelevant>,
            issueCommands: (String) -> Single<Irrelevant>
        ): AutoDisposeFragment = BluetoothRemoteSts(
            rentalId = id,
            device = device,
            logErrorFunctions = logErrorFunctions,
            localState = localState,
            serviceUuid = serviceUuid,
            requestCharUuid = requestUuid,
            responseCharUuid = responseUuid,
            preparePingCommand = preparePingCommand,
            reportState = reportState,
            issueCommands = issueCommands
        )
    }
}
