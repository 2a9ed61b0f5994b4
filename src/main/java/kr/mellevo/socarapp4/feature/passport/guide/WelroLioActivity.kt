/*
 * Hosts a WebView page for the passport feature and connects it to the native screen. Injected
 * view-model signals, WebView client subjects and toolbar or button clicks each feed their own Rx
 * chain built in onCreate, and every chain ends in a small handler that takes this activity. The
 * page calls native code through PassportJsBridge and gets each reply back on the main thread. A
 * geolocation prompt from the page is turned into a runtime permission request:
 * pendingGeolocationCallback holds the WebView's callback until permissionLauncher answers it. The
 * lateinit fields are set by onInject and are read from onCreate onward.
 */
package kr.mellevo.socarapp4.feature.passport.guide

import welrolio.CheckPromotionSignalFilter
import welrolio.LoadingStateConsumer
import welrolio.LoadingStatusPredicate
import welrolio.PassportIntroduceClickHandler
import welrolio.ProgressEventConsumer
import welrolio.ProgressEventFilter
import welrolio.ProgressEventMapper
import welrolio.RequireGetUrlConsumer
import welrolio.RequireMigrationSignalFilter
import welrolio.RequireMigrationSignalMapper
import welrolio.SelectOptionSheetFilter
import welrolio.SelectOptionSheetMapper
import welrolio.SnackbarTextConsumer
import welrolio.WelroLioSignalFilter
import welrolio.WelroLioSignalMapper
import welrolio.WelroLioToolbarBackIcon
import welrolio.OptionalPresentPredicate
import welrolio.WelroLioHeaderZip
import welrolio.WelroLioUrlFetcher
import welrolio.WelroLioWebError
import welrolio.WelroLioWebLoader
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.resources5.StyledAlertBuilder
import app.analytics.AnalyticsManager
import app.core.common.AppId
import app.device2.isDarkMode
import app.device2.isPermissionGrantedPartialLocation
import app.device2.startAppSettingsActivity
import app.dialog.BaseBindingActivity
import app.dimension.dpToPx
import app.fileops.logError
import app.fileops.logInfo
import app.fileops.logVerbose
import jz.AppComponent
import app.lifecycle7.untilDestroy
import app.lifecycle7.untilLifecycle
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.rxview.clicks
import app.state.StartIntentKeys
import app.state.requestPermissionsTotalLocation
import app.state.shouldShowRequestPermissionRationaleLocation
import app.recyclerview.animation.toastDebug
import app.recyclerview.animation.toastShort
import app.token.bridge.WebBridgeHandlers
import app.ui.extensions.throttleUi
import app.util.Serializer
import jsbridge.JavascriptBridge
import jsbridge.addJavascriptInterface
import app.webbridge.handlers.ActionBarBridge
import app.webbridge.handlers.AnalyticsLogBridge
import app.webbridge.handlers.DeviceInfoBridge
import app.webbridge.handlers.CommonBridge
import app.webbridge.pref.PrefHandlerSet
import app.resources4.bypassActivity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.snackbar.Snackbar
import com.squareup.moshi.JsonClass
import welrolio.ErrorFunctionsModule
import welrolio.WelroLioModule
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarResult
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.main.MainActivity
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoActivity
import kr.mellevo.socarapp4.feature.webview.WebViewClient
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.subscribeOnMain
import rx.single.throttleLatestMillis
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityWelroLioBinding

/**
 * Lifecycle hooks forward to the WebView (timers, pause and resume), and every subscription is
 * bound to this activity's lifecycle.
 */
class WelroLioActivity : BaseBindingActivity<ActivityWelroLioBinding>() {

    @Inject
    lateinit var serializer: Serializer

    /**
     * Supplies the signal streams, the page URL, the load-failure flag, the snackbar text and the
     * prefs read by the bridges.
     */
    @Inject
    lateinit var viewModel: WelroLioViewModel

    /**
     * Shared with the WebView as its client; its canGoBack, loading, mainFrameErrorSignal and
     * requestedActionBar subjects link page navigation to the toolbar and loading views.
     */
    @Inject
    lateinit var webViewClient: WebViewClient

    /**
     * Used as onError in every subscribeBy, and as the catch handler for the click chains.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Used as the catch handler for the signal and WebView chains, and logs errors that come back
     * inside bridge results.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    /**
     * Lazy because the bridge's constructor reads serializer and viewModel, which are only set
     * after injection. It is first built when it is registered on the WebView in onCreate.
     */
    private val bridge by lazy { PassportJsBridge() }
    /**
     * Holds at most one (callback, origin) pair from the latest geolocation prompt.
     * permissionLauncher takes it with getAndSet(null), so each callback is answered at most once.
     */
    private val pendingGeolocationCallback =
        AtomicReference<Pair<GeolocationPermissions.Callback?, String?>>()

    /**
     * Moshi generates the adapter for this class. onProvide reads it from the launching intent,
     * and snackBarText becomes the snackbar shown once at start.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val snackBarText: String,
    ) : StartIntentKeys

    override fun createBindingHolder() = BindingHolder(ActivityWelroLioBinding::inflate)

    /**
     * Any non-OK result leaves this screen as it is. RESULT_OK finishes it and passes the main
     * screen and the passport info screen to requestActivities, in that order.
     */
    val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // The flag is set back to true before the result code is checked, so it is restored for
        // both OK and cancelled results.
        isEnableRequestActivityForResult.set(true)
        if (it.resultCode == Activity.RESULT_OK) {
            activity.finishWithTransition().asScene()
            // CLEAR_TOP with NEW_TASK brings the main screen back to the top of its task, removing
            // activities above it instead of stacking a copy.
            val toMain = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val toMyPassportInfo = Intent(context, MyPassportInfoActivity::class.java)
            activity.requestActivities(arrayOf(toMain, toMyPassportInfo)).asScene()
        }
    }

    /**
     * The permission map is ignored, and the current permission state is read again. If no prompt
     * is pending, callback is null and every invoke below does nothing.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { _ ->
        isEnableRequestActivityForResult.set(true)
        // Takes the pair and clears it in one step; a null reference becomes (null, null).
        val (callback, origin) = pendingGeolocationCallback.getAndSet(null).let {
            it?.component1() to it?.component2()
        }
        // Granted: the page is allowed. The third argument is false, so the WebView does not
        // remember the decision for this origin.
        if (appContext.isPermissionGrantedPartialLocation()) {
            callback?.invoke(origin, true, false)
            return@registerForActivityResult
        }

        // Denied, but the system would still show a rationale: the page is denied and a short
        // toast explains why.
        if (activity.shouldShowRequestPermissionRationaleLocation()) {
            callback?.invoke(origin, false, false)
            appContext.getString(R.string.aos_only_string_unit_permit_location)
                .toastShort()
            return@registerForActivityResult
        }

        // Any other denial, such as a permanent one: the page is denied and the user is offered a
        // way to open the app settings.
        callback?.invoke(origin, false, false)
        StyledAlertBuilder(
            context,
            R.style.MellevoAlertDialogTheme,
        ).setTitle(
            R.string.aos_only_permit_location_config_title,
        ).setMessage(
            R.string.aos_only_permit_location_config_message,
        ).setNegativeButton(
            R.string.no,
            null,
        ).setPositiveButton(
            R.string.yes,
        ) { _, _ ->
            startAppSettingsActivity()
        }.show()
    }

    /**
     * Each supplier handles its own kind of request envelope. JavascriptBridge serializes the
     * result, and postAction sends it back to the page.
     */
    inner class PassportJsBridge : JavascriptBridge(
        serializer = serializer,
        suppliers = setOf(
            CommonBridge(serializer),
            AnalyticsLogBridge(serializer, AnalyticsManager),
            DeviceInfoBridge(
                appContext,
                serializer,
                { viewModel.prefs.get().device.fcmToken.first() },
                {
                    // Reading the advertising ID blocks, so it is wrapped in a Single. Any failure
                    // becomes an empty Optional, so the device-info reply still completes without
                    // the ID.
                    Single.fromCallable {
                        AdvertisingIdClient.getAdvertisingIdInfo(appContext).asOptional()
                    }
                        .map { option -> option.map { it.id } }
                        .onErrorReturnItem(Optional.none())
                },
                "16.16.0-24268_live-release",
            ),
            WebBridgeHandlers(
                appContext,
                serializer,
                AppId.ROOT.value,
            ),
            PrefHandlerSet(serializer) { viewModel.prefs.get() },
            ActionBarBridge(
                serializer = serializer,
                onRequested = { params ->
                    Single.fromCallable {
                        // Forwards the page's action-bar request to the WebView client, then
                        // answers with history state and the toolbar height in pixels.
                        // subscribeOnMain is needed because WebView and view methods must be
                        // called on the UI thread.
                        webViewClient.requestedActionBar.onNext(params.asOptional())
                        ActionBarResult(
                            canGoBack = binding.webViewWelroLio.canGoBack(),
                            actionBarHeight = binding.toolbarWelroLio.height.toFloat(),
                        )
                    }.subscribeOnMain()
                },
            ),
        ),
    ) {
        // The WebView calls this on its own background thread, not the UI thread.
        @JavascriptInterface
        override fun postAction(requestEnvelopeJson: String) {
            // Switching to main before touching binding is required. The result is sent even when
            // the pair carries an error; the error is only logged first.
            handleEnvelopeSerialized(requestEnvelopeJson)
                .observeOnMain()
                .untilDestroy(activity)
                .subscribeBy(dialogErrorFunctions.onError) { (resultEnvelopeJson, error) ->
                    if (error != null) logErrorFunctions.onError(error)
                    "앱에서 웹으로 결과를 돌려줍니다.".toastDebug()
                    "resultEnvelopeJson=$resultEnvelopeJson".logVerbose(this)
                    // Sends the serialized result envelope back to the page.
                    binding.webViewWelroLio.sendResponse(resultEnvelopeJson)
                }
        }
    }

    /**
     * JavaScript is enabled below because the page relies on the bridge.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Progress signals are shown through ProgressEventConsumer. Their upstream work is
        // subscribed on the IO scheduler.
        viewModel.signals()
            .filter(ProgressEventFilter)
            .map(ProgressEventMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressEventConsumer(this))

        // Retry signals go to RetrySignalHandler. Unlike the chains after it, this one has no
        // filterActivityStable step.
        viewModel.signals()
            .filter(WelroLioSignalFilter)
            .map(WelroLioSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = RetrySignalHandler(this))

        // Migration and option-sheet signals pass filterActivityStable before their handlers open
        // new UI.
        viewModel.signals()
            .filter(RequireMigrationSignalFilter)
            .map(RequireMigrationSignalMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) { signal -> RequireMigrationSignalHandler(this)(signal) }

        viewModel.signals()
            .filter(SelectOptionSheetFilter)
            .map(SelectOptionSheetMapper)
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) { signal -> ShowSelectOptionBottomSheetHandler(this)(signal) }

        // Back icon: steps back in the page history when possible, otherwise closes the screen.
        // The device back key below applies the same rule.
        binding.toolbarWelroLio.backIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) {
                if (binding.webViewWelroLio.canGoBack()) {
                    binding.webViewWelroLio.goBack()
                } else {
                    activity.finishWithTransition().asScene()
                }
            }

        // The close icon always finishes the screen, whatever the page history.
        binding.toolbarWelroLio.closeIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) {
                activity.finishWithTransition().asScene()
            }

        webViewClient.canGoBack.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) { canGoBack -> WelroLioToolbarBackIcon(this)(canGoBack) }

        // Promotion signals are filtered, mapped and then mapped again before
        // PromotionSuggestionHandler receives them.
        viewModel.signals()
            .filter(CheckPromotionSignalFilter)
            .map(welrolio.CheckPromotionSignalMapper)
            .filterActivityStable()
            .map(CheckPromotionSignalMapper)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) { promotion -> PromotionSuggestionHandler(this)(promotion) }

        // The request button's handler gets Unit. This chain runs on whatever thread the clicks
        // arrive on, since it has no observeOnMain.
        binding.requestButton
            .clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) { PassportIntroduceClickHandler(this)(Unit) }

        // Emits a triple: (URL missing, loading predicate, load failed). For example, before the
        // URL arrives the first value is true. The 50 ms throttle keeps bursts of changes from
        // redrawing the loading view for every step.
        Flowables.combineLatest(
            viewModel.welroLioViewUrl.flowable().map { it.isEmpty },
            webViewClient.loading.flowable().map(LoadingStatusPredicate),
            viewModel.loadFailed.flowable(),
        ).throttleLatestMillis(50L)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) { state -> LoadingStateConsumer(this)(state) }

        // Reads only the first snackbar value. An empty Optional is filtered out, and the chain
        // completes silently through the empty onComplete.
        viewModel.snackBarText.first()
            .filter { !it.isEmpty }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                dialogErrorFunctions.onError,
                {},
            ) { snackBarText -> SnackbarTextConsumer(this)(snackBarText) }

        // Retry fetches the URL again. The consumer receives true when the fetch still returns no
        // URL.
        binding.passportCommonLoading.buttonPassportRetry.clicks()
            .throttleUi()
            .filterActivityStable()
            .flatMapSingle(WelroLioUrlFetcher(this))
            .map { it.isEmpty }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) { requireUrl -> RequireGetUrlConsumer(this)(requireUrl) }

        // Page content in this WebView cannot be inspected with remote debugging tools.
        WebView.setWebContentsDebuggingEnabled(false)

        binding.webViewWelroLio.apply {
            // The injected client is used here, so the navigation subjects subscribed above come
            // from this WebView.
            webViewClient = this@WelroLioActivity.webViewClient
            webChromeClient = PassportWebChromeClient()

            settings.apply {
                // JavaScript and DOM storage are needed for the bridge and the page's own state.
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                blockNetworkLoads = false
                // HTTPS pages may not load HTTP sub-resources.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                setGeolocationEnabled(true)
                // Appends app and store tokens to the default user agent, so the page can tell it
                // is running inside this app and which build it is.
                userAgentString += " NaOS/appVersion 16.16.0-24268_live-release" +
                    " PlayStore/24268" +
                    " Mellevo/16.16.0-24268_live-release"
                // Pinch zoom works, but no on-screen zoom buttons are drawn.
                setSupportZoom(true)
                setBuiltInZoomControls(true)
                setDisplayZoomControls(false)

                // API 33 and up: algorithmic darkening follows the app's dark mode. API 29–32: the
                // older forceDark flag is used instead. Below 29: no dark setting is applied.
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        isAlgorithmicDarkeningAllowed = this@WelroLioActivity.context.isDarkMode()
                    }

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        @Suppress("DEPRECATION")
                        forceDark = when {
                            this@WelroLioActivity.context.isDarkMode() -> WebSettings.FORCE_DARK_ON
                            else -> WebSettings.FORCE_DARK_OFF
                        }
                        when {
                            // Where supported, only the page's own dark theme is used, so the
                            // WebView does not invert colours itself.
                            WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY) -> {
                                WebSettingsCompat.setForceDarkStrategy(
                                    this,
                                    WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY,
                                )
                            }
                        }
                    }
                }
            }
            // Downloads are handed to whichever app handles an ACTION_VIEW of the URL.
            setDownloadListener { url, _, _, _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // Creating the lazy bridge here needs the injected fields, so this must come after
            // injection.
            addJavascriptInterface(bridge)
        }

        // Seeds canGoBack with the WebView's state before any page loads, so the back-icon chain
        // starts with a value.
        webViewClient.canGoBack.onNext(binding.webViewWelroLio.canGoBack())

        // Only logs loading changes; it does not alter any UI.
        webViewClient.loading.flowable()
            .map { it.isLoading }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) {
                "webViewClient.loading.start=$it".logInfo(this)
            }

        // Main-frame load errors are passed to WelroLioWebError.
        webViewClient.mainFrameErrorSignal.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) { error -> WelroLioWebError(this)(error) }

        // Each present URL is paired with its request headers and then loaded. Empty Optionals are
        // dropped before getOrThrow, so getOrThrow cannot throw here.
        viewModel.welroLioViewUrl.flowable()
            .filter(OptionalPresentPredicate)
            .map { it.getOrThrow() }
            .flatMapSingle(WelroLioHeaderZip(this))
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
            ) { urlAndHeaders -> WelroLioWebLoader(this)(urlAndHeaders) }

        // The device back key follows the same history-first rule as the toolbar back icon.
        addBackKeyCallback {
            if (binding.webViewWelroLio.canGoBack()) {
                binding.webViewWelroLio.goBack()
            } else {
                activity.finishWithTransition().asScene()
            }
        }
    }

    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(ErrorFunctionsModule { activity })
            .plus(WelroLioModule(activity, savedInstanceState) {
                // Only the WelroLioViewModel gets its start arguments set; other provided
                // objects are ignored.
                if (it is WelroLioViewModel) {
                    onProvide(it)
                }
            })
            .inject(this)
    }

    /**
     * Reads StartArgs from the intent. If none are present, snackBarText receives an empty
     * Optional, so no snackbar is shown.
     */
    private fun onProvide(viewModel: WelroLioViewModel) {
        try {
            val startArgsClass = StartArgs::class
            // Start arguments are stored in the intent under the class name plus this suffix.
            val args = activity.intentExtractor.extractStartIntent(
                intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass,
            ) as StartArgs?
            viewModel.snackBarText.onNext(args?.snackBarText.asOptional())
        } catch (e: Exception) {
            // If the start arguments cannot be read, the error is logged and the screen closes
            // instead of running without them.
            e.logError(viewModel)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one; onResume undoes it.
        binding.webViewWelroLio.pauseTimers()
        binding.webViewWelroLio.bypassActivity().onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webViewWelroLio.resumeTimers()
        binding.webViewWelroLio.bypassActivity().onResume()

        // Logs a page view on every resume, so returning to the screen counts again.
        AnalyticsEvent.View(
            page_name = "passport_introduce",
        ).logAnalytics()
    }

    inner class PassportWebChromeClient : WebChromeClient() {
        /**
         * When the page closes its window, the whole screen finishes.
         */
        override fun onCloseWindow(window: WebView) {
            super.onCloseWindow(window)
            activity.finishWithTransition().asScene()
        }

        /**
         * Each prompt replaces any pending one, and then the runtime location permissions are
         * requested.
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback,
        ) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            pendingGeolocationCallback.set(callback to origin)
            activity.requestPermissionsTotalLocation(permissionLauncher)
        }

        /**
         * Returning true tells the WebView the app shows the dialog and will call confirm or
         * cancel. Returning false on an exception leaves the alert to the WebView.
         */
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult,
        ) = try {
            StyledAlertBuilder(
                context,
                R.style.MellevoAlertDialogTheme,
            ).setMessage(
                message,
            ).setPositiveButton(
                R.string.confirm,
            ) { _, _ ->
                result.confirm()
            }.setOnCancelListener {
                // Dismissing the dialog still resolves the JsResult, so the page's script is not
                // left waiting.
                result.cancel()
            }.show()

            true
        } catch (e: Exception) {
            e.logError(this)
            false
        }

        /**
         * Same as onJsAlert, plus a cancel button. Every way out of the dialog resolves the
         * JsResult.
         */
        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult,
        ) = try {
            StyledAlertBuilder(
                context,
                R.style.MellevoAlertDialogTheme,
            ).setMessage(
                message,
            ).setPositiveButton(
                R.string.confirm,
            ) { _, _ ->
                result.confirm()
            }.setNegativeButton(
                R.string.cancel,
            ) { _, _ ->
                result.cancel()
            }.setOnCancelListener {
                result.cancel()
            }.show()
            true
        } catch (e: Exception) {
            e.logError(this)
            false
        }
    }

    companion object {
        val paddingPx = dpToPx(16f)
    }
}
