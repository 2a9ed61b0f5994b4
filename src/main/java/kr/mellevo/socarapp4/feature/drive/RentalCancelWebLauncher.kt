/*
 * Turns the input URL into WebViewActivity start arguments through WebUrls.toRentalCancelUrl,
 * starts that activity, and then finishes the current one.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import app.web.WebUrls

private fun DriveStatusActivity.RentalCancelWebLauncher() = { url: String ->
    activity.apply {
        val startArgs = WebViewActivity.StartArgs(WebUrls.toRentalCancelUrl(url))
        // The flag goes from true to false in one atomic step, so only the first call made while
        // it is true starts the activity; later calls skip the launch but still finish.
        if (isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(context, WebViewActivity::class.java)
                // 시작 인자 클래스 이름으로 인텐트 키를 만든다.
                val argsClass = WebViewActivity.StartArgs::class
                // The key is the qualified name of the start-argument class, or its JVM name when
                // that is null, followed by "<start-intent-args>".
                intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    startArgs,
                    WebViewActivity.StartArgs::class
                )
                superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, this, true)
                // The rethrow means the finish call below does not run when no activity matches.
                throw e
            }
        }
        ActivityFinisher.finish(this)
    }
    Unit
}
