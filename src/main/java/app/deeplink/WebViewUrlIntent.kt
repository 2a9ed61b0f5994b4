/*
 * Opens a given url in the web view, with MainDeepLink as its parent. Its normal chain holds only
 * its own primary intents. Its fallback restarts the root activity in a cleared task and then
 * stacks the web view on top. A failure while building the web view intent is logged and reported
 * to analytics, and it produces null instead of an exception.
 */
package app.deeplink

import app.deeplink.MainDeepLink
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import app.fileops.logError
import app.firebase.Analytics
import app.uri.orElse
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.launch.root.RootActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class WebViewUrlIntent(
    intentExtractor: StateBundler,
    private val url: String,
    uri: Uri
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri = uri)
) {

    override fun createIntent(context: Context): Intent? {
        return try {
            // An empty url makes require throw, which the catch below turns into a logged null.
            require(url.isNotEmpty()) { "url is empty. WebViewIntentComposer.createIntents()" }
            Intent(context, WebViewActivity::class.java).also {
                val argsClass = WebViewActivity.StartArgs::class
                intentExtractor.putToStartIntent(
                    it,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    WebViewActivity.StartArgs(url = url),
                    argsClass
                )
            }
        } catch (e: Exception) {
            logError(e, this)
            Analytics.logException(e)
            null
        }
    }

    /**
     * Returns only collectPrimaryIntents, so the hasAlreadyActivityStarted flag has no effect on
     * this composer.
     */
    override fun createIntentChain(context: Context, hasAlreadyActivityStarted: Boolean): List<Intent> {
        return collectPrimaryIntents(context)
    }

    override fun createFallbackIntents(context: Context): List<Intent> {
        val rootIntents = listOf(
            Intent(context, RootActivity::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
        // Root comes first so the web view sits above it; when createIntent gives null, orElse is
        // handed the root list alone.
        return createIntent(context)?.let { browse -> rootIntents + browse }.orElse { rootIntents }
    }
}
