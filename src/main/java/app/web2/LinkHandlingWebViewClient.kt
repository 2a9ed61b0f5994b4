/*
 * Intercepts WebView navigations whose scheme is neither http nor https and sends them to
 * handleUri. That method passes intent: URIs to handleIntentUri and runs any action schemeRegistry
 * returns, which by default covers tel and mailto. Schemes listed in externalSchemes are opened
 * with ACTION_VIEW, and anything else goes to onFindUnknownScheme. Exceptions raised during
 * routing go to the ErrorHandler instead of propagating.
 */
package app.web2

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.device2.ContextSupplier
import errorhandling.ErrorHandler
import app.fileops.logDebug
import app.uri.UriRouter
import app.uri.emptyString
import app.uri.isNotEmpty

open class LinkHandlingWebViewClient(
        private val contextSupplier: ContextSupplier,
        private val errorFunctions: ErrorHandler
) : WebViewClient() {
    /**
     * Compared to Uri.scheme by exact string equality, and used only when no registry handler
     * matches.
     */
    var externalSchemes: List<String> = emptyList()
    /**
     * A lookup returns null when no registered scheme matches, which handleUri treats as
     * unhandled.
     */
    val schemeRegistry = UriRouter.create<() -> Unit> {}

    init {
        // The inner braces are the returned action, so the dialer or mail intent starts only when
        // handleUri invokes it.
        schemeRegistry.addScheme("tel") {
            default {
                {
                    contextSupplier().startActivity(Intent(Intent.ACTION_DIAL, it.uri))
                }
            }
        }
        schemeRegistry.addScheme("mailto") {
            default {
                {
                    contextSupplier().startActivity(Intent(Intent.ACTION_SENDTO, it.uri))
                }
            }
        }
    }

    open fun handleUri(view: WebView?, uri: Uri) {
        try {
            // This check runs before the registry lookup, so intent: links never reach a scheme
            // handler or externalSchemes.
            if (uri.toString().startsWith("intent:")) {
                this.handleIntentUri(view, uri)
                return
            }
            val intentHandler = schemeRegistry[uri]
            if (intentHandler == null) {
                if (uri.scheme in externalSchemes) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    contextSupplier().startActivity(intent)
                } else {
                    this.onFindUnknownScheme(view, uri)
                }
            } else {
                intentHandler()
            }
        } catch (e: Exception) {
            errorFunctions.onError(e)
        }
    }

    fun handleIntentUri(view: WebView?, uri: Uri) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when contextSupplier returns a
        // non-Activity context.
        val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Adding CATEGORY_BROWSABLE and clearing component and selector keep the page from naming
        // an exact target. Only browsable-capable activities can match.
        intent.component = null
        intent.selector = null
        val packageName = intent.`package`
        val activityReceiver = intent.resolveActivity(contextSupplier().packageManager)

        // The fallback order is an installed matching activity, then the store page for the
        // intent's package, then browser_fallback_url, then loading the raw URI.
        if (activityReceiver != null) {
            contextSupplier().startActivity(intent)
            return
        }

        if (packageName != null) {
            val playStoreUri = Uri.parse(toPlayStoreUrl(packageName))

            // An empty package yields an empty string, so this check skips the store and falls
            // through.
            if (playStoreUri != null && playStoreUri.toString().isNotEmpty()) {
                contextSupplier().startActivity(Intent(Intent.ACTION_VIEW, playStoreUri))
                return
            }
        }

        val fallbackUrl = intent.getStringExtra("browser_fallback_url")

        // With a null view, nothing is loaded and the method returns having done nothing.
        if (fallbackUrl != null && view != null) {
            view.loadUrl(fallbackUrl)
            return
        }

        if (view != null)
            view.loadUrl(uri.toString())
    }

    /**
     * By default the URI goes back to the WebView. Subclasses override this to handle unknown
     * schemes differently.
     */
    open fun onFindUnknownScheme(view: WebView?, uri: Uri) {
        if (view != null)
            view.loadUrl(uri.toString())
    }

    @Suppress("OverridingDeprecatedMember")
    final override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning true means the app took the navigation, and false lets the WebView load it.
        // The method is final so subclasses customise through handleUri.
        return if (url == null) false else run {
            val parsedUrl = Uri.parse(url)
            logDebug("shouldOverrideUrl: $parsedUrl", this)

            // For example, tel:123 is routed and returns true, while an http URL returns false. A
            // scheme-less URL has a null scheme, so it is routed too.
            if ((parsedUrl.scheme != "https") && (parsedUrl.scheme != "http")) {
                this.handleUri(view, parsedUrl)
                true
            } else {
                false
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    final override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // This applies the same rule on API 24 and later, and a request with a null url returns
        // false.
        return if (request == null) false else {
            request.url?.let {
                logDebug("shouldOverrideUrl: $it", this)
                if ((it.scheme != "https") && (it.scheme != "http")) {
                    this.handleUri(view, it)
                    return true
                }
            }
            return false
        }
    }

    companion object {
        private fun toPlayStoreUrl(packageName: String) =
                // The package name is supplied by a webpage, so assert isNotEmpty so that we
                // don't navigate unintentionally to the root of the Play Store.
                when (packageName.isNotEmpty()) {
                    true -> "https://play.google.com/store/apps/details?id=$packageName"
                    false -> emptyString()
                }
    }
}
