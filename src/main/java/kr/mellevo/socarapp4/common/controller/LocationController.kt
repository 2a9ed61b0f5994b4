/*
 * Gets device location from the fused location provider through two pipelines started in init,
 * each driven by a trigger StateRelay. A trigger on currentLocationTrigger starts a balanced-power
 * fix with a 6 second limit. Any fix found is saved to locationCache, and the result is emitted on
 * currentLocation. A trigger on verifiableLocationTrigger starts a high-accuracy fix with a 20
 * second limit, and each real fix is stored in verifiableLocation as a time-stamped
 * VerifiableLocation. Callers send a trigger and then wait on the output relay under a timeout
 * that falls back to none. requestLocation is the single-fix step both pipelines and the analytics
 * logging use.
 */
package kr.mellevo.socarapp4.common.controller

import android.content.Context
import android.os.Build
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import app.device2.isLocationServiceEnabled
import app.device2.isPermissionGrantedPartialLocation
import app.resources.DebugErrorHandler
import errorhandling.ErrorHandler
import rx.single.Irrelevant
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.SoftReference
import java.util.concurrent.TimeUnit
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.VerifiableLocation
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import app.lifecycle7.untilProcess
import app.fileops.logError
import app.pref.DevicePref
import references.asSoftReference
import app.relay.EventRelay
import app.relay.StateRelay
import app.relay.onNextOptionalIrrelevant
import rx.single.catchErrorFunctions
import rx.single.firstOrNone
import rx.single.irrelevant
import rx.single.observeOnIo
import rx.single.onCatchResumeNext
import rx.single.onCatchReturnItem
import rx.single.onNextSafe
import rx.single.onSuccessSafe
import rx.single.subscribeOnIo
import rx.single.timeoutMillis
import rx.single.whenEnd
import app.format.elapsedMillis
import android.location.Location as AndroidLocation

/**
 * devicePref is lazy, so its get() first runs when a fix is cached or the cache is read, not on
 * construction.
 */
class LocationController(
    internal val context: Context,
    private val logErrorFunctions: DebugErrorHandler,
    internal val devicePref: dagger.Lazy<DevicePref>,
) {

    /**
     * value is passed unchanged to LocationRequest.setPriority in requestLocation, so each number
     * must equal the matching play-services priority constant.
     */
    enum class Priority(val value: Int) {
        /**
         * Used with [requestLocation] to get the most accurate location possible.
         * May result in significant power consumption if used continuously/repeated.
         */
        HIGH_ACCURACY(100),

        /**
         * Used with [requestLocation] to prioritize battery life over accuracy by requesting
         * location updates that take power consumption into consideration, such as Wifi.
         * */
        BALANCED_POWER_ACCURACY(102),

        /**
         * Used with [requestLocation] to prioritize battery life over accuracy by requesting
         * location updates that take power consumption into consideration, such as Wifi.
         * Requesting location at this level only will provide a rough location.
         */
        LOW_POWER(104),

        /**
         * Used with [requestLocation] to receive no power impact from location end, but will receive
         * location updates when it is requested by other applications.
         */
        NO_POWER(105),
    }

    // ---- 현재 위치 관련
    private val currentLocationTrigger = StateRelay.create<Optional<Irrelevant>>(Optional.none())
    /**
     * Unlike the StateRelay fields, it is created with no starting value, so a reader only sees
     * fixes emitted after it subscribes; userLocationCurrent subscribes right after sending its
     * trigger.
     */
    internal val currentLocation = EventRelay.create<Optional<Location>>()

    // ---- 스마트키 관련
    internal val verifiableLocationTrigger = StateRelay.create<Optional<Irrelevant>>(Optional.none())
    /**
     * Starts as none and is replaced only by real fixes; getVerifiableLocation decides from its
     * stamp whether it is still fresh.
     */
    private val verifiableLocation = StateRelay.create<Optional<VerifiableLocation>>(Optional.none())

    /**
     * Held softly so the client can be reclaimed under memory pressure; getFusedLocationClient
     * rebuilds it when the reference is empty.
     */
    private var fusedClientRef: SoftReference<FusedLocationProviderClient>? = null

    /**
     * Both pipelines are subscribed on construction and live untilProcess. The filters drop the
     * relays' starting none, so only explicit triggers start requests. Errors are handed to
     * logErrorFunctions.
     */
    init {
        // 현재 위치 관련
        currentLocationTrigger
                .flowable()
                .filter { it.isDefined() }
                .map { it.getOrThrow() }
                .switchMapSingle {
                    // switchMapSingle disposes an in-flight request when a newer trigger arrives,
                    // which removes its location updates through setCancellable, so only the
                    // latest trigger's result is emitted.
                    requestLocation(Priority.BALANCED_POWER_ACCURACY, CURRENT_LOCATION_TIMEOUT_MILLIS)
                }
                .map { location -> location.map { it.toMapLocation() } }
                .flatMapSingle { item ->
                    if (item.isDefined()) {
                        // The cache write finishes before the item is emitted, so a reader that
                        // gets a fix can rely on it already being in locationCache.
                        devicePref.get().locationCache.setSingle(item.getOrThrow()).map { item }
                    } else {
                        // A none result is still emitted so a waiting userLocationCurrent
                        // completes at once instead of running into its timeout.
                        Single.just(item)
                    }
                }
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .subscribeOnIo()
                .onBackpressureLatest()
                .untilProcess()
                .subscribeBy(
                        onError = logErrorFunctions.onError,
                        onNext = { currentLocation.onNext(it) }
                )

            // ---- 스마트키 위치 관련
            verifiableLocationTrigger
                    .flowable()
                    .filter { it.isDefined() }
                    .map { it.getOrThrow() }
                    .flatMapSingle {
                        // flatMapSingle lets overlapping triggers run side by side, and every
                        // successful fix is kept; none results are dropped by the next filter, so
                        // a failed request never clears the stored location.
                        requestLocation(Priority.HIGH_ACCURACY, ACTION_LOCATION_TIMEOUT_MILLIS)
                    }
                    .filter { it.isDefined() }
                    .map { it.getOrThrow() }
                    .map {
                        // elapsedMillis is stamped when the fix is converted, using the same clock
                        // getVerifiableLocation compares against.
                        VerifiableLocation(
                            provider = it.provider,
                            isFromMockProvider = it.isFromMockProvider,
                            accuracy = it.accuracy,
                            latLng = kr.mellevo.protocol.Location(lng = it.longitude, lat = it.latitude),
                            elapsedMillis = Long.elapsedMillis()
                                )
                    }
                    .catchErrorFunctions(errorFunctions = logErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                    .subscribeOnIo()
                    .onBackpressureLatest()
                    .untilProcess()
                    .subscribeBy(
                            onError = logErrorFunctions.onError,
                            onNext = { verifiableLocation.onNext(it.asOptional()) }
                    )
    }

    // ---- 현재 위치 관련
    /**
     * trigger 를 보내 현재 위치를 요청하고, 처음 들어오는 위치를 응답.
     * 시간 초과 또는 오류 시 none 반환.
     */
    val userLocationCurrent get() = io.reactivex.rxkotlin.Singles
            .irrelevant { currentLocationTrigger.onNextOptionalIrrelevant() }
            .flatMap {
                // first(Optional.none()) yields none if the relay completes before emitting; the 6
                // second timeout below also ends in none.
                currentLocation.first(Optional.none())
            }
            .timeoutMillis(CURRENT_LOCATION_TIMEOUT_MILLIS)
            .onErrorReturnItem(Optional.none())

    /**
     * 마지막 위치 정보 단일 emit 값을 반환합니다.
     * 로컬 LocationService 마지막 위치 요청, 위치가 있으면 캐시에 저장 / 실패 시 none 반환
     */
    fun getUserLocationLast() = Flowable.create<Optional<AndroidLocation>>({ emitter ->
        getFusedLocationClient().lastLocation
                .addOnSuccessListener { lastLocation -> emitter.onNextSafe(lastLocation.asOptional()) }
                .addOnFailureListener { error -> emitter.tryOnError(error) }
    }, BackpressureStrategy.LATEST)
            .firstOrNone()
            .map { location -> location.map { it.toMapLocation() } }
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromOnError(true) { it.logError(this) })
            .onCatchReturnItem(Optional.none())
            .subscribeOnIo()
            .flatMap {
                // An empty last location is passed through without touching the cache, so
                // getUserLocationCached can fall back to the stored value.
                if (it.isDefined()) {
                    // The save result is discarded and the original location is returned once the
                    // save completes.
                    devicePref.get().locationCache.setSingle(it.getOrThrow()).map { _ -> it }
                } else {
                    Single.just(it)
                }
            }

    /**
     * 마지막 위치 정보 단일 emit 값을 반환합니다.
     * 로컬 LocationService 마지막 위치 요청 / 없으면 캐시된 위치 반환
     */
    fun getUserLocationCached(): Single<Location> = getUserLocationLast()
            .flatMap { locationOptional ->
                if (locationOptional.isDefined()) Single.just(locationOptional.getOrThrow()) else devicePref.get().locationCache.get()
            }

    /** The property form several callers read [getUserLocationCached] by. */
    val userLocationCached: Single<Location> @JvmName("userLocationCachedValue") get() = getUserLocationCached()

    // ---- 스마트키 관련
    /* 요청 */
    fun getVerifiableLocationTrigger(): StateRelay<Optional<Irrelevant>> {
        // Sending a value into this relay starts a high-accuracy request in the init pipeline, and
        // its fix is stored for getVerifiableLocation.
        return verifiableLocationTrigger
    }

    /*
     * validMillis 이내에 얻은 위치가 있으면 그 위치로 응답하고, 위치 요청 trigger 를 보냄.
     * 없으면 새 위치를 기다림. 시간 초과 또는 오류 시 none 반환.
     */
    fun getVerifiableLocation(validMillis: Long = VERIFIABLE_LOCATION_MAX_AGE_MILLIS) = verifiableLocation
            .flowable()
            .switchMap {
                // switchMap re-checks each new stored value, so a stale value waits until a fresh
                // fix replaces it.
                val location = it.getOrNull()
                // Example with validMillis 60000 and a stamp of 100000: at 130000 the age is
                // 30000, so the value is returned. At 170000 the age is 70000, so the call waits.
                // A stamp later than the current clock also counts as stale.
                if (location != null && location.elapsedMillis <= Long.elapsedMillis() && (Long.elapsedMillis() - location.elapsedMillis) < validMillis) {
                    // The trigger is sent even when the stored value is fresh, so later callers
                    // find a newer fix.
                    verifiableLocationTrigger.onNextOptionalIrrelevant()
                    Flowable.just(it)
                } else {
                    verifiableLocationTrigger.onNextOptionalIrrelevant()
                    // never keeps the wait open until a new fix is stored; if none comes within 6
                    // seconds the call returns none. A fix from the 20 second request that arrives
                    // later is still stored for the next caller.
                    Flowable.never<Optional<VerifiableLocation>>()
                }
            }
            .firstOrError()
            .timeoutMillis(CURRENT_LOCATION_TIMEOUT_MILLIS)
            .onErrorReturnItem(Optional.none())

    /**
     * bookingId and trigger go into the page_name and component_name fields. The result is not
     * returned to the caller, and permission and service states are logged even when the location
     * is none.
     */
    fun logActionAtLocation(bookingId: String? = null, trigger: String? = null) {
        requestLocation(Priority.HIGH_ACCURACY, ACTION_LOCATION_TIMEOUT_MILLIS)
                .subscribeOnIo()
                .observeOnIo()
                .untilProcess()
                .subscribeBy(
                    onError = logErrorFunctions.onError,
                    onSuccess = { location ->
                        AnalyticsEvent.ActionAtLocation(
                                page_name = bookingId,
                                component_name = trigger,
                                location_permission = getEnabledString(context.isPermissionGrantedPartialLocation()),
                                location_service = getEnabledString(context.isLocationServiceEnabled()),
                                location_provider = location.getOrNull()?.provider,
                                location_fakegps = location.getOrNull()?.let { isFakeGps(it) }?.toString(),
                                accuracy = location.getOrNull()?.accuracy?.toString(),
                                lat = location.getOrNull()?.latitude?.toString(),
                                lng = location.getOrNull()?.longitude?.toString(),
                        ).logAnalytics()
                    }
                )
    }

    /**
     * A null argument is logged as a failed smart_key read, with no provider or mock flag.
     */
    fun logLocation(verifiableLocation: VerifiableLocation?) {
        AnalyticsEvent.ReadLocation(
            page_name = "smart_key",
            component_state = if (verifiableLocation != null) "success" else "fail",
            location_fakegps = verifiableLocation?.isFromMockProvider?.toString(),
            location_provider = verifiableLocation?.provider,
        ).logAnalytics()
    }

    private fun getEnabledString(isEnabled: Boolean): String {
        return if (isEnabled) "enabled" else "disabled"
    }

    /**
     * isMock exists from API 31 (S); older versions fall back to isFromMockProvider.
     */
    private fun isFakeGps(it: AndroidLocation): Boolean {
        return if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) it.isMock else it.isFromMockProvider
    }

    /**
     * 위치 정보를 한번만 가져옵니다.
     */
    fun requestLocation(
        priority: Priority,
        timeoutMillis: Long
    ): Single<Optional<AndroidLocation>> {
        // The permission is checked inside create, so it is read again on every subscription, not
        // once when the Single is built.
        return Single.create<Optional<AndroidLocation>> { emitter ->
            val client = getFusedLocationClient()
            // An interval of 0 with a single update asks for one fix as soon as the provider has
            // it.
            val locationRequest = LocationRequest()
                    .setPriority(priority.value)
                    .setInterval(0)
                    .setNumUpdates(1)

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // lastLocation is the newest location in the delivered batch.
                    emitter.onSuccessSafe(Optional(result.lastLocation))
                    // The request is removed after the first result so the callback is not kept
                    // registered.
                    getFusedLocationClient().removeLocationUpdates(this)
                }
            }
            // Without permission no request is made, and none is emitted at once.
            if (context.isPermissionGrantedPartialLocation().not()) {
                emitter.onSuccessSafe(Optional.none())
            } else {
                // Updates arrive on the main looper even though the Single is subscribed on an io
                // thread.
                client.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                )

                // Disposal by timeout or by switchMapSingle removes the pending request, so a
                // cancelled call leaves no registered callback.
                emitter.setCancellable { client.removeLocationUpdates(locationCallback) }
            }
        }
                .timeoutMillis(timeoutMillis)
                .catchErrorFunctions(errorFunctions = ErrorHandler.fromOnError(true) { it.logError(this) })
                .onCatchReturnItem(Optional.none())
    }

    @Synchronized
    fun getFusedLocationClient(): FusedLocationProviderClient {
        // If the soft reference was cleared, get() is null and a new client is created and stored.
        return fusedClientRef?.get() ?: LocationServices.getFusedLocationProviderClient(context)
            .also {
                fusedClientRef = asSoftReference(it)
            }
    }


    companion object {

        /**
         * Limits both a balanced-power fix and the wait in userLocationCurrent and
         * getVerifiableLocation.
         */
        private val CURRENT_LOCATION_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(6)
        /**
         * Used for every high-accuracy request, which can need longer to reach a precise fix.
         */
        val ACTION_LOCATION_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(20)
        /**
         * Default age under which getVerifiableLocation accepts a stored fix without waiting.
         */
        private val VERIFIABLE_LOCATION_MAX_AGE_MILLIS = TimeUnit.SECONDS.toMillis(60)
    }
}
