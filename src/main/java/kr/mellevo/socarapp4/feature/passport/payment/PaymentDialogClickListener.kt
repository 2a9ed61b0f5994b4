/*
 * Handles a dialog button press according to the action code given at construction; the dialog and
 * button arguments are ignored. Code 0 finishes the payment screen and launches the passport
 * migration web view. Any other code asks the view model to request payment.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import app.web.WebUrls
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import errors.ErrorReporter

class PaymentDialogClickListener(
    private val activity: PassportPaymentActivity,
    private val action: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> {
                // The finish transition is started before the launch, so the migration page opens
                // as this screen closes.
                activity.activity.finishWithTransition().asScene()
                val host = activity.activity
                val args = WebViewActivity.StartArgs(WebUrls.PASSPORT_MIGRATION)
                // Only one screen launch may be in flight at a time
                if (host.isEnableRequestActivity.compareAndSet(true, false)) {
                    try {
                        val intent = Intent(host.context, WebViewActivity::class.java)
                        val argsClass = WebViewActivity.StartArgs::class
                        // The extras key is the StartArgs class's qualified name, or its JVM name
                        // when that is null, followed by a fixed suffix.
                        host.intentExtractor.putToStartIntent(
                            intent,
                            (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                            args,
                            WebViewActivity.StartArgs::class,
                        )
                        host.superStartActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ErrorReporter.report(e, host, true)
                        // The failure is reported and then rethrown, so it still reaches the click
                        // dispatcher.
                        throw e
                    }
                }
                // This runs even when the request flag blocked the launch.
                ActivityFinisher.onStarted(host)
            }
            else -> activity.viewModel.requestPayment()
        }
    }
}
