/*
 * Opens a web page in the in-app WebView, taking the target url from the deep link text that
 * follows the leading slash of its path.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class WebViewDeepLink(
    intentExtractor: StateBundler,
    uri: Uri,
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri),
) {

    override fun createIntent(context: Context): Intent {
        return Intent(context, WebViewActivity::class.java)
            .putStartArgs(WebViewActivity.StartArgs.toWeb2(
                url = uri.path.orEmpty()
                    .trimStart('/')
                    .let { suffix -> "$uri".substring("$uri".indexOf(suffix)) }
            ))
    }

}
