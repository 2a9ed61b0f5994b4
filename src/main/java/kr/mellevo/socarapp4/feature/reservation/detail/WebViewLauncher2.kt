/*
 * Starts the web view screen from the reservation screen without waiting for a result. The
 * arguments are packed into an Intent through intentExtractor, and the Intent is started with
 * superStartActivity.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.onActivityRequested
import nm.reportActivityError

class WebViewLauncher2(val activity: ReservationActivity) : (WebViewActivity.StartArgs) -> Unit {

    override fun invoke(args: WebViewActivity.StartArgs) {
        with(activity.activity) {
            // The flag is cleared only if it was true, so a call made while it is false does not
            // start a second screen; onActivityRequested still runs afterwards.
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
                    // The failure is reported first and then rethrown to the caller.
                    reportActivityError(e, this, true)
                    throw e
                }
            }
            onActivityRequested(this)
        }
    }

}
