/*
 * Finishes the coupon activity with a result built from the close code, then opens the next URL,
 * if one was given, in WebViewActivity. The launch is guarded by the activity's single-start flag,
 * puts the StartArgs into the intent under a class-name key, and
 * ActivityFinisher.afterStartActivity runs once the start attempt is over.
 */
package app.coupon.bind

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import app.uri.isNotEmpty
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.mobile.deeplink.CloseResultCode
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class CloseResultHandler(private val activity: SelectCouponActivity) : Function1<Pair<CloseResultCode, String?>, Unit> {
    override fun invoke(p: Pair<CloseResultCode, String?>) {
        val (code, nextActivityUrl) = p
        // The result is set before finishing because Android only delivers a result that is set
        // before finish.
        activity.activity.setResult(activity.toWebViewResultCode(code))
        activity.activity.finishWithTransition().asScene()
        // A null or empty URL only finishes the activity; no new screen is opened.
        if (nextActivityUrl != null && nextActivityUrl.isNotEmpty()) {
            val baseActivity = activity.activity
            val args = WebViewActivity.StartArgs(nextActivityUrl)
            // The start only runs while the flag is true, and the same step clears it, so a repeat
            // call skips the launch.
            if (baseActivity.isEnableRequestActivity.compareAndSet(true, false)) {
                try {
                    baseActivity.superStartActivity(Intent(baseActivity.context, WebViewActivity::class.java).also { intent ->
                        // start arguments are stored under a key derived from their class name
                        baseActivity.intentExtractor.putToStartIntent(
                            intent,
                            "${WebViewActivity.StartArgs::class.qualifiedName ?: WebViewActivity.StartArgs::class.jvmName}<start-intent-args>",
                            args,
                            WebViewActivity.StartArgs::class
                        )
                    })
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter.report(e, baseActivity, true)
                    // The failure is reported and then rethrown, so afterStartActivity below is
                    // not reached.
                    throw e
                }
            }
            // This also runs when the flag check skipped the launch.
            ActivityFinisher.afterStartActivity(baseActivity)
        }
    }
}
