/*
 * Composes the chain that opens MellevoTalkActivity with the given url after the MainDeepLink
 * parent's intents. Any failure while building the intent is logged and reported, and this step is
 * left out.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import app.fileops.logError
import app.firebase.Analytics
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.MellevoTalkActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class MellevoTalkComposer(
    intentExtractor: StateBundler,
    private val url: String,
    uri: Uri
) : ChainedIntentComposer(intentExtractor, uri, MainDeepLink(intentExtractor, uri)) {

    override fun createIntent(context: Context): Intent? {
        return try {
            // An empty url throws IllegalArgumentException, which is caught below, so createIntent
            // returns null and appendIfNew keeps the parent's list as it is.
            require(url.isNotEmpty()) { "url is empty. MellevoTalkIntentComposer.createIntents()" }
            val intent = Intent(context, MellevoTalkActivity::class.java)
            val args = WebViewActivity.StartArgs(url)
            val keyName = "${WebViewActivity.StartArgs::class.qualifiedName ?: WebViewActivity.StartArgs::class.jvmName}<start-intent-args>"
            intentExtractor.putToStartIntent(intent, keyName, args, WebViewActivity.StartArgs::class)
            // addFlags returns the same intent, so this is the value of the try.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } catch (e: Exception) {
            logError(e, this)
            Analytics.logException(e)
            null
        }
    }
}
