/*
 * Opens the delivery fee FAQ in the web view screen when the view model signals it. The signal's
 * URL is wrapped in start arguments. These are written into the intent under a key built from the
 * argument class name, and the screen is started through the base activity's own start method. An
 * atomic flag keeps a second start from going through. The finisher hook runs even when the flag
 * blocked the start.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import errors.ErrorReporter

internal class DeliveryFeeFaqLauncher(
    private val activity: DeliveryHomeActivity
) : (DeliveryHomeViewModel.DeliveryFeeFaqSignal) -> Unit {

    override fun invoke(it: DeliveryHomeViewModel.DeliveryFeeFaqSignal) {
        val base = activity.activity
        val args = WebViewActivity.StartArgs(it.faqUrl)
        // Starts only while requests are enabled, disabling them for this start
        if (base.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(base.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                base.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class,
                )
                base.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.onActivityNotFound(e, base, true)
                throw e
            }
        }
        ActivityFinisher.afterStartRequest(base)
    }
}
