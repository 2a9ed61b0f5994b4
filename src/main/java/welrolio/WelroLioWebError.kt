/*
 * Logs a WebView resource error with its code and description, then reports the failure to the
 * view model.
 */
package welrolio

import android.webkit.WebResourceError
import app.fileops.logError
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

internal class WelroLioWebError(
    private val activity: WelroLioActivity
) : (WebResourceError) -> Unit {
    override fun invoke(e: WebResourceError) {
        "WebResourceError!!!\nErrorCode: ${e.errorCode}\n${e.description}".logError(activity)
        // Every resource error emits true, including repeated errors on the same page.
        activity.viewModel.loadFailed.onNext(true)
    }
}
