/*
 * Checks that an unlock command from the server reaches the car's key and that the key's reply
 * completes the request. The server's result becomes an STS spec and an UNLOCK_DOOR request. The
 * remote built from that spec is registered on BluetoothHostSupport, and host.request sends the
 * command. Device and connection are dynamic proxies made by fake. The connection records every
 * characteristic write, and 300 ms after an UNLOCK write it pushes "OK\r\n" on the indication
 * subject, which ends the request. The order matters: set the local state to READY, then call
 * addRemote, then call request.
 */
package kr.mellevo.bluetooth

import app.bluetooth.spec.createRemoteSpec
import app.bluetooth.spec.createRequestParams
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import errorhandling.ErrorHandler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kr.mellevo.bluetooth.remote.BluetoothRemoteSts
import kr.mellevo.protocol.server.bluetooth.BluetoothCommand
import kr.mellevo.protocol.server.bluetooth.BluetoothDevice
import kr.mellevo.protocol.server.bluetooth.GetBluetoothCommandsResult
import mellevo.Mellevo.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.single.Irrelevant

/**
 * The Robolectric runner supplies the Android framework classes that BluetoothHostSupport and the
 * Rx Bluetooth types load.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothHostSupportTest {

    /** A stand-in for an rxandroidble interface (the car isn't here): answer gets each call's name and arguments. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
            when (m.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> T::class.java.simpleName
                else -> answer(m.name, args ?: emptyArray())
            }
        } as T

    @Test
    fun theUnlockCommandTheServerGaveIsWrittenToTheCarsKeyAndItsOkAnswersTheRequest() {
        Screens.backend()
        // The UUIDs are random, so the later check against spec.requestUuid can only pass if the
        // spec took its UUIDs from this server result.
        val uuids = List(3) { UUID.randomUUID().toString() }
        // The result holds a PING and an UNLOCK_DOOR command, each a CRLF-terminated line;
        // createRequestParams below picks out only the UNLOCK_DOOR one.
        val result = GetBluetoothCommandsResult(
            BluetoothDevice(uuids[0], uuids[1], sts = BluetoothDevice.StsBluetoothDevice("STS-1", uuids[0], uuids[1], uuids[2])),
            listOf(BluetoothCommand(BluetoothCommand.Type.PING, "PING\r\n", 0L), BluetoothCommand(BluetoothCommand.Type.UNLOCK_DOOR, "UNLOCK 1234\r\n", 0L)),
        )
        // The app's own spec and command from the server's answer.
        val spec = createRemoteSpec(result, "rental-1") as BluetoothRemoteSts.Spec
        // The !! fails the test at once if the result has no command of that type.
        val command = createRequestParams(result, BluetoothCommand.Type.UNLOCK_DOOR)!!
        // A copy-on-write list, so appends from whatever thread runs writeCharacteristic and the
        // final read on the test thread need no locking.
        val written = CopyOnWriteArrayList<Pair<UUID, String>>()
        // setupIndication hands this subject out, so each onNext on it reaches the remote as bytes
        // indicated by the key.
        val answers = PublishSubject.create<ByteArray>()
        // requestMtu echoes the size it was asked for. setupIndication emits the subject and then
        // never completes, so the indication stays set up. Any other method fails through
        // error(name), which names the call.
        val connection = fake<RxBleConnection> { name, args ->
            when (name) {
                "requestMtu" -> Single.just(args[0])
                "setupIndication" -> Observable.just<Observable<ByteArray>>(answers).concatWith(Observable.never())
                "writeDescriptor" -> Completable.complete()
                "writeCharacteristic" -> {
                    // In writeCharacteristic(UUID, ByteArray), args[0] is the characteristic and
                    // args[1] is the payload.
                    val text = String(args[1] as ByteArray)
                    written += args[0] as UUID to text
                    // The key answers the unlock as an STS key does, on its response characteristic.
                    if (text.startsWith("UNLOCK")) Completable.timer(300, TimeUnit.MILLISECONDS).subscribe { answers.onNext("OK\r\n".toByteArray()) }
                    // Like a real write, it answers with the bytes that were written.
                    Single.just(args[1])
                }
                else -> error(name)
            }
        }
        // The device reports CONNECTED and hands out the proxied connection; both observables then
        // stay open rather than complete, as a live link would.
        val device = fake<RxBleDevice> { name, _ ->
            when (name) {
                "observeConnectionStateChanges" -> Observable.just(RxBleConnection.RxBleConnectionState.CONNECTED).concatWith(Observable.never())
                "establishConnection" -> Observable.just(connection).concatWith(Observable.never())
                else -> error(name)
            }
        }
        // This handler's predicate accepts every error; the same instance serves both handler
        // parameters and the remote's lazy handler.
        val errors = ErrorHandler.fromPredicate { true }
        // The scan function throws if it is ever called, because the remote is added directly and
        // no scan should take place.
        val host = BluetoothHostSupport(Screens.app, errors, errors) { _, _ -> error("no scan here") }
        // READY must be set before the remote is built, since the remote is given
        // localState.flowable() to follow.
        host.localState.onNext(RxBleClient.State.READY)
        // The remote the host makes from a scanned device, given the stand-in device.
        host.addRemote(spec, spec.createBluetoothRemote(device, host.localState.flowable(), dagger.Lazy { errors }, { Single.just("PING\r\n") }, { _, _ -> Single.just(Irrelevant) }, { Single.just(Irrelevant) }))
        // The 15-second timeout turns a missing key answer into an error instead of a hang.
        val request = host.request(spec, command).timeout(15, TimeUnit.SECONDS).test()
        // The main looper runs until the request has emitted either a value or an error, whichever
        // comes first.
        assertTrue(Screens.idleUntil { request.valueCount() + request.errorCount() > 0 })
        request.assertNoErrors()
        // The unlock text went out on the characteristic the spec names as its request UUID.
        assertTrue(written.contains(spec.requestUuid to "UNLOCK 1234\r\n"))
        // The second part of the answer pair carries the key's reply line unchanged.
        assertEquals("OK\r\n", request.values()[0].second.message)
    }
}
