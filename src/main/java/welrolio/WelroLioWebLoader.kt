/*
 * Loads a url-and-headers pair into the WebView, choosing the loadUrl overload by whether any
 * headers are present.
 */
package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

internal class WelroLioWebLoader(
    private val activity: WelroLioActivity
) : (Pair<String, Map<String, String>>) -> Unit {
    override fun invoke(pair: Pair<String, Map<String, String>>) {
        val (url, headers) = pair
        // For example, (url, emptyMap()) takes the one-argument loadUrl, while a pair with one
        // header entry takes the overload that sends it.
        if (headers.isEmpty()) {
            activity.binding.webViewWelroLio.loadUrl(url)
        } else {
            activity.binding.webViewWelroLio.loadUrl(url, headers)
        }
    }
}
