/*
 * Hosts a WebView screen that loads a URL taken from the start intent, sends it with headers from
 * the view model, and links the page to native features. onInject builds the dependency graph, and
 * its provider hook calls onProvide, which pushes the intent URL into the view model. onCreate
 * then sets up the WebView, binds Rx streams from the view model and the web view client to the
 * toolbar, loading indicator and activity result, and loads the URL once both it and the headers
 * are ready. A JavaScript bridge sends serialized request envelopes to a set of handler objects
 * and posts each reply back to the page. A custom WebChromeClient turns file pickers, geolocation,
 * camera capture, fullscreen video and JS dialogs into native permission requests, launchers and
 * dialogs, and shared fields hold each pending web request until its result arrives.
 */
package kr.mellevo.socarapp4.feature.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import app.resources4.WebDebugSettings
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.analytics.AnalyticsManager
import app.core.common.AppId
import app.permission.PermissionGroups
import app.device2.isDarkMode
import app.device2.isPermissionGrantedVararg
import app.dialog.BaseBindingActivity
import app.fileops.logError
import app.fileops.logVerbose
import jz.AppComponent
import app.lifecycle7.untilDestroy
import app.lifecycle7.untilLifecycle
import app.recyclerview.animation.toastDebug
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.resources4.bypassActivity
import app.resources5.StyledAlertBuilder
import app.rxview.clicks
import app.state.MediaPickContract
import app.state.ResultCodes
import app.state.StartIntentKeys
import app.state.requestPermissionsCompat
import app.state.requestPermissionsTotalLocation
import app.token.bridge.WebBridgeHandlers
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import app.uri.isNotEmpty
import app.util.Serializer
import app.view.rx.editorActions
import app.web.AlarmMyPageNavigator
import app.web.CouponBookNavigator
import app.web.CustomerServiceNavigator
import app.web.InsuranceFaqNavigator
import app.web.InviteMyPageNavigator
import app.web.LoadUrlWithHeaders
import app.web.MyCreditNavigator
import app.web.PenaltyNoticeNavigator
import app.web.MapLaunchHandler
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.web.ProgressEventFilter
import app.web.ProgressVisibilityHandler
import app.web.ReserveParamsToMapArgs
import app.web.WebUrls
import app.web.SearchUrlSubmitter
import app.web.WebViewBackAction
import app.web.ZoneDetailNavigator
import app.web.WebViewModule
import app.web.WebViewModule2
import jsbridge.addJavascriptInterface
import app.webbridge.handlers.ActionBarBridge
import app.webbridge.handlers.AnalyticsLogBridge
import app.webbridge.handlers.CommonBridge
import app.webbridge.handlers.ConcealPageBridge
import app.webbridge.handlers.DeviceInfoBridge
import app.webbridge.handlers.PermissionBridge
import app.webbridge.pref.PrefHandlerSet
import app.webbridge.handlers.ReserveMellevoParamsBridge
import com.squareup.moshi.JsonClass
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarResult
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarParams
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.mobile.deeplink.CloseResultCode
import kr.mellevo.protocol.toZoneDetailTypeString
import references.asWeakReference
import app.relay.EventRelay
import rx.single.catchErrorFunctions
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityWebView2Binding

/**
 * Declared open, so other activities can extend it and inherit the WebView, bridge and chrome
 * client setup as a whole.
 */
open class WebViewActivity : BaseBindingActivity<ActivityWebView2Binding>() {

    /**
     * Its relays (canGoBack, requestedActionBar, loading, callback, finish, title) feed most of
     * the UI state bound in onCreate, so the same instance must be the one set on the WebView.
     */
    @Inject
    lateinit var webViewClient: WebViewClient

    /**
     * Passed as onError to every subscription here, and used as the catch handler for the click
     * and search pipelines.
     */
    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Used as the catch handler for data streams rather than clicks, and for throwables that come
     * back inside bridge results.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var viewModel: WebViewModel

    @Inject
    lateinit var serializer: Serializer

    /**
     * Lazy, so the supplier set is built on first use rather than during construction, when the
     * lateinit serializer and viewModel it reads are still unset.
     */
    private val javascriptBridge: JavascriptBridge by lazy { JavascriptBridge() }

    /**
     * Holds the callback from onShowFileChooser until a picker or permission result answers it.
     * Answering with null reports a cancelled pick, and the field is cleared afterwards so a later
     * result cannot reach a stale callback.
     */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * All launchers are registered in field initializers, because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), CameraImageResultHandler(activity, this))

    /**
     * Wraps a single picked Uri in a one-element array, or passes null when nothing was picked,
     * then clears the callback so it is answered only once.
     */
    val cameraLauncher = registerForActivityResult(MediaPickContract()) {
        fileChooserCallback?.onReceiveValue(it?.let { uri -> arrayOf(uri) })
        fileChooserCallback = null
    }

    /**
     * Asks for CAMERA before a photo capture. Both the capture branch of onShowFileChooser and the
     * camera item of the image chooser launch it.
     */
    private val cameraCaptureLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CameraPermissionResultHandler(activity, this))

    /**
     * Asks for CAMERA on behalf of a page's video capture request, which waits in
     * pendingPermissionRequest until the result comes in.
     */
    val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), VideoCapturePermissionResultHandler(activity, this))

    /**
     * Set only when onPermissionRequest must first ask the user for CAMERA; otherwise the request
     * is granted at once.
     */
    var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Weak reference to the fullscreen view added to the window manager. A non-null value means
     * one is showing, and onShowCustomView refuses a second.
     */
    private var customView: WeakReference<View>? = null

    /**
     * The chooser opens only if every requested storage permission was granted. For example, one
     * grant and one denial answers the page with null and clears the callback.
     */
    val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.all { entry -> entry.value }) {
            javascriptBridge.let { }
            showImageChooserFromActivity()
        } else {
            fileChooserCallback?.onReceiveValue(null)
            fileChooserCallback = null
        }
    }

    /**
     * getAndSet(null) takes the pending prompt and clears it in one step, so each prompt is
     * answered at most once. The third argument, false, tells WebView not to remember the decision
     * for that origin.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.all { entry -> entry.value }) {
            pendingGeolocation.getAndSet(null)?.let { (callback, origin) ->
                callback?.invoke(origin, true, false)
            }
        } else {
            pendingGeolocation.getAndSet(null)?.let { (callback, origin) ->
                callback?.invoke(origin, false, false)
            }
        }
    }

    /**
     * Holds the geolocation callback and origin between the prompt and the permission result. A
     * second prompt that arrives before the result overwrites the first.
     */
    val pendingGeolocation = AtomicReference<Pair<GeolocationPermissions.Callback?, String?>?>()

    /**
     * Relays raw permission results from permissionContract to the PermissionBridge, which waits
     * on the first result emitted after it subscribes.
     */
    val permissionPublish: EventRelay<Map<String, Boolean>> = EventRelay.create()

    /**
     * Launched by the PermissionBridge with the permissions the page names, and its result map is
     * republished unchanged.
     */
    val permissionContract = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        permissionPublish.onNext(it)
    }

    /**
     * Only RESULT_OK reacts, by trying to finish with a success result. Any other result code
     * leaves the screen as it is.
     */
    val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            onSuccessCartCarSharing()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets a cancelled result first, so any finish that sets no result of its own reports
        // cancel. onSuccessCartCarSharing or the finish handler can overwrite it later.
        activity.setResult(WebViewResultCodes.RESULT_CANCELED)

        // The menu drawer opens to an edge swipe while web debugging is on (WebDebugSettings).
        binding.drawerLayout.setDrawerLockMode(if (WebDebugSettings.DEBUG) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding.debugWebUrl.setVisible(false)

        // Every binding below uses the same tail: errors go to an error handler, repeatWhen
        // resubscribes the source after it completes, and untilLifecycle scopes the subscription
        // to this activity. Here only the IME search action submits the typed URL, and other
        // editor actions are dropped.
        binding.urlEditText.editorActions()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it == EditorInfo.IME_ACTION_SEARCH }
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = SearchUrlSubmitter(this))

        // Each drawer menu button follows the same pattern: throttleUi drops rapid repeat taps,
        // and a navigator object built with this activity handles each remaining tap.
        binding.btnZone.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ZoneDetailNavigator(this))

        // 보험 FAQ 화면으로 이동
        binding.btnFaq.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = InsuranceFaqNavigator(this)
            )

        // 쿠폰 기본 메뉴
        binding.btnCouponBook.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CouponBookNavigator(this)
            )

        // 알림 기본 메뉴
        binding.btnNotification.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = AlarmMyPageNavigator(this)
            )

        // 내크레딧 기본 메뉴
        binding.btnCredit.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = MyCreditNavigator(this)
            )

        // 친구초대 기본 메뉴
        binding.btnInvite.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = InviteMyPageNavigator(this)
            )

        // 고객센터 기본 메뉴
        binding.btnCs.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = CustomerServiceNavigator(this)
            )

        // 이용제한 안내 메뉴
        binding.btnRegulation.clicks()
            .throttleUi()
            .filterActivityStable()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onNext = PenaltyNoticeNavigator(this)
            )

        // Shows or hides the loading overlay as the view model's loading state changes.
        viewModel.loading.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.loading.setVisible(it.isLoading)
            })

        // The cast depends on ProgressEventFilter passing only LoadingState signals. Any other
        // type would throw, and the error would go to the handlers. doOnTerminate hides the
        // indicator when the stream ends, so it is not left on screen.
        viewModel.signals()
            .filter(ProgressEventFilter)
            .map { it as BaseViewModel.LoadingState }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .doOnTerminate { binding.loading.setVisible(false) }
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ProgressVisibilityHandler(this))

        // The toolbar is shown only while the page has an action bar request, and
        // distinctUntilChanged skips repeat requests that would not change visibility.
        webViewClient.requestedActionBar.flowable()
            // Handle Nullable
            .map { option -> option.getOrNull() != null }
            // Filter Duplicate
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.toolbar.setVisible(it)
            })

        // Calls onBackPressed, so the toolbar arrow takes the same path as the system back key and
        // the callback registered at the end of onCreate.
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
                activity.onBackPressed()
            })

        // Closes the screen outright, whatever the page's history holds.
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
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                activity.finishWithTransition().asScene()
            })

        // combineLatest emits only after both sources have emitted once. The icon is shown when
        // the WebView can go back or the page's action bar supplies a backFunction; for example,
        // canGoBack false with a backFunction present still shows it.
        Flowables.combineLatest(
            webViewClient.canGoBack.flowable(),
            webViewClient.requestedActionBar.flowable()
                .map { option -> option.map { actionBar -> actionBar.backFunction } },
        ) { canGoBack, backFunction -> canGoBack || backFunction.getOrNull() != null }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.toolbar.backIcon.setVisible(it)
            })

        // Static setting that turns off remote debugging for every WebView in the process, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(false)

        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are accepted for this WebView only, and the global cookie manager
        // keeps them.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = WebViewChromeClient()
        binding.webView.settings.run {
            // JavaScript and DOM storage must be on for the bridge and the page's scripts to work.
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            blockNetworkLoads = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setGeolocationEnabled(true)
            // Appends app tokens to the default user agent, so the page and server get them with
            // every request.
            userAgentString = "$userAgentString NaOS/appVersion 16.16.0-24268_live-release PlayStore/24268 Rideshare/16.16.0-24268_live-release"
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // From API 33, algorithmic darkening follows the system dark mode. On API 29–32,
            // forceDark follows it instead, and the strategy, where supported, limits darkening to
            // pages that provide their own dark theme. Below API 29, nothing is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                isAlgorithmicDarkeningAllowed = context.isDarkMode()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                forceDark = if (context.isDarkMode()) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(
                        this,
                        WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY,
                    )
                }
            }
            // Lets pages start media playback without a tap.
            mediaPlaybackRequiresUserGesture = false
            useWideViewPort = true
        }

        // Download links go to whichever app handles ACTION_VIEW for the URL. The user agent,
        // disposition, mime type and length are ignored.
        binding.webView.setDownloadListener { url, _, _, _, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        // Registers the bridge whose postAction the page calls with serialized envelopes.
        binding.webView.addJavascriptInterface(javascriptBridge)

        // init canGoBack value at create
        webViewClient.canGoBack.onNext(binding.webView.canGoBack())

        // Passes the web client's page loading state to a forwarder built with this activity.
        webViewClient.loading.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LoadingStatusForwarder(this))

        // Callback scripts from the web client are kept in the view model. onResume runs them
        // later as javascript: URLs.
        webViewClient.callback.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                viewModel.callbackUri.onNext(it)
            })

        // only the first finish request is handled
        webViewClient.finish.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .take(1)
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = ActivityResultHandler(this))

        // The page title becomes the toolbar title.
        webViewClient.title
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                binding.toolbar.title = it
            })

        // zip waits for both the URL and the headers. If either fails, the combined handler
        // finishes the activity and also reports the error through the dialog handler.
        Singles.zip(viewModel.validUrl, viewModel.webViewHttpHeaders)
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = (ErrorHandler.fromOnError(onError = { activity.finish() }) + dialogErrorFunctions).onError,
                onSuccess = { (url, httpHeaders) ->
                    binding.webView.loadUrl(url, httpHeaders)
                },
            )

        // The url that a menu entry sets after the start page loads as the menu's version of the screen loads it.
        viewModel.debugWebViewLoadArgs
            .skip(1)
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = LoadUrlWithHeaders(this))

        // Only defined reserve params go on. They are turned into map arguments and passed to the
        // map launcher.
        viewModel.reserveMellevoParams
            .flowable() // pass if it is present
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .map(ReserveParamsToMapArgs)
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilLifecycle(activity)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = MapLaunchHandler(this))

        // Registers the back key handling, which the toolbar back icon also uses through
        // onBackPressed.
        addBackKeyCallback(WebViewBackAction(this))
    }

    override fun createBindingHolder() = BindingFactory(ActivityWebView2Binding::inflate)

    /**
     * The WebViewModule hook gets each provided object and calls onProvide only for a
     * WebViewModel, which is how the intent URL reaches the view model.
     */
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        appComponent
            .plus(WebViewModule2 { activity })
            .plus(
                WebViewModule(activity, savedInstanceState) {
                    (it as? WebViewModel)?.let { webViewModel -> onProvide(webViewModel) }
                },
            )
            .inject(this)
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers is global: it pauses JavaScript timers and layout for every WebView in the
        // process, and is balanced by resumeTimers in onResume.
        binding.webView.pauseTimers()
        binding.webView.bypassActivity().onPause()
    }

    override fun onResume() {
        super.onResume()

        binding.webView.resumeTimers()
        binding.webView.bypassActivity().onResume()

        // Reads the current callback value once. A defined, non-blank script, such as "done()", is
        // run as "javascript:done()", and the slot is then reset to none so the script does not
        // run again on the next resume.
        viewModel.callbackUri
            .first()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .filter { it.isNotBlank() }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = {
                    binding.webView.loadUrl("javascript:$it")
                    viewModel.callbackUri.onNext(Optional.none())
                },
            )
    }

    /**
     * Failures inside the try are logged and end in finish, so the screen never stays open without
     * a URL.
     */
    private fun onProvide(webViewModel: WebViewModel) {
        try {
            val startArgsClass = StartArgs::class
            // The extra is looked up under the class's qualified name plus a fixed suffix. The !!
            // turns a missing extra into an exception that the catch below handles.
            val startArgs = activity.intentExtractor.extractStartIntent(
                activity.intent,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgsClass,
            )!!
            // Also rejects a whitespace-only URL such as " ", which an emptiness check would let
            // through.
            if (startArgs.url.isBlank()) {
                throw IllegalArgumentException("url is empty. WebViewViewModel.onProvide()")
            }
            webViewModel.url.onNext(startArgs.url)
        } catch (e: Exception) {
            webViewModel.logErrorFunctions.onError(e)
            activity.finish()
        }
    }

    /**
     * Grants only the video capture resource, even if the request lists others.
     */
    fun grantVideoCapture(request: PermissionRequest) {
        request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
    }

    /**
     * Succeeds only if reserve params were set. Then it reports OK and closes. With none set, the
     * Maybe completes empty and the screen stays open.
     */
    fun onSuccessCartCarSharing() {
        viewModel.reserveMellevoParams
            .first()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .observeOnMain()
            .untilLifecycle(activity)
            .subscribeBy(
                onError = dialogErrorFunctions.onError,
                onComplete = {},
                onSuccess = {
                    activity.setResult(WebViewResultCodes.RESULT_OK)
                    activity.finishWithTransition().asScene()
                },
            )
    }

    /**
     * The when has no else branch, so a new CloseResultCode constant must be mapped here before
     * the code compiles. Cancel and unknown both map to cancelled.
     */
    fun toWebViewResultCode(code: CloseResultCode): Int = when (code) {
        CloseResultCode.RESULT_OK -> WebViewResultCodes.RESULT_OK
        CloseResultCode.RESULT_CANCEL,
        CloseResultCode.UNKNOWN_RESULT_CODE -> WebViewResultCodes.RESULT_CANCELED
    }

    /**
     * The safe cast makes this a no-op if the WebView has a different chrome client.
     */
    private fun showImageChooserFromActivity() {
        (binding.webView.webChromeClient as? WebViewChromeClient)?.showImageChooser()
    }

    /**
     * Moshi generates a JSON adapter for these start arguments.
     */
    @JsonClass(generateAdapter = true)
    data class StartArgs(val url: String) : StartIntentKeys {
        /**
         * Fails fast with IllegalArgumentException, so every factory below throws for an empty
         * URL.
         */
        init {
            require(url.isNotEmpty()) { "url is empty. StartArgs.init()" }
        }

        companion object {
            fun toRental(rentalId: String) = StartArgs(
                WebUrls.toRentalUrl(rentalId),
            )

            fun toCarClassInfo(carClassId: String) = StartArgs(
                WebUrls.toCarClassInfoUrl(carClassId),
            )

            fun toCarInfo(carId: String) = StartArgs(
                WebUrls.toCarInfoUrl(carId),
            )

            fun toZoneDetail(zoneId: String) = StartArgs(
                WebUrls.toZoneDetailUrl(zoneId),
            )

            fun toZoneDetail(zoneId: String, type: String) = StartArgs(
                WebUrls.toZoneDetailUrl(zoneId, type),
            )

            /**
             * Delivery types win over one-way. For example, [ONE_WAY, RETURN_BY_DELIVERY] gives
             * the delivery type string, [ONE_WAY] gives one-way, and an empty list gives the plain
             * zone URL.
             */
            fun toZoneDetail(zoneId: String, serviceTypes: List<ServiceType>) = when {
                serviceTypes.any {
                    it == ServiceType.DELIVERY || it == ServiceType.RETURN_BY_DELIVERY
                } -> toZoneDetail(zoneId, ServiceType.DELIVERY.toZoneDetailTypeString())

                serviceTypes.contains(ServiceType.ONE_WAY) -> toZoneDetail(zoneId, ServiceType.ONE_WAY.toZoneDetailTypeString())
                else -> toZoneDetail(zoneId)
            }

            fun toWeb2(url: String) = StartArgs(WebUrls.toWeb2Url(url))

            fun toWeb4(url: String) = StartArgs(WebUrls.toWeb4Url(url))
        }
    }

    /**
     * Records the action bar the page asked for and answers with whether the page can go back and
     * the toolbar height, so the page can lay out beneath the bar. Runs on the main thread.
     */
    fun applyActionBar(params: ActionBarParams): ActionBarResult {
        // Publishing the request updates the toolbar's visibility and the back icon through their
        // bindings in onCreate.
        webViewClient.requestedActionBar.onNext(params.asOptional())
        return ActionBarResult(
            canGoBack = binding.webView.canGoBack(),
            actionBarHeight = binding.toolbar.height.toFloat(),
        )
    }

    /**
     * Every handler shares one serializer. Each page request is sent to the supplier that handles
     * its action, and the reply goes back through sendResponse.
     */
    inner class JavascriptBridge : jsbridge.JavascriptBridge(
        serializer = serializer,
        suppliers = setOf(
            CommonBridge(serializer),
            AnalyticsLogBridge(serializer, AnalyticsManager),
            DeviceInfoBridge(
                appContext,
                serializer,
                FcmTokenLoader(this@WebViewActivity),
                AdvertisingIdLoader(this@WebViewActivity),
                "16.16.0-24268_live-release",
            ),
            WebBridgeHandlers(appContext, serializer, AppId.ROOT.value),
            PrefHandlerSet(serializer, PrefsLoader(this@WebViewActivity)),
            ActionBarBridge(serializer, onRequested = ActionBarResultLoader(this@WebViewActivity)),
            ReserveMellevoParamsBridge(serializer, setReserveAction = { params -> viewModel.reserveMellevoParams.onNext(params.asOptional()) }),
            ConcealPageBridge(serializer, setConcealPageInterval = { ConcealPageSetter(this@WebViewActivity).invoke(it); activity.finishWithTransition().asScene() }),
            PermissionBridge(
                serializer,
                onPermissionRequest = { permissions -> permissionContract.launch(permissions) },
                onPermissionResult = permissionPublish.firstOrError(),
            ),
        ),
    ) {

        // WebView calls JavaScript interface methods on a background thread, so the result is
        // observed on the main thread before the WebView is touched. untilDestroy drops replies
        // that arrive after the activity is destroyed.
        @JavascriptInterface
        override fun postAction(requestEnvelopeSerialized: String) {
            handleEnvelopeSerialized(requestEnvelopeSerialized)
                .observeOnMain()
                .untilDestroy(activity)
                .subscribeBy(onError = dialogErrorFunctions.onError, onSuccess = {
                    val (resultEnvelopeJson, throwable) = it
                    if (throwable != null) {
                        // A handler error carried inside the result is only logged. The page still
                        // gets the result envelope.
                        logErrorFunctions.onError(throwable)
                    }
                    "앱에서 웹으로 결과를 돌려줍니다.".toastDebug()
                    logVerbose("resultEnvelopeJson=$resultEnvelopeJson", this@JavascriptBridge)

                    binding.webView.sendResponse(resultEnvelopeJson)
                })
        }
    }

    inner class WebViewChromeClient : WebChromeClient() {
        /**
         * Returning true claims the callback, so it must be answered later. Image types with
         * capture ask for CAMERA, image types without it ask for storage before the chooser, and
         * other types or missing params open the chooser at once.
         */
        override fun onShowFileChooser(can: WebView?, callback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {

            this@WebViewActivity.fileChooserCallback = callback

            fileChooserParams?.let {
                if (it.acceptTypes.contains("image/*")) {
                    if (it.isCaptureEnabled) {
                        activity.requestPermissionsCompat(arrayOf(Manifest.permission.CAMERA), cameraCaptureLauncher)
                    } else {
                        activity.requestPermissionsCompat(PermissionGroups.STORAGE, storagePermissionLauncher)
                    }
                } else {
                    showImageChooser()
                }
                return true
            }

            showImageChooser()
            return true
        }

        /**
         * Removes the fullscreen view from the window and clears the reference, so a later
         * onShowCustomView is accepted.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            customView?.let {
                windowManager.removeView(it.get())
                customView = null
            }
        }

        /**
         * If a view is already showing, the new one is refused at once through its callback.
         * Otherwise the view goes on top of the window with default layout params.
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)

            if (customView != null) {
                callback?.onCustomViewHidden()
                return
            }

            customView = view?.let { asWeakReference(it) }
            windowManager.addView(customView?.get(), WindowManager.LayoutParams())
        }

        /**
         * When the page closes its window, the whole screen closes.
         */
        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            activity.finishWithTransition().asScene()
        }

        /**
         * Keeps the callback until locationPermissionLauncher answers it, after the location
         * permissions are requested.
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?,
        ) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            pendingGeolocation.set(callback to origin)
            activity.requestPermissionsTotalLocation(locationPermissionLauncher)
        }

        /**
         * Video capture is granted at once when CAMERA is already held; otherwise the request
         * waits for the permission result. Other resources go to the default implementation, which
         * denies them.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            request?.let {
                if (it.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                    if (activity.isPermissionGrantedVararg(Manifest.permission.CAMERA)) {
                        grantVideoCapture(it)
                    } else {
                        pendingPermissionRequest = it
                        activity.requestPermissionsCompat(arrayOf(Manifest.permission.CAMERA), cameraPermissionLauncher)
                    }
                } else {
                    super.onPermissionRequest(it)
                }
            }
        }

        /**
         * Returning true means the app owns the result: OK confirms, and Cancel or dismissing the
         * dialog cancels. If the dialog cannot be shown, false lets WebView fall back to its own
         * prompt.
         */
        override fun onJsConfirm(webView: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            try {
                StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, { _, _ -> result?.confirm() })
                    .setNegativeButton(R.string.cancel, { _, _ -> result?.cancel() })
                    .setOnCancelListener { result?.cancel() }
                    .show()
                return true
            } catch (error: Exception) {
                logError(error, this)
                return false
            }
        }

        /**
         * Has only a confirm button, so dismissing the dialog cancels the result. The same
         * fallback to false applies if it cannot be shown.
         */
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            try {
                StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, { _, _ -> result?.confirm() })
                    .setOnCancelListener { result?.cancel() }
                    .show()
                return true
            } catch (error: Exception) {
                logError(error, this)
                return false
            }
        }

        /**
         * Picks are matched by comparing the chosen label with the resource strings. The camera
         * item only asks for permission, while the album item starts the picker. Cancelling
         * answers the page with null.
         */
        fun showImageChooser() {
            val items = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1)
            items.add(context.getString(ImageChooserType.CAMERA.stringId))
            items.add(context.getString(ImageChooserType.ALBUM.stringId))

            StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                .setTitle(getString(R.string.dialog_title_upload_picture))
                .setAdapter(items) { _, which ->
                    when (items.getItem(which)) {
                        context.getString(ImageChooserType.CAMERA.stringId) -> {
                            activity.requestPermissionsCompat(arrayOf(Manifest.permission.CAMERA), cameraCaptureLauncher)
                        }
                        context.getString(ImageChooserType.ALBUM.stringId) -> {
                            cameraLauncher.launch(Unit)
                        }
                    }
                }
                .setOnCancelListener {
                    fileChooserCallback?.onReceiveValue(null)
                    fileChooserCallback = null
                }
                .show()
        }
    }

    /**
     * String resources for the chooser's two labels, which are also used to tell the picks apart.
     */
    enum class ImageChooserType(val stringId: Int) {
        CAMERA(R.string.profile_take_photo),
        ALBUM(R.string.profile_choose_gallery)
    }

    /**
     * Result codes this activity reports through setResult.
     */
    object WebViewResultCodes : ResultCodes()
}
