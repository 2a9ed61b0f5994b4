package kr.mellevo.bluetooth.remote

import app.lifecycle2.AutoDisposeFragment
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import errorhandling.ErrorHandler
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.optional.Optional
import lambdas.ConnectResultMapper
import lambdas.DisconnectOnError
import lambdas.FinishAction
import lambdas.FinishOnError
import lambdas.InitConnectMapper
import lambdas.PublishConnectState
import rx.single.Irrelevant
import rx.single.subscribeOnIo
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The base of the two remotes (BluetoothRemoteCsa, BluetoothRemoteSts), written from their calls (no source in the
 * tree; its steps are the lambdas.* objects made for it): once the adapter is ready it connects to the scanned device,
 * publishes the connection and its state, and runs the subclass' connection stream; when the connection ends the remote
 * finishes, so the host scans for it again.
 */
abstract class BluetoothRemoteBase(
    val device: RxBleDevice,
    val logErrorFunctions: dagger.Lazy<out ErrorHandler>,
    val localState: Flowable<RxBleClient.State>
) : AutoDisposeFragment() {

    val connectionSubject = StateRelay.create(Optional.none<RxBleConnection>())

    override fun onCreate() {
        super.onCreate()
        device.observeConnectionStateChanges()
            .toFlowable(BackpressureStrategy.LATEST)
            .untilLifecycle(this)
            .subscribeBy(onError = DisconnectOnError(this), onNext = PublishConnectState(this))
        localState
            .filter { it == RxBleClient.State.READY }
            .firstOrError()
            .flatMap(InitConnectMapper(this))
            .flatMapPublisher { device.establishConnection(false).toFlowable(BackpressureStrategy.LATEST) }
            .map { connection ->
                connectionSubject.onNext(Optional.of(connection))
                Optional.of(connection)
            }
            .flatMapSingle(ConnectResultMapper(this))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = FinishOnError(this), onComplete = FinishAction(this))
    }

    /** The stream kept running while connected; the subclasses add their setup and keep-alive to it. */
    open fun irrelevantStream(connection: RxBleConnection): Flowable<Irrelevant> = Flowable.just(Irrelevant)

    abstract fun RxBleConnection.writeBytes(data: ByteArray): Single<WriteResult>

    fun RxBleConnection.writeMessage(message: String): Single<WriteResult> =
        writeBytes(message.toByteArray(Charsets.UTF_8))

    data class WriteResult(
        val writtenElapsedMillis: Long,
        val bytes: ByteArray
    )

    companion object {
        /** The standard client characteristic configuration descriptor. */
        val CLIENT_CHARACTERISTIC_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        val CHANNEL_WAIT_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(7L)
    }
}

/** Connected, as BluetoothRemoteSts reads the connection state. */
val RxBleConnection.RxBleConnectionState.isConnected: Boolean
    get() = this == RxBleConnection.RxBleConnectionState.CONNECTED
