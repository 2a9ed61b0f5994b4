package kr.mellevo.socarapp4.feature.auth.certification

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import app.web.WebUrls
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class CertificateWebViewLauncher(private val activity: SmsCertificationActivity) : (SmsCertificationViewModel.VerifyFailedSignal) -> Unit {

    override fun invoke(value: SmsCertificationViewModel.VerifyFailedSignal) {
        val baseActivity = activity.activity
        val args = WebViewActivity.StartArgs(WebUrls.toCertificateUrl())
        val launcher = activity.webViewLauncher
        // The flag is cleared atomically so only one activity-for-result launch is in flight; if
        // it is already false, nothing is launched and the activity finishes.
        if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, WebViewActivity::class.java)
                val kClass = WebViewActivity.StartArgs::class
                // The start args are stored under the class name followed by a fixed suffix.
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (kClass.qualifiedName ?: kClass.jvmName) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class
                )
                launcher.launch(intent)
                return
            } catch (e: ActivityNotFoundException) {
                // A missing web view activity is reported and then rethrown, so the finish below
                // never runs in that case.
                ErrorReporter.report(e, baseActivity, true)
                throw e
            }
        }
        // The certification activity closes only when the web view was not launched.
        baseActivity.activity.finishWithTransition().asPaging()
    }
}
