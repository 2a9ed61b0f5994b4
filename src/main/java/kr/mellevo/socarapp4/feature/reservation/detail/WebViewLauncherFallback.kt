/*
 * Starts the web view screen from the reservation screen without a result callback. The arguments
 * go into an Intent through intentExtractor, and superStartActivity then starts it.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.onActivityRequested
import nm.reportActivityError

class WebViewLauncherFallback(val activity: ReservationActivity) : (WebViewActivity.StartArgs) -> Unit {

    override fun invoke(args: WebViewActivity.StartArgs) {
        with(activity.activity) {
            // The flag is cleared only if it was true, so repeated calls made while it is false
            // skip the start; onActivityRequested below runs whether or not a start happened.
            if (isEnableRequestActivity.compareAndSet(true, false)) {
                try {
                    val intent = Intent(context, WebViewActivity::class.java)
                    val argsClass = WebViewActivity.StartArgs::class
                    // Start arguments are stored under the class name of the argument type.
                    intentExtractor.putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        args,
                        WebViewActivity.StartArgs::class
                    )
                    superStartActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // The failure is reported first and then rethrown, so the caller still sees
                    // it.
                    reportActivityError(e, this, true)
                    throw e
                }
            }
            onActivityRequested(this)
        }
    }

}
