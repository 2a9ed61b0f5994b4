/*
 * Opens the web view screen and stores the given start args in the intent. A request flag on the
 * inner activity is switched from true to false first, so only one launch goes through until the
 * flag is true again. afterActivityRequest runs after every call, whether or not a launch
 * happened.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import gt.afterActivityRequest
import kotlin.Function1
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import nm.onActivityNotFound

class WebViewLauncher3(
    private val activity: ReservationActivity,
) : Function1<WebViewActivity.StartArgs, Unit> {

    override fun invoke(args: WebViewActivity.StartArgs) {
        val activity = activity.activity
        // Checks a different flag from the result-launch flag used by the coupon flow, so the two
        // guards do not block each other.
        if (activity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                Intent(activity.context, WebViewActivity::class.java).let { intent ->
                    // start args are stored under the class name followed by a fixed suffix
                    activity.intentExtractor.putToStartIntent(
                        intent,
                        (WebViewActivity.StartArgs::class.qualifiedName
                            ?: WebViewActivity.StartArgs::class.jvmName) + "<start-intent-args>",
                        args,
                        WebViewActivity.StartArgs::class,
                    )
                    // Starts through superStartActivity rather than a result launcher, so nothing
                    // comes back to this screen.
                    activity.superStartActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                // Reports the missing activity, then rethrows the exception to the caller.
                onActivityNotFound(e, activity, true)
                throw e
            }
        }
        afterActivityRequest(activity)
    }
}
