/*
 * Intercepts every navigation in the main WebView and opens the URL in a separate WebViewActivity
 * instead. The URL is packed into WebViewActivity start arguments. A new activity is started only
 * when the base activity's request flag can be switched from true to false.
 */
package kr.mellevo.socarapp4.feature.main

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.uri.isNotEmpty
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import errors.ErrorReporter

class MainWebViewClient(
    private val activity: MainActivity
) : WebViewClient() {

    /**
     * Null, empty or blank URLs are ignored, but the callers still return true, so the WebView
     * does not load them.
     */
    private fun handleUrl(url: String?) {
        if (url != null && url.isNotEmpty() && url.isNotBlank()) {
            val baseActivity = activity.activity
            val args = WebViewActivity.StartArgs(url)
            // Only one activity request may be in flight at a time
            if (baseActivity.isEnableRequestActivity.compareAndSet(true, false)) {
                try {
                    val intent = Intent(baseActivity.context, WebViewActivity::class.java)
                    val argsClass = WebViewActivity.StartArgs::class
                    // The extra's key is the args class's qualified name, or its JVM name when the
                    // class has none, followed by a fixed suffix.
                    baseActivity.intentExtractor.putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        args,
                        WebViewActivity.StartArgs::class,
                    )
                    baseActivity.superStartActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter.report(e, baseActivity, true)
                    // The failure is reported first and then rethrown, so it still reaches the
                    // caller.
                    throw e
                }
            }
            // This runs whether or not the start was attempted, because it sits outside the
            // compareAndSet check.
            ActivityFinisher.afterStartActivity(baseActivity)
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        handleUrl(url)
        // Returning true tells the WebView not to load the URL itself, so all navigation goes
        // through handleUrl.
        return true
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        handleUrl(url)
        return true
    }
}
