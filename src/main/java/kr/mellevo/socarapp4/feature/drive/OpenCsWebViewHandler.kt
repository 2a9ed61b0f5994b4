/*
 * Opens the customer service page in WebViewActivity, then finishes the base activity. Unlike the
 * result-launcher handlers, it uses the isEnableRequestActivity flag and superStartActivity. The
 * StartArgs go into the intent under the class-name key, and a launch failure is reported before
 * being rethrown.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.ActivityNotFoundException
import android.content.Intent
import app.web.WebUrls
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher

class OpenCsWebViewHandler(
    private val activity: DriveStatusActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val baseActivity = activity.activity
        val startArgs = WebViewActivity.StartArgs(
            url = WebUrls.CS_URL
        )
        // 요청 가능한 상태일 때만 요청 불가 상태로 바꾸고 실행한다.
        if (baseActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                baseActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    startArgs,
                    WebViewActivity.StartArgs::class
                )
                baseActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Rethrowing here leaves the method before the finish call.
                ErrorReporter.reportStartActivityFailure(e, baseActivity, true)
                throw e
            }
        }

        // Runs even when the flag was already false and nothing was started.
        ActivityFinisher.finish(baseActivity)
    }
}
