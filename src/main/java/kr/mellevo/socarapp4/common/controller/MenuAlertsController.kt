/*
 * Keeps the account's stored menu alerts in step with the server and turns them into per-id badge
 * flags. Calling refreshData pushes into refreshDataSignal. The chain built in init throttles
 * those pushes, fetches alerts for every MenuAlertId, writes the result to
 * AccountPreferences.menuAlerts, then fires refreshTickSignal. Each indications stream listens to
 * refreshTickSignal and re-reads the stored value on every tick. Stored data must therefore be
 * written before the tick, an order both handlers in init keep.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.MenuAlertApi
import app.lifecycle7.untilProcess
import app.format.isPastMillis
import app.pref.AccountPreferences
import app.relay.EventRelay
import app.relay.onNextIrrelevant
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.Irrelevant
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.protocol.server.GetMenuAlertsParams
import kr.mellevo.protocol.server.GetMenuAlertsResult
import kr.mellevo.protocol.server.MenuAlertId
import retry.whenRetryNetwork
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import rx.single.whenEnd
import java.util.concurrent.TimeUnit

class MenuAlertsController(
    val badgeService: dagger.Lazy<MenuAlertApi>,
    val accountPref: dagger.Lazy<AccountPreferences>,
    val api2ErrorFunctions: dagger.Lazy<ApiErrorHandler>,
    val dialogErrorFunctions: dagger.Lazy<ReleaseErrorHandler>,
    logErrorFunctions: dagger.Lazy<DebugErrorHandler>
) {

    /**
     * Refresh the [AccountPreferences.menuAlerts].
     */
    val refreshDataSignal: EventRelay<Irrelevant> = EventRelay.create()

    /**
     * Fires when the [AccountPreferences.menuAlerts] is changed.
     */
    val refreshTickSignal: EventRelay<Irrelevant> = EventRelay.create()

    /**
     * Built once at construction. Fetch errors go to the API and debug handlers and are replaced
     * by an empty GetMenuAlertsResult. repeatWhen resubscribes after completion, so the stream
     * keeps serving later refresh signals.
     */
    init {
        refreshDataSignal
            .flowable()
            .throttleLatestMillis(REFRESH_INTERVAL_MILLIS)
            .map { GetMenuAlertsParams(MenuAlertId.values().toList()) }
            .flatMapSingle { badgeService.get().getMenuAlerts(it).retryWhen(io.reactivex.rxkotlin.Flowables.whenRetryNetwork()).subscribeOnIo() }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions.get())
            .catchErrorFunctions(errorFunctions = logErrorFunctions.get())
            .onCatchResumeNext { io.reactivex.Flowable.just(GetMenuAlertsResult()) }
            .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd(delay = 5))
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilProcess()
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // Clearing before the tick makes indications subscribers read no alerts, which
                    // maps to an empty list and so to false.
                    accountPref.get().menuAlerts.clear()
                    refreshTickSignal.onNextIrrelevant()
                }.plus(dialogErrorFunctions.get()).onError,
                onNext = {
                    accountPref.get().menuAlerts.set(it)
                    refreshTickSignal.onNextIrrelevant()
                }
            )
    }

    /**
     * Emits whether any stored menu alert with one of [ids] has a version already in the past.
     */
    fun indications(vararg ids: MenuAlertId): io.reactivex.Flowable<Boolean> {
        // Example: ids = [A] and the stored alerts are A, with a past version, and B. Filtering
        // keeps A, so any gives true. With no ids, the filtered list is empty and the result is
        // false.
        return refreshTickSignal
            .flowable()
            .flatMapSingle { accountPref.get().menuAlerts.get() }
            .map { it.getOrNull()?.menuAlerts ?: emptyList() }
            .map { list -> list.filter { item -> ids.contains(item.id) } }
            .map { list -> list.any { it.version.isPastMillis() } }
            .subscribeOnIo()
    }

    /**
     * Only signals the chain in init; the throttle limits how often this actually reaches the
     * server.
     */
    fun refreshData() {
        refreshDataSignal.onNextIrrelevant()
    }

    /**
     * Re-emits the stored [AccountPreferences.menuAlerts] to [indications] subscribers.
     */
    fun refreshTick() {
        refreshTickSignal.onNextIrrelevant()
    }

    companion object {
        /**
         * 60,000 ms: the throttle window between server fetches.
         */
        private val REFRESH_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(1L)
    }
}
