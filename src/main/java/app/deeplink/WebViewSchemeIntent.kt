/*
 * Opens the web view for a deep link whose path carries the target address, handing it over
 * through the toWeb4 start args.
 */
package app.deeplink

import app.deeplink.MainDeepLink
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class WebViewSchemeIntent(
    intentExtractor: StateBundler,
    uri: Uri
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri)
) {

    override fun createIntent(context: Context): Intent {
        return Intent(context, WebViewActivity::class.java).also {
            val scheme = uri.path.orEmpty().trimStart('/')
            val argsClass = WebViewActivity.StartArgs::class
            intentExtractor.putToStartIntent(
                it,
                (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                WebViewActivity.StartArgs.toWeb4(
                    url = uri.toString().substring(
                        uri.toString().indexOf(scheme)
                    )
                ),
                argsClass
            )
        }
    }
}
