/*
 * Sends analytics events to several injected loggers and reports push opens and auth states to the
 * server. The single `holder` is built when this object is first used, and its constructor fills
 * every field through the app component. `logEvent` hands work to a background coroutine and
 * returns at once. Kakao and Facebook logging go through their own pass-through methods. The two
 * report methods each subscribe to a retrying network call inside the block given to
 * `Singles.irrelevant`, and that call handles its own errors.
 */
package app.analytics

import app.api.PushAuthApi
import app.bridge.params.BridgeParams
import app.fileops.EventLogger
import app.firebase.FirebaseLogger
import app.lifecycle7.untilProcess
import app.resources.DebugErrorHandler
import auth.error.ApiErrorHandler
import com.facebook.appevents.AppEventsLogger
import com.kakao.ad.common.json.Event
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kr.mellevo.protocol.Os
import kr.mellevo.protocol.server.AuthState
import kr.mellevo.protocol.server.ReportAuthStateParams
import kr.mellevo.protocol.server.UpdatePushAsOpenParams
import retry.whenRetryNetwork
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.mapIrrelevant
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.Irrelevant
import mellevo.Mellevo.MellevoApplication

object AnalyticsManager : EventLogger {

    /**
     * Holds the injected loggers, error handlers and server API. Fields are filled by injection in
     * `init`, so an instance is usable as soon as it is constructed.
     */
    class LoggerHolder {
        @Inject
        lateinit var branchLogger: BranchLogger

        @Inject
        lateinit var brazeLogger: BrazeLogger2

        @Inject
        lateinit var facebookLogger: FacebookLogger

        @Inject
        lateinit var firebaseLogger: FirebaseLogger

        @Inject
        lateinit var kakaoLogger: KakaoLogger

        @Inject
        lateinit var logcatLogger: NoOpLogger

        @Inject
        lateinit var logErrorFunctions: DebugErrorHandler

        @Inject
        lateinit var api2ErrorFunctions: ApiErrorHandler

        @Inject
        lateinit var loggingService: PushAuthApi

        /**
         * Lazy, so the list is read only after injection has run. The Kakao logger is not in this
         * list, so `logEvent` never reaches it.
         */
        val analyticsLoggers: List<EventLogger> by lazy { listOf(brazeLogger, branchLogger, facebookLogger, firebaseLogger, logcatLogger) }

        init {
            // Needs `MellevoApplication.context` and its app component to be ready before
            // `AnalyticsManager` is first accessed.
            MellevoApplication.context.appComponent.inject(this)
        }

        companion object {
            fun create(): LoggerHolder = LoggerHolder()
        }
    }

    @JvmField
    val holder = LoggerHolder.create()

    override fun logEvent(eventLiteral: String, params: BridgeParams?) {
        // The loggers run one after another in list order on this one coroutine. If one throws,
        // the loggers after it are skipped for that event.
        GlobalScope.launch(Dispatchers.IO) {
            holder.analyticsLoggers.forEach { it.logEvent(eventLiteral, params) }
        }
    }

    fun logToKakao(event: Event) = holder.kakaoLogger.logToKaKao(event)

    fun logToFacebook(logFunction: (AppEventsLogger.() -> Unit)) = holder.facebookLogger.logToFacebook(logFunction)

    /**
     * The inner chain retries through `whenRetryNetwork`, maps success to `Irrelevant`, and passes
     * errors to the API handler and then the debug handler. It then resumes with `Irrelevant`. The
     * outer chain applies the same catch and resume to failures of the block itself.
     */
    fun logPushOpen(pushId: String, hashKey: String): Single<Irrelevant> {
        return Singles.irrelevant {
            holder.loggingService
                    .updatePushAsOpen(UpdatePushAsOpenParams(pushId = pushId, hashKey = hashKey, os = Os.ANDROID))
                    .retryWhen(Flowables.whenRetryNetwork())
                    .mapIrrelevant()
                    .catchErrorFunctions(errorFunctions = holder.api2ErrorFunctions)
                    .catchErrorFunctions(errorFunctions = holder.logErrorFunctions)
                    .onCatchResumeNext { Singles.irrelevant() }
                    .subscribeOnIo()
                    .untilProcess()
                    .subscribeBy(onError = holder.logErrorFunctions.onError)
        }.catchErrorFunctions(errorFunctions = holder.logErrorFunctions)
                .onCatchResumeNext { Singles.irrelevant() }
                .subscribeOnIo()
    }

    /**
     * Works like `logPushOpen`, but calls `reportAuthState` with the given state instead of
     * `updatePushAsOpen`.
     */
    fun logBlockPhoneNumberViolation(state: AuthState): Single<Irrelevant> {
        return Singles.irrelevant {
            holder.loggingService
                    .reportAuthState(ReportAuthStateParams(authState = state))
                    .retryWhen(Flowables.whenRetryNetwork())
                    .mapIrrelevant()
                    .catchErrorFunctions(errorFunctions = holder.api2ErrorFunctions)
                    .catchErrorFunctions(errorFunctions = holder.logErrorFunctions)
                    .onCatchResumeNext { Singles.irrelevant() }
                    .subscribeOnIo()
                    .untilProcess()
                    .subscribeBy(onError = holder.logErrorFunctions.onError)
        }.catchErrorFunctions(errorFunctions = holder.logErrorFunctions)
                .onCatchResumeNext { Singles.irrelevant() }
                .subscribeOnIo()
    }
}
