/*
 * Shows a server-described web page in a bottom sheet, with an optional confirm button under it.
 * setData loads the page and sizes the WebView, and setState and the state getter translate
 * between the State enum and BottomSheetBehavior constants. Relays publish visibility, sheet
 * state, slide height and confirm clicks to observers. initWebView installs the clients, settings
 * and WebBridge. Pages post request envelopes through WebBridge, which handles them on the UI
 * thread and hands each result to ResponseSender. Injection happens in the init block and is
 * skipped in edit mode, so injected fields stay unset in layout previews.
 */
package kr.mellevo.socarapp4.feature.reservation.map.webdialog

import app.analytics.AnalyticsManager
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.di.webdialog.BottomSheetClickListener
import app.di.webdialog.BottomSheetContextSupplier
import app.di.webdialog.BottomSheetWebDialogModule
import app.webbridge.handlers.AnalyticsLogBridge
import app.webbridge.handlers.CommonBridge
import app.webbridge.handlers.DeviceInfoBridge
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING
import app.core.common.AppId
import app.device2.isDarkMode
import app.device2.isPermissionGrantedPartialLocation
import app.resources5.StyledAlertBuilder
import app.dimension.dpToPx
import io.reactivex.Flowable
import io.reactivex.Single
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.Irrelevant
import io.reactivex.processors.PublishProcessor
import app.token.bridge.WebBridgeHandlers
import javax.inject.Inject
import kr.mellevo.lib.view.design.widget.DesignConstraintLayout
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.WebDialog
import kr.mellevo.socarapp4.common.view.widget.OffsetBottomSheetBehavior
import kr.mellevo.socarapp4.feature.webview.WebViewClient
import app.coupon.bind.JsResultCancelListener
import app.coupon.bind.JsResultClickListener
import app.coupon.bind.QuickViewDownloadListener
import dagger.Lazy
import app.fileops.logError
import app.webbridge.pref.PrefHandlerSet
import app.relay.StateRelay
import app.util.Serializer
import mellevo.Mellevo.R
import mellevo.Mellevo.MellevoApplication
import mellevo.Mellevo.databinding.BottomSheetWebDialogBinding
import app.pref.di.Prefs
import app.uri.emptyString
import app.ui.extensions.setLayoutHeight
import app.ui.extensions.setVisible
import app.web.WebUrls
import jsbridge.JavascriptBridge
import jsbridge.addJavascriptInterface

class BottomSheetWebDialogView : CoordinatorLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Error sink shared with ResponseSender and WebBridge for failed bridge requests.
     */
    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    @Inject
    lateinit var serializer: Serializer

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var prefs: Lazy<Prefs>

    /**
     * Internal so ResponseSender can reach the WebView. It is assigned in view() during init,
     * before any other member reads it.
     */
    internal lateinit var binding: BottomSheetWebDialogBinding

    /**
     * Lazy because the sheet view exists only after binding is inflated.
     */
    private val bottomSheetBehavior: OffsetBottomSheetBehavior<DesignConstraintLayout> by lazy {
        OffsetBottomSheetBehavior.from(binding.bottomSheet)
    }

    /**
     * Lazy because the WebBridge constructor reads serializer, appContext and prefs, which are set
     * only after injection.
     */
    private val webBridge: WebBridge by lazy {
        WebBridge()
    }

    /**
     * The binding is inflated before the edit-mode return, so previews still get the layout but no
     * injection or listeners.
     */
    private fun view(context: Context) {
        binding = BottomSheetWebDialogBinding.inflate(LayoutInflater.from(context), this, true)
        if (isInEditMode) return

        // Builds a subcomponent around this view and fills every @Inject field above.
        MellevoApplication.context.appComponent
            .plus(BottomSheetWebDialogModule(BottomSheetContextSupplier(this)))
            .inject(this)

        bottomSheetBehavior.addBottomSheetCallback(WebDialogBottomSheetCallback(this))

        // The background and the confirm button share one listener class and differ only by the
        // second argument.
        binding.webDialogBackground.setOnClickListener(BottomSheetClickListener(this, 0))
        binding.confirm.setOnClickListener(BottomSheetClickListener(this, 1))
    }

    // true while no dialog is set
    val visibleSubject = StateRelay.create(false)
    /**
     * Starts HIDDEN, and slideHeightSubject starts at 0, until the sheet callback reports changes.
     */
    val stateSubject = StateRelay.create(State.HIDDEN)
    val slideHeightSubject = StateRelay.create(0)
    /**
     * Serialized so clicks can be pushed from more than one thread without breaking Reactive
     * Streams rules.
     */
    val confirmClickRelay = PublishProcessor.create<Irrelevant>().toSerialized()
    /**
     * Last dialog passed to setData, read when a confirm click is mapped.
     */
    private var webDialog: WebDialog? = null

    /**
     * Property initializers above run first, so the relays already exist when view() runs.
     */
    init {
        view(context)
    }

    enum class State { HIDDEN, SMALL, FULL, MOVING }

    fun pauseWebViewTimers() {
        binding.webView.pauseTimers()
    }

    fun resumeWebViewTimers() {
        binding.webView.resumeTimers()
    }

    fun stateChanges(): Flowable<State> = stateSubject.flowable()

    fun slideHeights(): Flowable<Int> = slideHeightSubject.flowable()

    fun setData(dialog: WebDialog?, header: Map<String, String>) {
        visibleSubject.onNext(dialog == null)
        webDialog = dialog
        val hasActionButton = dialog?.button != null
        binding.confirm.setVisible(hasActionButton)
        binding.confirm.text = dialog?.button?.text ?: emptyString()
        // With a button the WebView is 340dp tall. Without one it is 340 + 104 = 444dp and fills
        // the button's space.
        binding.webView.setLayoutHeight(if (hasActionButton) WEB_VIEW_HEIGHT else WEB_VIEW_HEIGHT + BUTTON_SECTION_HEIGHT)
        // A null dialog or null pageUrl loads about:blank, which replaces the previous page.
        val pageUrl = dialog?.pageUrl?.let { WebUrls.toRedirectUrl(it) } ?: "about:blank"
        // An empty header map uses the overload that sends no extra headers.
        if (header.isEmpty()) {
            binding.webView.loadUrl(pageUrl)
        } else {
            binding.webView.loadUrl(pageUrl, header)
        }
    }

    fun setState(state: State) {
        // Before the sheet's first layout the behavior takes a state without calling back.
        if (!bottomSheetBehavior.isLayoutDone) binding.webDialogBackground.isClickable = state != State.HIDDEN
        // MOVING is only ever reported by the getter, so requesting it changes nothing.
        when (state) {
            State.HIDDEN -> {
                bottomSheetBehavior.state = STATE_HIDDEN
            }

            State.SMALL -> {
                bottomSheetBehavior.state = STATE_COLLAPSED
            }

            State.FULL -> {
                bottomSheetBehavior.state = STATE_EXPANDED
            }

            else -> {
                /* no-op */
            }
        }
    }

    /**
     * Behavior states with no match, such as half-expanded, give null.
     */
    val state: State? get() {
        return when (bottomSheetBehavior.state) {
            STATE_EXPANDED -> {
                State.FULL
            }

            STATE_COLLAPSED -> {
                State.SMALL
            }

            STATE_HIDDEN -> {
                State.HIDDEN
            }

            STATE_DRAGGING, STATE_SETTLING -> {
                State.MOVING
            }

            else -> {
                null
            }
        }
    }

    /**
     * For each click, the relay's first visibility value is read, and the click passes only when
     * it is false, meaning a dialog is set. The click is then replaced by the current webDialog
     * and dropped if that is null. onBackpressureLatest keeps only the newest dialog when
     * downstream lags.
     */
    fun confirmClicks(): Flowable<WebDialog> {
        return confirmClickRelay
            .flatMapMaybe { click -> visibleSubject.first().filter { !it }.map { click } }
            .map { Optional(webDialog) }
            .filter(Optional<WebDialog>::isDefined)
            .map { it.getOrThrow() }
            .onBackpressureLatest()
    }

    /**
     * The handler set answers page requests. The FCM token is read lazily from prefs, and any
     * failure while fetching the advertising ID yields an empty Optional instead of an error.
     */
    inner class WebBridge : JavascriptBridge(
        serializer,
        suppliers = setOf(
            CommonBridge(serializer),
            AnalyticsLogBridge(serializer, AnalyticsManager),
            DeviceInfoBridge(
                appContext = appContext,
                serializer = serializer,
                getFcmToken = { prefs.get().device.fcmToken.first() },
                getAdvertiseId = {
                    Single
                        .fromCallable { Optional(AdvertisingIdClient.getAdvertisingIdInfo(appContext)) }
                        .map { option -> option.map { it.id } }
                        .onErrorReturnItem(Optional.none())
                },
                appVersionName = "16.16.0-24268_live-release",
            ),
            WebBridgeHandlers(appContext, serializer, AppId.ROOT.value),
            PrefHandlerSet(serializer) { prefs.get() },
        ),
    ) {

        // WebView calls JavascriptInterface methods on a background thread, so handling is posted
        // to the WebView's UI thread. The result goes to ResponseSender and stream errors go to
        // logErrorFunctions.
        @JavascriptInterface
        override fun postAction(requestEnvelopeJson: String) {
            binding.webView.post { handleEnvelopeSerialized(requestEnvelopeJson).subscribe(ResponseSender(this, this@BottomSheetWebDialogView), logErrorFunctions.onError) }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webViewClient: WebViewClient) {
        // This is a static switch, so it turns off remote debugging for every WebView in the
        // process.
        WebView.setWebContentsDebuggingEnabled(false)
        with(binding.webView) {
            this.webViewClient = webViewClient
            webChromeClient = DialogChromeClient()

            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                blockNetworkLoads = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                setGeolocationEnabled(true)
                with(settings) {
                    // Appends tokens to the WebView's default user agent instead of replacing it.
                    userAgentString += " NaOS/appVersion 16.16.0-24268_live-release PlayStore/24268 Carhub/16.16.0-24268_live-release"
                }
                setSupportZoom(true)
                setBuiltInZoomControls(true)
                setDisplayZoomControls(false)

                // On API 33+ algorithmic darkening follows the app's dark mode. On API 29–32 force
                // dark is used, with web-theme-only darkening where the feature exists. Below API
                // 29 no dark setting is applied.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    isAlgorithmicDarkeningAllowed = this@BottomSheetWebDialogView.context.isDarkMode()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    forceDark = if (this@BottomSheetWebDialogView.context.isDarkMode()) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                        WebSettingsCompat.setForceDarkStrategy(settings, WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY)
                    }
                }
            }

            // The second argument is passed through unchanged, as with the other listener
            // constructors here.
            setDownloadListener(QuickViewDownloadListener(this@BottomSheetWebDialogView, 2))
            // Registers the bridge that the page's postAction calls reach.
            addJavascriptInterface(webBridge)
            // Seeds the client's back-navigation state so observers have a value before the first
            // navigation.
            webViewClient.canGoBack.onNext(binding.webView.canGoBack())
        }
    }

    inner class DialogChromeClient : WebChromeClient() {

        /**
         * Grants the origin location access only when the app holds partial location permission.
         * The last argument false stops WebView from remembering the decision.
         */
        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            callback?.invoke(origin, context.isPermissionGrantedPartialLocation(), false)
        }

        /**
         * Returning true tells WebView that the app will complete result through the dialog
         * listeners. If the dialog cannot be shown, false returns control to WebView's default
         * handling.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            try {
                StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, JsResultClickListener(result, 8))
                    .setOnCancelListener(JsResultCancelListener(result, 5))
                    .show()
            } catch (exception: Exception) {
                exception.logError(this)
                return false
            }

            return true
        }

        /**
         * Same contract as onJsAlert. Confirm, cancel and dismiss each go through a listener so
         * result is always completed.
         */
        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            try {
                StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, JsResultClickListener(result, 6))
                    .setNegativeButton(R.string.cancel, JsResultClickListener(result, 7))
                    .setOnCancelListener(JsResultCancelListener(result, 4))
                    .show()
            } catch (exception: Exception) {
                exception.logError(this)
                return false
            }

            return true
        }
    }

    companion object {
        /**
         * Converted to pixels once, when the companion object is first initialised.
         */
        val WEB_VIEW_HEIGHT: Int = dpToPx(340)
        val BUTTON_SECTION_HEIGHT: Int = dpToPx(104)
    }
}
