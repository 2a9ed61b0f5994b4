/*
 * Reacts to a dialog button press by the action code fixed at construction, ignoring which button
 * was pressed. Action 0 opens the cash-receipt page in WebViewActivity through the activity's
 * result launcher, and every other value applies the extra discount with false.
 */
package app.discount.usebind

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import app.web.WebUrls
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class DialogClickListener(
    private val activity: UseExtraDiscountActivity,
    private val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> {
                val baseActivity = activity.activity
                val args = WebViewActivity.StartArgs(WebUrls.CASH_RECEIPT)
                val launcher = activity.resultLauncher
                // Only one start request may be in flight at a time
                if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
                    try {
                        val intent = Intent(baseActivity.context, WebViewActivity::class.java)
                        val argsClass = WebViewActivity.StartArgs::class
                        // The key is the StartArgs class's qualified name, or its JVM name when
                        // that is null, followed by "<start-intent-args>".
                        baseActivity.intentExtractor.putToStartIntent(
                            intent,
                            (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                            args,
                            WebViewActivity.StartArgs::class
                        )
                        launcher.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        // The failure is reported and then rethrown, so the click still ends in
                        // the exception.
                        ErrorReporter.onStartActivityForResultFailed(e, baseActivity, true)
                        throw e
                    }
                }
                // Runs whether or not the guard let the launch through.
                ActivityFinisher.afterStartRequest(baseActivity)
            }
            else -> activity.viewModel.applyExtraDiscount(false)
        }
    }

}
