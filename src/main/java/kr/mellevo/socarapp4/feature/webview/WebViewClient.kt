/*
 * Routes WebView navigations by URI scheme and publishes page state through relays that a screen
 * can observe. The init block registers handlers for the mellevo-internal, intent, market,
 * mellevo-v2 and nidlogin schemes with the inherited schemeRegistry. handleUri handles mellevo and
 * mellevo-mobile links here and passes every other scheme to the superclass. The page callbacks
 * feed the loading, requestedActionBar, canGoBack and mainFrameErrorSignal relays. The title
 * stream combines loading and requestedActionBar into the text for the action bar.
 */
package kr.mellevo.socarapp4.feature.webview

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.web.WebUrls
import app.web2.LinkHandlingWebViewClient
import app.device2.ContextSupplier
import app.fileops.logDebug
import app.lifecycle7.untilProcess
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import app.resources4.bypassWebViewClient
import app.resources5.StyledAlertBuilder
import app.uri.emptyString
import app.uri.orElse
import app.uri.urlDecode
import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass
import io.reactivex.Flowable
import errorhandling.ErrorHandler
import errorhandling.plus
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.mobile.deeplink.CloseResultCode
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarParams
import kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver
import app.relay.EventRelay
import app.relay.StateRelay
import rx.single.observeOnMain
import rx.single.subscribeOnIo
import mellevo.Mellevo.R

/**
 * logErrorFunctions goes to the superclass and also reports render crashes. api2ErrorFunctions and
 * dialogErrorFunctions run after LoadErrorHandler when deep link resolution fails.
 */
class WebViewClient(
    val activityContextSupplier: ContextSupplier,
    private val logErrorFunctions: DebugErrorHandler,
    private val api2ErrorFunctions: ApiErrorHandler,
    private val dialogErrorFunctions: ReleaseErrorHandler,
    private val deepLinkController: DeepLinkIntentResolver,
) : LinkHandlingWebViewClient(activityContextSupplier, logErrorFunctions) {

    companion object

    /**
     * Starts as not loading. It is set by onPageStarted, onPageFinished and mellevo links in
     * handleUri, and the title stream reads it.
     */
    val loading: StateRelay<LoadingStatus> = StateRelay.create(LoadingStatus(isLoading = false))
    /**
     * Cleared on a main-frame error, and on page start unless the new url is under one of the
     * params' retentionSite prefixes. While it holds a title, title shows that title instead of
     * the page's.
     */
    val requestedActionBar: StateRelay<Optional<ActionBarParams>> = StateRelay.create(Optional.none())

    /**
     * Emits only errors for the main frame; errors for subresources never reach it.
     */
    val mainFrameErrorSignal: EventRelay<WebResourceError> = EventRelay.create()
    /**
     * Holds the "callback" query parameter of the most recent mellevo-v2 link, or none when that
     * link had no such parameter.
     */
    val callback: StateRelay<Optional<String>> = StateRelay.create(Optional.none())
    /**
     * Refreshed after every history update; it is false when no view is given.
     */
    val canGoBack: StateRelay<Boolean> = StateRelay.create(false)
    val finish: EventRelay<Pair<CloseResultCode, String?>> = EventRelay.create()

    init {
        externalSchemes = listOf("mellevo-v2", "mellevo", "mellevo-mobile", "mellevo-internal", "kakaotalk", "naversearchapp")
        schemeRegistry.addScheme("mellevo-internal") {
            authority("close").leaf {
                {
                    // valueOf needs an exact CloseResultCode name. For example, resultCode=FOO
                    // throws IllegalArgumentException, while a link without resultCode maps to
                    // UNKNOWN_RESULT_CODE.
                    val resultCode = it.firstParam("resultCode") ?: CloseResultCode.UNKNOWN_RESULT_CODE.name
                    val redirectUrl = it.firstParam("url")
                    finish.onNext(CloseResultCode.valueOf(resultCode) to redirectUrl)
                }
            }
            // Other mellevo-internal links are ignored.
            leaf { {} }
        }

        schemeRegistry.addScheme("intent") {
            default {
                { handleIntentUri(null, it.uri) }
            }
        }

        schemeRegistry.addScheme("market") {
            default {
                {
                    // The launched intent carries NEW_TASK, while the query below uses a plain
                    // intent for the same uri. When nothing resolves, the link is dropped
                    // silently.
                    val marketIntent = Intent(Intent.ACTION_VIEW, it.uri).run {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    val list = activityContextSupplier().packageManager.queryIntentActivities(
                        Intent(Intent.ACTION_VIEW, it.uri),
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    if (list.isNotEmpty()) {
                        activityContextSupplier().startActivity(marketIntent)
                    }
                }
            }
        }

        schemeRegistry.addScheme("mellevo-v2") {
            default {
                {
                    val uri = it.uri
                    // The callback is stored before the activity starts, so observers see it even
                    // if the launch leaves the app.
                    callback.onNext(uri.getQueryParameter("callback").asOptional())
                    activityContextSupplier().startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }

        schemeRegistry.addScheme("nidlogin") {
            authority("access.naver.com").leaf { income ->
                {
                    // Same pattern as market, except that an unresolved link falls back to the
                    // Play Store page of com.nhn.android.search instead of doing nothing.
                    val marketIntent = Intent(Intent.ACTION_VIEW, income.uri).run {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    val list = activityContextSupplier().packageManager.queryIntentActivities(
                        Intent(Intent.ACTION_VIEW, income.uri),
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    if (list.isNotEmpty()) {
                        activityContextSupplier().startActivity(marketIntent)
                    } else {
                        activityContextSupplier().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(WebUrls.toPlayStoreUrl("com.nhn.android.search"))))
                    }
                }
            }
        }
    }

    /**
     * Logs the link's parts, then chooses among three paths. A mellevo-mobile logEvent link is
     * ignored and one with a message is shared. Other mellevo and mellevo-mobile links are
     * resolved through deepLinkController, and any other scheme goes to the superclass.
     */
    override fun handleUri(view: WebView?, uri: Uri) {
        val url = uri.toString()
        // Null or empty parts become emptyString() so the log lines below never print null.
        val scheme = if (uri.scheme.isNullOrEmpty()) emptyString() else uri.scheme
        val host = if (uri.host.isNullOrEmpty()) emptyString() else uri.host
        val query = if (uri.query.isNullOrEmpty()) emptyString() else uri.query
        val path = if (uri.path.isNullOrEmpty()) emptyString() else uri.path
        logDebug("loading url: $url", this)
        logDebug("scheme: $scheme", this)
        logDebug("host: $host", this)
        logDebug("query: $query", this)
        logDebug("path: $path", this)

        if (scheme == "mellevo-mobile") {
            if (host == "logEvent") {
                return
            }
            val message = uri.getQueryParameter("message") ?: ""
            logDebug(message, this)
            // A mellevo-mobile link with a non-empty message opens the share chooser and stops;
            // without a message it falls through to deep link resolution below.
            if (message.isNotEmpty()) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                activityContextSupplier().startActivity(Intent.createChooser(shareIntent, activityContextSupplier().getString(R.string.aos_only_string_unit_share)));
                return
            }
        }

        if (scheme == "mellevo" || scheme == "mellevo-mobile") {
            val linkUrl = uri.toString()
            // Loading is marked true with the original link before resolution starts, so the title
            // switches to the loading text at once.
            loading.onNext(LoadingStatus(true, linkUrl, view))
            // The resolved string is parsed back into a Uri and handed to UrlLoadHandler on the
            // main thread; errors go through the load handler first, then the API and dialog
            // handlers.
            // Without a web view there is nothing to load the resolved link into.
            val webView = view ?: return
            // Resolution runs on the IO scheduler and its result is delivered on the main thread.
            // UrlLoadHandler receives the original uri, not the resolved one, together with the
            // non-null web view.
            deepLinkController.deepLink(linkUrl).map { Uri.parse(it) }.subscribeOnIo().observeOnMain()
                .untilProcess()
                .subscribeBy(
                    onError = ErrorHandler.fromOnError(onError = LoadErrorHandler(this, linkUrl, webView))
                        .plus(api2ErrorFunctions)
                        .plus(dialogErrorFunctions)
                        .onError,
                    onSuccess = UrlLoadHandler(this, uri, webView)
                )
        } else {
            super.handleUri(view, uri)
        }
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // canGoBack is read after super has updated the history, so it includes the entry just
        // visited.
        super.doUpdateVisitedHistory(view, url, isReload)
        canGoBack.onNext(view?.canGoBack().orElse { false })
        view?.bypassWebViewClient()?.doUpdateVisitedHistory()
    }

    /**
     * Asks the user before acting on an unrecognised scheme. Only the positive button acts,
     * through DialogClickListener; the negative button has no listener.
     */
    override fun onFindUnknownScheme(view: WebView?, uri: Uri) {
        StyledAlertBuilder(activityContextSupplier())
            .setTitle(activityContextSupplier().getString(R.string.title_unknown_scheme_webview))
            .setMessage(activityContextSupplier().getString(R.string.message_unknown_scheme_webview))
            .setPositiveButton(
                activityContextSupplier().getString(R.string.yes),
                DialogClickListener(this, view, uri, 2)
            )
            .setNegativeButton(activityContextSupplier().getString(R.string.no), null)
            .show()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The view and url are kept so the title stream can compare the view's title with the url
        // once loading ends.
        loading.onNext(LoadingStatus(loadView = view, loadingUrl = url, isLoading = false))
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loading.onNext(LoadingStatus(isLoading = true, loadingUrl = url, loadView = view))
        // Reads the current action bar request synchronously on the calling thread.
        val currentBar = requestedActionBar.first().blockingGet()
        val startsWith = currentBar.map { params ->
            params.retentionSite.any { (url ?: "").startsWith(it.trimEnd('/')) }
        }.getOrFalse()
        if (startsWith.not()) {
            requestedActionBar.onNext(Optional.none())
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        webError: WebResourceError?
    ) {
        super.onReceivedError(view, request, webError)
        // A null request or error is ignored, as is any subresource failure.
        if (request != null && request.isForMainFrame && webError != null) {
            requestedActionBar.onNext(Optional.none())
            mainFrameErrorSignal.onNext(webError)
        }
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        if (detail != null) {
            // didCrash exists only from API 26. The crash is logged with the view's url, or ""
            // without one, and super still decides the return value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && detail.didCrash()) {
                logErrorFunctions.onError(WebViewRenderCrashException(view?.url ?: ""))
            }
        }
        return super.onRenderProcessGone(view, detail)
    }

    /**
     * Holds a live WebView reference alongside the flags, so the title can read view.title later.
     */
    @JsonClass(generateAdapter = true)
    data class LoadingStatus(
        val isLoading: Boolean = false,
        val loadingUrl: String? = null,
        val loadView: WebView? = null
    )
    /**
     * Each access builds a new Flowable from the latest values of both relays. While loading it
     * shows the web_loading string, and distinctUntilChanged drops repeated titles.
     */
    val title: Flowable<String> get() = run {
        val loadingStatusAndAction = Flowables.combineLatest(
            loading.flowable(),
            requestedActionBar.flowable()
        )
        loadingStatusAndAction.map { (status, action) ->
            if (status.isLoading) {
                activityContextSupplier().getString(R.string.web_loading)
            } else {
                // A page title that is missing, equals the loaded url (raw or decoded,
                // with or without "http://", "https://" and "www.") or equals "MELLEVO" is shown as "".
                val view = status.loadView
                val pageTitle = view?.title

                val orgUrl = status.loadingUrl
                val decodedUrl = orgUrl?.urlDecode()
                val orgUrlNoPrefix = orgUrl?.removePrefix("http://")?.removePrefix("https://")?.removePrefix("www.")
                val decodedUrlNoPrefix = decodedUrl?.removePrefix("http://")?.removePrefix("https://")?.removePrefix("www.")

                when (pageTitle) {
                    // The title is matched by equality against each value; a null title with a
                    // null url also ends up as "".
                    orgUrl, decodedUrl, orgUrlNoPrefix, decodedUrlNoPrefix, "MELLEVO" -> ""
                    else -> pageTitle ?: ""
                }.let {
                    // A title requested for the action bar takes precedence over the page title.
                    action.getOrNull()?.title?.value ?: it
                }
            }
        }.distinctUntilChanged()
    }

}
