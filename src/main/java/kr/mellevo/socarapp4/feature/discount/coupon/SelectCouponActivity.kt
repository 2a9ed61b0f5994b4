/*
 * Hosts a coupon-picking web page in a WebView and returns the chosen coupon to the calling screen
 * as an activity result. Injection supplies a WebBridgeViewModel, and onProvide fills its
 * itinerary and page URL from the start intent. onCreate wires Rx streams from the view model, the
 * WebViewClient and the toolbar into UI updates and results. The page reaches native code through
 * JsBridge. A coupon selection travels through SelectCouponAction into viewModel.selectedCoupon,
 * which sets the COUPON result and closes the screen. Geolocation prompts are parked in
 * pendingGeolocationCallback until permissionLauncher delivers the permission outcome.
 */
package kr.mellevo.socarapp4.feature.discount.coupon

import app.analytics.AnalyticsManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.dialog.BaseBindingActivity
import app.webbridge.handlers.ActionBarBridge
import app.webbridge.handlers.AnalyticsLogBridge
import app.webbridge.handlers.DeviceInfoBridge
import app.webbridge.handlers.CommonBridge
import app.token.bridge.WebBridgeHandlers
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.squareup.moshi.JsonClass
import app.core.common.AppId
import app.core.common.BaseAppContainer
import jz.AppComponent
import app.resources5.StyledAlertBuilder
import io.reactivex.Single
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.mobile.deeplink.CloseResultCode
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarResult
import kr.mellevo.protocol.server.Itinerary
import kr.mellevo.socarapp4.feature.webview.WebViewClient
import app.lifecycle7.untilDestroy
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.fileops.logVerbose
import app.state.ResultIntentKeys
import app.state.StartIntentKeys
import app.state.requestPermissionsTotalLocation
import app.state.shouldShowRequestPermissionRationaleLocation
import app.webbridge.pref.PrefHandlerSet
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.subscribeOnMain
import rx.single.whenEnd
import app.coupon.bind.CloseResultHandler
import app.coupon.bind.GetItineraryAction
import app.coupon.bind.LoadingStatusAction
import app.coupon.bind.LoadingStatusForwarder
import app.coupon.bind.SelectCouponAction
import app.coupon.bind.ErrorFunctionsModule
import app.coupon.bind.WebBridgeViewModel
import app.coupon.bind.ViewModelModule
import app.util.Serializer
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivitySelectCouponBinding
import app.recyclerview.animation.toastDebug
import app.recyclerview.animation.toastShort
import app.device2.isDarkMode
import app.device2.isPermissionGrantedPartialLocation
import app.device2.startAppSettingsActivity
import jsbridge.JavascriptBridge
import jsbridge.addJavascriptInterface
import app.resources4.bypassActivity
import app.web.WebUrls
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * The lint suppression covers the whole class because the page and the bridge cannot work without
 * JavaScript enabled in the settings block of onCreate.
 */
@SuppressLint("SetJavaScriptEnabled")
class SelectCouponActivity : BaseBindingActivity<ActivitySelectCouponBinding>() {

    /**
     * Routes page-driven window, geolocation and JavaScript dialog events into native behaviour;
     * it is an inner class so it can reach the activity's launcher and shared callback slot.
     */
    inner class ChromeClient : WebChromeClient() {

        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            activity.finishWithTransition().asScene()
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?,
        ) {
            // The prompt is answered later, from the permissionLauncher result, not here, so the
            // callback and its origin are stored first.
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            pendingGeolocationCallback.set(callback to origin)
            activity.requestPermissionsTotalLocation(permissionLauncher)
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            // Returning true tells the WebView that this dialog owns the JsResult, so the page's
            // script stays blocked until confirm or cancel is called; on failure false lets the
            // WebView handle the alert itself.
            return try {
                StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        result?.confirm()
                    }
                    .setOnCancelListener {
                        // Dismissing by back or an outside tap must still release the blocked
                        // script, so cancel is called here as well.
                        result?.cancel()
                    }
                    .show()
                true
            } catch (e: Exception) {
                e.logError(this)
                false
            }
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            // Same contract as onJsAlert, except the negative button and cancelling both call
            // cancel, so the page's confirm() returns false unless the positive button is pressed.
            return try {
                StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        result?.confirm()
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        result?.cancel()
                    }
                    .setOnCancelListener {
                        result?.cancel()
                    }
                    .show()
                true
            } catch (e: Exception) {
                e.logError(this)
                false
            }
        }
    }

    /**
     * Lazy so the bridge, which reads injected fields such as serializer and viewModel, is built
     * only at its first use in onCreate.
     */
    private val jsBridge by lazy { JsBridge() }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            isEnableRequestActivityForResult.set(true)
            // getAndSet(null) empties the slot, so a stored geolocation callback is answered at
            // most once even if several permission results arrive.
            val geolocationPromptCallback = pendingGeolocationCallback.getAndSet(null)
            val geolocationCallback = geolocationPromptCallback?.first
            val geolocationOrigin = geolocationPromptCallback?.second
            // Three outcomes: granted allows the origin; denied with a rationale available denies
            // and shows a toast; otherwise it denies and offers to open app settings. The last
            // argument false in every branch means the WebView does not remember the decision.
            if (appContext.isPermissionGrantedPartialLocation()) {
                geolocationCallback?.invoke(
                    geolocationOrigin,
                    true,
                    false
                )
            } else {
                if (activity.shouldShowRequestPermissionRationaleLocation()) {
                    geolocationCallback?.invoke(geolocationOrigin, false, false)
                    toastShort(appContext.getString(R.string.aos_only_string_unit_permit_location))
                } else {
                    geolocationCallback?.invoke(geolocationOrigin, false, false)
                    StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                        .setTitle(R.string.aos_only_permit_location_config_title)
                        .setMessage(R.string.aos_only_permit_location_config_message)
                        .setNegativeButton(R.string.no, null)
                        .setPositiveButton(R.string.yes) { _, _ ->
                            this.startAppSettingsActivity()
                        }.show()
                }
            }
        }

    /**
     * Holds the pending geolocation callback with its origin, written by ChromeClient and read by
     * permissionLauncher; it is null when no prompt is waiting.
     */
    private val pendingGeolocationCallback: AtomicReference<Pair<GeolocationPermissions.Callback?, String?>> =
        AtomicReference()

    /**
     * COUPON is the result code sent when the page selects a coupon; RESULT_OK and RESULT_CANCELED
     * are also read from this object by toWebViewResultCode.
     */
    object ResultCodes : BaseAppContainer() {
        val COUPON = next()
    }

    /**
     * Start arguments are decoded from the launching intent in onProvide; the itinerary is served
     * to the page and insuranceId shapes the coupon page URL.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(
        val itinerary: Itinerary,
        val insuranceId: String?,
    ) : StartIntentKeys

    /**
     * Carries the selected coupon string back to the caller, with the COUPON code or with
     * RESULT_OK from a view model result signal.
     */
    @JsonClass(generateAdapter = true)
    data class ResultData(
        val selectedCoupon: String,
    ) : ResultIntentKeys

    @Inject
    lateinit var viewModel: WebBridgeViewModel

    @Inject
    lateinit var serializer: Serializer

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var webViewClient: WebViewClient

    /**
     * Called from the ViewModelModule callback in onInject, so it runs once the view model exists
     * and before onCreate reads its url.
     */
    private fun onProvide(viewModel: WebBridgeViewModel) {
        try {
            val startArgsClass = StartArgs::class
            // The extra key is the class's qualified name plus a fixed suffix, falling back to the
            // JVM name when Kotlin has no qualified name. A missing or mismatched extra makes !!
            // or the cast throw, which is caught below.
            val args = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass,
            )!! as StartArgs
            viewModel.itinerary.onNext(Optional(args.itinerary))
            viewModel.url.onNext(WebUrls.toCouponBookUrl(args.insuranceId))
        } catch (e: Exception) {
            e.logError(viewModel)

            // Without start arguments there is no URL or itinerary to serve, so the screen closes
            // instead of showing an empty page.
            activity.finish()
        }
    }

    /**
     * Exposes the private extension below to other code in the module.
     */
    internal fun toWebViewResultCode(code: CloseResultCode) = code.toWebViewResultCode()
    /**
     * Only RESULT_OK maps to success; both RESULT_CANCEL and UNKNOWN_RESULT_CODE map to
     * RESULT_CANCELED.
     */
    private fun CloseResultCode.toWebViewResultCode(): Int =
        when (this) {
            CloseResultCode.RESULT_OK -> ResultCodes.RESULT_OK
            CloseResultCode.RESULT_CANCEL -> ResultCodes.RESULT_CANCELED
            CloseResultCode.UNKNOWN_RESULT_CODE -> ResultCodes.RESULT_CANCELED
        }

    override fun createBindingHolder() = BindingFactory(ActivitySelectCouponBinding::inflate)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // A cancelled result is set up front, so leaving by back, close or an error reports
        // cancellation unless a later branch replaces it.
        activity.setResult(Activity.RESULT_CANCELED)

        // Result signals from the view model set RESULT_OK with the selected coupon. The screen
        // closes only when this stream terminates, through doOnTerminate, not on each item.
        viewModel.signals()
            .filter { it is WebBridgeViewModel.ResultType }
            .map { it as WebBridgeViewModel.ResultType }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { activity.finishWithTransition() }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    activity.setResult(ResultCodes.RESULT_OK, ResultData(it.selectedCoupon))
                },
            )
        // Forwards view-model loading state to LoadingStatusAction on the main thread.
        viewModel.loading.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LoadingStatusAction(this))
        // The toolbar back icon steps back through the page history first and closes the screen
        // only when there is no history, the same rule as the back key callback at the end of
        // onCreate.
        binding.toolbar.backIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                if (binding.webViewSelectCoupon.canGoBack()) {
                    binding.webViewSelectCoupon.goBack()
                } else {
                    activity.finishWithTransition()
                }
            })
        binding.toolbar.closeIcon.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = { activity.finishWithTransition() })
        // The back icon is shown only while the WebView has history to return to.
        webViewClient.canGoBack.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.toolbar.backIcon.setVisible(it)
                },
            )

        // take(1) means only the first defined selection counts: it replaces the cancelled result
        // with COUPON and closes the screen, and later selections are ignored.
        viewModel.selectedCoupon.flowable()
            .filter { it.isDefined() }
            .map { it.getOrThrow() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    activity.setResult(ResultCodes.COUPON, ResultData(it))
                    activity.finishWithTransition()
                },
            )

        // Remote inspection of this WebView's content is turned off for every build of this
        // screen.
        WebView.setWebContentsDebuggingEnabled(false)

        binding.webViewSelectCoupon.webViewClient = webViewClient

        binding.webViewSelectCoupon.webChromeClient = ChromeClient()

        // JavaScript and DOM storage are needed by the page and the bridge; geolocation is enabled
        // so the page can trigger the prompt handled by ChromeClient.
        binding.webViewSelectCoupon.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            blockNetworkLoads = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setGeolocationEnabled(true)
            // App and build tokens are appended after a single space, so the stock user agent
            // stays intact at the front.
            userAgentString = "$userAgentString NaOS/appVersion 16.16.0-24268_live-release PlayStore/24268 SampleApp/16.16.0-24268_live-release" // userAgent 뒤에 공백 1개 포함
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // API 33 and later only allow algorithmic darkening; API 29 to 32 force dark mode on
            // or off to match the app theme and, where supported, limit it to the page's own dark
            // theme; older APIs get no dark handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                isAlgorithmicDarkeningAllowed = context.isDarkMode()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                forceDark = if (context.isDarkMode()) {
                    WebSettings.FORCE_DARK_ON
                } else {
                    WebSettings.FORCE_DARK_OFF
                }
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    @Suppress("DEPRECATION")
                    WebSettingsCompat.setForceDarkStrategy(this, WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY)
                }
            }
        }
        // Downloads are not handled in the WebView; the URL is handed to whatever app resolves
        // ACTION_VIEW.
        binding.webViewSelectCoupon.setDownloadListener { url, _, _, _, _ ->
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        binding.webViewSelectCoupon.addJavascriptInterface(jsBridge)

        // Seeds the back icon state before any page loads, so the icon starts hidden.
        webViewClient.canGoBack.onNext(binding.webViewSelectCoupon.canGoBack())

        // WebViewClient loading state goes to LoadingStatusForwarder, separate from the view-model
        // loading stream above.
        webViewClient.loading.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LoadingStatusForwarder(this))

        // The page loads only once both the first URL (set in onProvide) and the request headers
        // are available. If either fails, the combined error handler closes the screen and also
        // passes the error to dialogErrorFunctions.
        Singles.zip(viewModel.url.first(), viewModel.getWebViewHttpHeaders())
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = ErrorHandler.fromOnError(onError = {
                    activity.finishWithTransition()
                }).plus(dialogErrorFunctions).onError,
                onSuccess = { (url, headerMap) ->
                    binding.webViewSelectCoupon.loadUrl(url, headerMap)
                },
            )
        // Callback scripts from the WebViewClient are parked in the view model and run in
        // onResume, not here.
        webViewClient.callback.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    viewModel.callbackUri.onNext(it)
                },
            )
        // take(1) lets only the first close request from the page reach CloseResultHandler.
        webViewClient.finish.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = CloseResultHandler(this))
        webViewClient.title
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = {
                    binding.toolbar.title = it
                },
            )

        // The system back key follows the same history-first rule as the toolbar back icon.
        addBackKeyCallback {
            if (binding.webViewSelectCoupon.canGoBack()) {
                binding.webViewSelectCoupon.goBack()
            } else {
                activity.finishWithTransition()
            }
        }
    }

    override fun onInject(appComponent: AppComponent, bundle: Bundle?) {
        appComponent.plus(ErrorFunctionsModule { activity })
            .plus(ViewModelModule(activity, bundle) { (it as? WebBridgeViewModel)?.let { viewModel -> onProvide(viewModel) } })
            .inject(this)
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers applies to every WebView in the process, which is why it is paired with
        // resumeTimers in onResume.
        binding.webViewSelectCoupon.pauseTimers()
        binding.webViewSelectCoupon.bypassActivity().onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webViewSelectCoupon.resumeTimers()
        binding.webViewSelectCoupon.bypassActivity().onResume()
        // A callback script stored while paused runs on resume as a javascript: URL and is then
        // cleared to none, so each script runs once; blank or absent values complete without
        // loading anything.
        viewModel.callbackUri.first()
            .filter { it.isDefined() }
            .map { it.getOrThrow() }
            .filter { it.isNotBlank() }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = { script ->
                    binding.webViewSelectCoupon.loadUrl("javascript:$script")
                    viewModel.callbackUri.onNext(Optional.none())
                },
            )
    }

    /**
     * Dispatches request envelopes from the page to the listed handler suppliers and sends the
     * serialized result back into the WebView.
     */
    @SuppressLint("JavascriptInterface")
    inner class JsBridge : JavascriptBridge(
        serializer,
        suppliers = setOf(
            CommonBridge(serializer),
            AnalyticsLogBridge(serializer, AnalyticsManager),
            DeviceInfoBridge(
                appContext,
                serializer,
                { viewModel.prefs.get().device.fcmToken.first() },
                {
                    // Advertising ID lookup errors become an empty Optional, so the device-info
                    // reply still succeeds without the ID.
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
                serializer,
                onRequested = { params ->
                    Single.fromCallable {
                        // Runs on the main thread through subscribeOnMain because it reads the
                        // WebView history and the toolbar height; it publishes the requested
                        // action-bar parameters and reports both values back to the page.
                        webViewClient.requestedActionBar.onNext(params.asOptional())
                        ActionBarResult(binding.webViewSelectCoupon.canGoBack(), binding.toolbar.height.toFloat())
                    }.subscribeOnMain()
                },
            ),
            GetItineraryAction(
                serializer,
                onGetItinerary = { viewModel.itinerary.first() },
            ),
            SelectCouponAction(
                serializer,
                selectCouponCode = { selectCode ->
                    viewModel.selectedCoupon.onNext(selectCode.asOptional())
                },
            ),
        ),
    ) {

        // WebView calls this on its own bridge thread, not the main thread, so the result is
        // observed on main before it is sent to the WebView.
        @JavascriptInterface
        override fun postAction(requestEnvelopeJson: String) {
            handleEnvelopeSerialized(requestEnvelopeJson)
                .observeOnMain()
                .untilDestroy(activity)
                .subscribeBy(
                    onError = dialogErrorFunctions.onError,
                    onSuccess = { (resultEnvelopeJson, error) ->
                        if (error != null) {
                            // A handler error that comes with a result envelope is only logged;
                            // the envelope is still sent, so the page always gets a reply.
                            logErrorFunctions.onError.invoke(error)
                        }

                        "앱에서 웹으로 결과를 돌려줍니다.".toastDebug()

                        "resultEnvelopeJson=$resultEnvelopeJson".logVerbose(this@JsBridge)

                        binding.webViewSelectCoupon.sendResponse(
                            resultEnvelopeJson,
                        )
                    },
                )
        }
    }

    companion object {

        const val DEFAULT_CODE = 0
    }
}
