/*
 * Drives the launch screen: it decides whether a marketing splash must still be shown, picks
 * splash content, and works out where the app goes next. moveToNext combines the app state with an
 * optional deep-link composer. It can log remote config values, then sends the screen either a
 * FallbackIntentSignal or a StateSignal, blocking the UI until one arrives. logout signs out and
 * then runs moveToNext again without the cache. logPush reports a push open taken from an intent
 * extra. Every injected field is filled by onInject, which has to run before any of them is read.
 */
package kr.mellevo.socarapp4.feature.launch.root

import app.analytics.AnalyticsManager
import android.content.Intent
import auth.error.ApiErrorHandler
import app.device2.ContextSupplier
import io.reactivex.Flowable
import io.reactivex.Single
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import app.apierror.ApiErrorFunctionsModule
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import jz.AppComponent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.deeplink.IntentComposer
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.controller.AppStateController
import kr.mellevo.socarapp4.common.controller.ApplicationController
import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver
import kr.mellevo.socarapp4.common.controller.MarkerImageCache
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.controller.NotificationController
import kr.mellevo.socarapp4.common.controller.RemoteConfigController
import kr.mellevo.socarapp4.common.controller.SplashContentManager
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.pref.model.SplashContent
import launch.di.LaunchState
import app.lifecycle7.untilLifecycle
import app.lifecycle7.untilProcess
import dagger.Lazy
import io.reactivex.functions.BiFunction
import app.fileops.logError
import app.state.RequestCodeBase
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo

class LaunchViewModel2 : BaseViewModel() {

    //
    // Dependencies.
    //
    @Inject lateinit var applicationController: Lazy<ApplicationController>

    /**
     * Each controller is a dagger Lazy, so it is only obtained on its first get() call, not when
     * injection happens.
     */
    @Inject lateinit var appStateController: Lazy<AppStateController>
    @Inject lateinit var userController: Lazy<MemberAuthController>
    @Inject lateinit var splashController: Lazy<SplashContentManager>
    @Inject lateinit var deepLinkController: Lazy<DeepLinkIntentResolver>
    @Inject lateinit var remoteConfigController: Lazy<RemoteConfigController>
    @Inject lateinit var markerController: Lazy<MarkerImageCache>

    /**
     * The dialog handler reports logout failures, while the debug handler below only logs errors
     * from background work and from moveToNext.
     */
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * moveToNext hands errors to this handler through catchErrorFunctions before they fall back to
     * STATE_HOLD.
     */
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler

    //
    // States.
    //
    class StateSignal(
        val state: LaunchState,
        val intentComposer: IntentComposer? = null,
    ) : BaseViewModel.Signal

    /**
     * fallback is false when the composer is used directly, and true only when the composer
     * produced a non-empty list of fallback intents.
     */
    class FallbackIntentSignal(
        val intentComposer: IntentComposer,
        val fallback: Boolean = false,
    ) : BaseViewModel.Signal

    /**
     * Both codes become LoadingSpec ids, so each blockUi(true) is matched by a blockUi(false) with
     * the same spec.
     */
    object LaunchStateIds : RequestCodeBase() {
        val MOVE_TO_NEXT = next()
        val LOGOUT = next()
    }

    /**
     * Emits true only while a marketing splash is in use and not yet displayed. combineLatest
     * emits once both sources have emitted, then again on each later emission. For example,
     * using=true and displayed=false give true; once displayed turns true, the result is false.
     */
    val shouldWaitForSplashDisplayed: Flowable<Boolean> get() = Flowable.combineLatest(
        splashController.get().isUsingMarketingSplashLocal,
        splashController.get().isMarketingSplashDisplayed,
        BiFunction<Boolean, Boolean, Boolean> { isUsingMarketingSplash, isMarketingSplashDisplayed ->
            isUsingMarketingSplash && !isMarketingSplashDisplayed
        }
    ).subscribeOnIo()

    /**
     * Takes the first combined value, or false if the stream completes without emitting.
     */
    val shouldDisplaySplash: Single<Boolean> get() = shouldWaitForSplashDisplayed.first(false)

    val preparedSplashContent: Single<Optional<SplashContent>> get() {
        return splashController.get().availableSplashContents
            .map { contentList ->
                when {
                    // An empty list becomes none, so the index step below never takes a modulo by
                    // zero.
                    contentList.isEmpty() -> Optional.none()
                    else -> contentList.asOptional()
                }
            }
            .map { optionalList ->
                optionalList.map {
                    // Picks an item from the clock as a cheap rotation: at millis ending in 1003
                    // with 4 contents, 1003 % 4 = 3 selects the fourth item.
                    it.getOrNull((System.currentTimeMillis() % it.size).toInt())
                }
            }
            .subscribeOnIo()
    }

    //
    // Splash.
    //
    fun onMarketingSplashDisplayCompleted() = splashController.get().onMarketingSplashDisplayCompleted()

    fun prepareMarketingSplash() {
        // The 5-second delay on the io scheduler comes before subscription, so preparation starts
        // later. untilProcess ties the work to the process rather than this view model, and errors
        // are only logged.
        Singles.irrelevant()
            .delaySubscription(5, TimeUnit.SECONDS, Schedulers.io())
            .flatMap { item -> splashController.get().prepareMarketingSplash().map { item } }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = logErrorFunctions.onError,
            )
    }

    //
    // App state.
    //
    val isLoggedIn: Single<Boolean> get() = userController.get().isLoggedIn()

    fun loadDefaultMarkerImageList() {
        markerController.get().initMarkerImageCache()
    }

    /**
     * useCache and shouldSkipMinVersionCheck are passed straight to getState. intent may be null
     * when there is no deep link to resolve.
     */
    fun moveToNext(
        useCache: Boolean,
        shouldSkipMinVersionCheck: Boolean = false,
        intent: Intent? = null,
    ) {
        val loadingSpec = LoadingSpec(LaunchStateIds.MOVE_TO_NEXT)
        blockUi(true, loadingSpec)

        // A failing deep-link lookup becomes none so it cannot fail the zip, but an error from the
        // app state still propagates.
        Singles.zip(
            appStateController.get().getState(useCache, shouldSkipMinVersionCheck),
            deepLinkController.get().createIntentComposer(intent)
                .onErrorReturnItem(Optional.none())
        )
            .flatMap { (state, optionalComposer) ->
                Single.fromCallable {
                    // Remote config values are logged only when the composer skips the app state
                    // check or the state is STATE_AVAILABLE.
                    if (optionalComposer.map { it.skipAppStateCheck() }.getOrElse(false) ||
                        state == LaunchState.STATE_AVAILABLE) {
                        remoteConfigController.get().logRemoteConfigValue()
                    }

                }.map { state to optionalComposer }
            }
            .map { (state, optionalComposer) ->
                val hasDynamicLinkOrSkipCheck = optionalComposer.map { it.skipAppStateCheck() }
                    .getOrElse(false)
                    .or(state == LaunchState.STATE_AVAILABLE)

                val fallbackIntentComposer = optionalComposer.getOrNull()
                // fallbackIntents is null whenever there is no composer.
                val fallbackIntents = fallbackIntentComposer?.createFallbackIntents(appContext)

                // Cases are checked in order. A composer with skip or an available state goes
                // through directly. Otherwise, non-empty fallback intents give fallback=true, and
                // getOrThrow has a value there because those intents exist only with a composer.
                // Anything else yields a plain StateSignal.
                when {
                    hasDynamicLinkOrSkipCheck && optionalComposer.isDefined -> FallbackIntentSignal(
                        optionalComposer.getOrThrow(),
                        fallback = false,
                    )
                    fallbackIntents?.isNotEmpty() == true -> FallbackIntentSignal(
                        optionalComposer.getOrThrow(),
                        fallback = true,
                    )
                    else -> StateSignal(
                        state = state,
                        intentComposer = optionalComposer.getOrNull(),
                    )
                }

            }
            .catchErrorFunctions(errorFunctions = api2ErrorFunctions)
            .onCatchReturnItem(StateSignal(LaunchState.STATE_HOLD))
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    // If an error still reaches the subscriber, the UI is unblocked and the screen
                    // is held before the error is logged.
                    blockUi(false, loadingSpec)
                    sendSignal(StateSignal(LaunchState.STATE_HOLD))
                } + logErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    sendSignal(it)
                }
            )
    }

    //
    // Logout.
    //
    fun logout() {
        // The spec uses the LOGOUT id, so it cannot be confused with the MOVE_TO_NEXT spec of the
        // moveToNext call that follows.
        val loadingSpec = LoadingSpec(LaunchStateIds.LOGOUT)
        blockUi(true, loadingSpec)

        // On success the UI is unblocked and moveToNext runs with useCache=false. On failure the
        // UI is unblocked and the dialog handler reports the error.
        applicationController.get().onSignOut()
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError {
                    blockUi(false, loadingSpec)
                } + dialogErrorFunctions).onError,
                onSuccess = {
                    blockUi(false, loadingSpec)
                    moveToNext(
                        useCache = false,
                    )
                },
            )
    }

    //
    // Analytics service.
    //
    fun logPush(intent: Intent) {
        // Any exception from extraction or from starting the log call is caught and logged, so a
        // malformed push intent never escapes this method.
        try {
            // The extra is stored under the class name followed by a fixed suffix.
            val extraClass = NotificationController.PushLogExtra::class
            val extra = intentExtractor.extractFromIntent(
                intent,
                (extraClass.qualifiedName ?: extraClass.jvmName) + "<notification-extra>",
                extraClass,
            )

            // Without the extra, no analytics call is made.
            extra?.let {
                AnalyticsManager.logPushOpen(
                    pushId = it.id,
                    hashKey = it.hashKey,
                ).subscribeOnIo()
                    .untilProcess()
                    .subscribeBy(
                        onError = logErrorFunctions.onError,
                    )
            }
        } catch (e: Exception) {
            logError(e, this)
        }
    }

    //
    // Dependency injection.
    //
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        // The component is extended with an error-handler module built from contextSupplier before
        // this view model is injected.
        appComponent.plus(ApiErrorFunctionsModule(contextSupplier)).inject(this)
    }

    companion object
}
