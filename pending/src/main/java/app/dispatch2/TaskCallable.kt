/*
 * Runs one of thirty unrelated small tasks, picked by an integer kind, and returns its result as
 * Any. Each branch casts the untyped receiver and argument to the types it needs. Kinds 1 to 5
 * load animation compositions synchronously and 6 looks up a cached view in a path-keyed tree.
 * Kinds 10 to 13 build reactive Bluetooth streams, and 18 to 20 read text, write a JPEG or
 * Base64-encode an image plane. The rest look up named items or answer web bridge calls, and all
 * three fields are set once in the constructor and never reassigned.
 */
package app.dispatch2

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.media.Image
import android.util.Base64
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.messaging.y_2
import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException
import com.polidea.rxandroidble2.exceptions.BleGattCallbackTimeoutException
import couponbridge.SelectCouponHandler
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Arrays
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kc.h0_2
import kc.i0_2
import kr.mellevo.bluetooth.BluetoothHostSupport
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.ocr.OcrViewModel
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.distanceTo
import kr.mellevo.protocol.mobile.webbridge.feature.coupon.SelectCouponParams
import kr.mellevo.protocol.mobile.webbridge.feature.coupon.SelectCouponResult
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.ReserveMellevoParams
import kr.mellevo.protocol.mobile.webbridge.feature.reservation.ReserveMellevoResult
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarParams
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarResult
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import org.json.JSONObject
import pi.m0_2
import reservationbridge.ReserveMellevoHandler

/**
 * Runs one of several small tasks, selected by [kind], on [receiver] with [argument].
 */
class TaskCallable : Callable<Any> {
    /**
     * Selects the branch of call(); any value outside 0 through 28 falls to the last branch and
     * its reservation casts.
     */
    @JvmField
    val kind: Int
    /**
     * Cast only when call() runs, so a receiver or argument that does not match kind fails there
     * with ClassCastException, not at construction.
     */
    @JvmField
    val receiver: Any?
    @JvmField
    val argument: Any?

    constructor(kind: Int, receiver: Any?, argument: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Declared for branches 18 and 19, whose file read and write can throw IOException; the casts
     * in every branch can still throw unchecked exceptions.
     */
    @Throws(IOException::class)
    override fun call(): Any? = when (kind) {
        0 -> (receiver as LocationManager).addGpsStatusListener(argument as i_2.j_2)
        1 -> {
            val view = receiver as LottieAnimationView
            val assetName = argument as String
            // view.m decides the overload: when true the two-argument call is made, otherwise null
            // is passed explicitly as the third argument.
            if (view.m) com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(view.getContext(), assetName)
            else com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(view.getContext(), assetName, null)
        }
        // Kinds 2 to 5 differ only in the JSON source held in receiver; argument is passed as the
        // second parameter of the matching synchronous factory call.
        2 -> {
            com.airbnb.lottie.LottieCompositionFactory.fromJsonReaderSync(receiver as y5.c_2, argument as String)
        }
        3 -> {
            com.airbnb.lottie.LottieCompositionFactory.fromJsonSync(receiver as JSONObject, argument as String)
        }
        4 -> {
            com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(receiver as String, argument as String)
        }
        5 -> {
            com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(receiver as InputStream, argument as String)
        }
        6 -> {
            val syncTree = receiver as i0_2
            val query = argument as pc.j_2
            val path = query.path
            var cache: tc.n_2? = null
            var cacheFound = false
            var cachePath: kc.k_2 = path

            // The walk starts at the root and moves down the query path one front segment per
            // step, so nodes nearer the root are asked first.
            var tree = syncTree.a
            while (!tree.isEmpty) {
                val treeNode = tree.value
                if (treeNode != null) {
                    // Only the first node whose lookup returns non-null sets cache; deeper nodes
                    // are asked only while it is still null.
                    if (cache == null) {
                        cache = treeNode.getCompleteServerCache(cachePath)
                    }
                    cacheFound = cacheFound || treeNode.hasCompleteView()
                }
                tree = tree.getChild(if (cachePath.isEmpty) tc.b_2.fromString("") else cachePath.getFront())
                // popFront drops one segment, keeping cachePath relative to the node reached by
                // the next getChild.
                cachePath = cachePath.popFront()
            }
            // With no node exactly at path, a new one is made and set returns the tree that is
            // assigned back to syncTree.a.
            var cacheTreeNode = syncTree.a.get(path)
            if (cacheTreeNode == null) {
                cacheTreeNode = h0_2(syncTree.g)
                syncTree.a = syncTree.a.set(path, cacheTreeNode)
            } else if (cache == null) {
                // An existing node at path is asked with the empty path only when no node on the
                // way supplied a cache.
                cache = cacheTreeNode.getCompleteServerCache(kc.k_2.getEmptyPath())
            }

            // The second flag is true only when a cache was found; otherwise an empty node indexed
            // by query.index stands in.
            val newViewCache = pc.a_2(
                tc.i_2.from(
                    if (cache != null) cache else tc.g_2.Empty(),
                    query.index
                ),
                cache != null,
                false
            )
            // Returns the complete node of the view for query, built from the writes under path
            // and the view cache above.
            cacheTreeNode.getView(query, syncTree.b.childWrites(path), newViewCache).completeNode
        }
        7 -> {
            val context = receiver as Context
            val intent = argument as Intent
            val lock = com.google.firebase.messaging.i_2.c
            y_2.a().startMessagingService(context, intent)
        }
        8 -> {
            (receiver as we.h_2).i.setConfigSettings(argument as we.j_2)
            null
        }
        9 -> {
            (receiver as xe.b_2).b.write(argument as com.google.firebase.remoteconfig.internal.b_2)
        }
        // Scan observables are reused per set of service UUIDs, so order and duplicates do not
        // matter: [A, B] and [B, A, A] map to the same key.
        10 -> {
            val client = receiver as m0_2
            val serviceUuids = argument as Array<UUID>?
            client.e.verify(true)
            // A null array becomes an empty list, so the empty set is the key for a scan with no
            // UUID filter.
            val uuids = Arrays.asList(*(serviceUuids ?: arrayOf<UUID>()))
            val key = HashSet(uuids)
            // Check and insert happen under one lock, so concurrent callers with the same set get
            // one shared observable instead of each building one.
            synchronized(client.i) {
                var scanObservable = client.i[key]
                if (scanObservable == null) {
                    scanObservable = client.a(serviceUuids)
                    client.i[key] = scanObservable
                }
                scanObservable
            }
        }
        11 -> {
            val device = receiver as si.j_2
            val setup = argument as pi.b0_2
            // compareAndSet lets only the caller that moves the flag from false to true prepare
            // the connection; any later call gets an error stream carrying the device address.
            if (device.e.compareAndSet(false, true)) device.b.prepareConnection(setup)
                .doFinally(com.kakao.sdk.user.b_2(device, 1))
            else io.reactivex.Observable.error<pi.o0_2>(
                BleAlreadyConnectedException(
                    device.a.getAddress()
                )
            )
        }
        12 -> {
            val connector = receiver as ui.n_2
            val setup = argument as pi.b0_2
            // Builds a per-connection component from the setup's autoConnect, operation-check and
            // timeout options.
            val component = connector.b.autoConnect(setup.autoConnect)
                .suppressOperationChecks(setup.suppressOperationCheck)
                .operationTimeout(setup.operationTimeout)
                .build()
            val watchers = component.connectionSubscriptionWatchers()
            val scheduler = connector.c
            // Subscription waits until the queued connect operation emits, disconnect events are
            // merged in, and both subscribing and unsubscribing happen on the connector's
            // scheduler.
            io.reactivex.Observable.fromCallable(e5.f_2(component, 7))
                .mergeWith(component.gattCallback().observeDisconnect())
                .delaySubscription(connector.a.queue(component.connectOperation()))
                .doOnSubscribe(com.kakao.sdk.user.c_2(watchers, 1))
                .doFinally(com.kakao.sdk.user.b_2(watchers, 2))
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
        }
        13 -> {
            val gatt = receiver as BluetoothGatt
            val scheduler = argument as io.reactivex.Scheduler
            // An empty service list fails at once with a service-discovery timeout error;
            // otherwise a 5-second timer on the given scheduler runs before the flatMap step
            // receives gatt.
            if (gatt.services.size == 0) io.reactivex.Single.error<Any>(
                BleGattCallbackTimeoutException(
                    gatt,
                    qi.a_2.SERVICE_DISCOVERY
                )
            ) else io.reactivex.Single.timer(5L,
                TimeUnit.SECONDS, scheduler)
                .flatMap(com.kakao.sdk.auth.d_2(gatt, 6))
        }
        // Kinds 14 to 16 make the same peek call with the context on three different receiver
        // types.
        14 -> (receiver as oq.d_2).peek(argument as Context)
        15 -> (receiver as oq.k_2).peek(argument as Context)
        16 -> (receiver as oq.i_2).peek(argument as Context)
        17 -> {
            val state = receiver as pi.k0_2.a_2
            val clientInfo = argument as BluetoothHostSupport

            // Snapshots state together with the client's candidate specs, running scans and
            // remotes into one debug object.
            val info = BluetoothHostSupport.DebugInfo(
                state,
                clientInfo.candidateSpecs,
                clientInfo.runningScans,
                clientInfo.remotes
            )
            info
        }
        18 -> {
            (receiver as File).readText(argument as Charset)
        }
        19 -> {
            val file = receiver as File
            val bitmap = argument as Bitmap
            // use closes, and so flushes, the 8192-byte buffered stream even if compress throws;
            // the JPEG quality is 80 out of 100.
            BufferedOutputStream(FileOutputStream(file), 8192).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            }
            file
        }
        20 -> {
            val viewModel = receiver as OcrViewModel
            val sourceImage = argument as androidx.camera.core.d_2
            // Throws NullPointerException when the source carries no image.
            val image: Image = sourceImage.image!!
            // Only plane 0 is copied; reading remaining() bytes from the current position moves
            // the buffer to its limit.
            val plane: Image.Plane = image.planes[0]
            val byteBuffer: ByteBuffer = plane.buffer
            val byteArray = ByteArray(byteBuffer.remaining())
            byteBuffer.get(byteArray)
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
            Base64.encodeToString(byteArray, 0)
        }
        21 -> {
            val domains = receiver as gu.e_2
            val domainName = argument as String
            // A missing name throws IllegalArgumentException with the name instead of returning
            // null.
            domains.getDomain(domainName) ?: throw IllegalArgumentException("Unknown Domain. domainName=${domainName}".toString())
        }
        22 -> {
            val domain = receiver as gu.d_2
            val itemName = argument as String
            // The error message names both the domain and the missing item.
            domain.getDefinedItem(itemName) ?: throw IllegalArgumentException("Unknown Item. domainName=${domain.getDomainName()}, itemName=${itemName}".toString())
        }
        23 -> {
            val cacheHolder = receiver as iu.a_2.c_2
            val cacheKey = argument as String
            // A missing key yields an Optional holding null rather than an exception.
            Optional(cacheHolder.a[cacheKey])
        }
        24 -> {
            val activity = receiver as SelectCouponActivity
            val params = argument as ActionBarParams
            // Sets the action bar on the web view client through suspectNull, then reports whether
            // this activity's web view can go back and the action bar size converted from pixels
            // to dp.
            rr.b_2.suspectNull(activity.getWebViewClient()) { it.setActionBar(params) }
            ActionBarResult(
                activity.getBinding().webViewSelectCoupon.canGoBack(),
                jt.b_2.pxToDp(vr.d_2.getActionBarSize(activity.getContext()))
            )
        }
        25 -> {
            val handler = receiver as SelectCouponHandler
            val params = argument as SelectCouponParams
            // Only the coupon code reaches the callback, and an empty result is returned.
            handler.onSelectCoupon.invoke(params.getCouponCode())
            SelectCouponResult()
        }
        26 -> {
            val activity = receiver as WelroLioActivity
            val params = argument as ActionBarParams
            // Same steps as kind 24, using this activity's own web view.
            rr.b_2.suspectNull(activity.getWebViewClient()) { it.setActionBar(params) }
            ActionBarResult(
                activity.getBinding().webViewWelroLio.canGoBack(),
                jt.b_2.pxToDp(vr.d_2.getActionBarSize(activity.getContext()))
            )
        }
        27 -> {
            val optionalRecentRefreshLocation = receiver as Optional<Location>
            val mapState = argument as MapState
            val recentRefreshLocation = optionalRecentRefreshLocation.getOrNull()
            var shouldRefresh: Boolean? = null
            if (recentRefreshLocation != null) {
                val distanceTo = mapState.getLatLng().distanceTo(recentRefreshLocation)
                // Refresh when the distance exceeds a tenth of the converted diagonal; with a
                // converted diagonal of 2000 the threshold is 200, so 250 refreshes and 150 does
                // not.
                val isMovedEnough = tr.c_2.kilometerToMeter(mapState.getDiagonal()) * 0.1 < distanceTo
                // Zooming out below 12.5 refreshes regardless of distance.
                val isZoomOutEnough = mapState.getZoomLevel() < 12.5
                shouldRefresh = isMovedEnough || isZoomOutEnough
            }
            // Without a recent refresh location there is nothing to compare against.
            rr.b_2.orElse(shouldRefresh) { false } as Boolean
        }
        28 -> {
            val activity = receiver as WebViewActivity
            val params = argument as ActionBarParams
            // Same steps as kind 24, using this activity's plain web view.
            rr.b_2.suspectNull(activity.getWebViewClient()) { it.setActionBar(params) }
            ActionBarResult(
                activity.getBinding().webView.canGoBack(),
                jt.b_2.pxToDp(vr.d_2.getActionBarSize(activity.getContext()))
            )
        }
        else -> {
            // The params reach the reservation callback whole, and an empty result is returned.
            val handler = receiver as ReserveMellevoHandler
            val params = argument as ReserveMellevoParams
            handler.onReserveMellevo.invoke(params)
            ReserveMellevoResult()
        }
    }
}
