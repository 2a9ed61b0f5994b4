/*
 * Sends the device's FCM push token and advertising id to the server, and the token to Braze, when
 * a root auth token is stored, at most once per 10 seconds. updateDevice and updateBraze read the
 * token back from DevicePref, so it must be saved first. lastCheckTimeMillis moves only when the
 * whole chain finishes.
 */
package kr.mellevo.socarapp4.common.controller

import android.content.Context
import com.braze.Braze
import io.reactivex.Single
import app.push.di.getFcmTokenSingle
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Singles
import errorhandling.plus
import app.resources.DebugErrorHandler
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Device
import kr.mellevo.protocol.server.UpdateDeviceParams
import dagger.Lazy
import app.api.DeviceApi
import com.google.firebase.Firebase
import app.pref.DevicePref
import account.system.AccountSelectors
import account.system.peekSingle
import app.format.currentMillis
import app.lifecycle7.untilProcess
import auth.error.ApiErrorHandler
import rx.single.subscribeOnIo
import app.core.common.AppId
import app.core.common.OwnerType

class DeviceTokenRegistrar(
    internal val appContext: Context,
    private val logErrorFunctions: DebugErrorHandler,
    val api2ErrorFunctions: ApiErrorHandler,
    private val devicePref: Lazy<DevicePref>,
    internal val deviceService: Lazy<DeviceApi>,
) {

    /**
     * Starts at 0, so the first call goes through. A run that ends signed out or with an error
     * leaves it unchanged. So does a run still in progress, which means overlapping calls can both
     * proceed.
     */
    private val lastCheckTimeMillis = AtomicLong(0L)

    /**
     * ### FLOW :
     * fetchToken -> saveToken -> updateDevice -> updateBraze -> saveLastCheckTime
     */
    fun checkAndRegisterToken() {
        val nowMillis = Long.currentMillis()
        // Example: after a run started at 100,000 ms finishes, a call at 105,000 returns (5,000 <
        // 10,000) and one at 110,000 proceeds.
        if (nowMillis - lastCheckTimeMillis.get() < TOKEN_CHECK_INTERVAL_MILLIS) return
        // When no root auth token is stored, the filter leaves the chain empty: no request is sent
        // and no time is recorded, so the next call tries again.
        AccountSelectors.selectAccountType(AppId.ROOT.value)
            .selectAuthTokenType(OwnerType.ROOT.value)
            .peekSingle(appContext)
            .filter { it.getOrNull() != null }
            .flatMapSingleElement {
                Firebase.getFcmTokenSingle()
            }.flatMapSingleElement { fcmToken: String ->
                devicePref.get().fcmToken.setSingle(fcmToken).map { fcmToken }
            }.flatMapSingleElement { fcmToken: String ->
                updateDevice().map { fcmToken }
            }.flatMapSingleElement { fcmToken: String ->
                updateBraze().map { fcmToken }
            }.flatMapSingleElement { fcmToken: String ->
                Single.fromCallable {
                    // Records the time taken at the start of the call, not the time of completion.
                    lastCheckTimeMillis.set(nowMillis)
                }.map { fcmToken }
            }
            .untilProcess()
            .subscribeBy(onError = (api2ErrorFunctions + logErrorFunctions).onError, onComplete = {})
    }

    // MemberAuthController calls this after sign-in, sign-up and account changes.
    fun registerPushToken() = checkAndRegisterToken()

    /**
     * A missing token or advertising id is sent as an empty string.
     */
    private fun updateDevice() =
        Singles.zip(
            devicePref.get().fcmToken.get().map { it.getOrNull().orEmpty() },
            devicePref.get().advertisingId.get()
        )
            .map { (fcmToken, advertisingId) -> UpdateDeviceParams(Device(advertisingId = advertisingId.getOrNull().orEmpty(), pushToken = fcmToken)) }
            .flatMap { deviceService.get().updateDevice(it) }
            .subscribeOnIo()

    // Hands the stored FCM token to Braze; emits none when no token is stored.
    private fun updateBraze(): Single<Optional<Unit>> =
        devicePref.get().fcmToken.get().flatMap { fcmToken ->
            val token = fcmToken.getOrNull()
            if (token == null) {
                Single.just(Optional.none())
            } else {
                Single.fromCallable {
                    Braze.getInstance(appContext).registeredPushToken = token
                    Optional(Unit)
                }
            }
        }

    companion object {
        /**
         * The interval is 10,000 ms.
         */
        private val TOKEN_CHECK_INTERVAL_MILLIS: Long = TimeUnit.SECONDS.toMillis(10)
    }
}
