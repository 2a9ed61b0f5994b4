/*
 * Opens the interior guide URL from a signal in WebViewActivity through galleryLauncher, then
 * finishes the base activity. The start arguments go into the intent under a key built from the
 * StartArgs class name. An atomic flag guards the launch, so only a caller that flips it from true
 * to false starts the screen.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.ActivityNotFoundException
import android.content.Intent
import app.fileops.logError
import app.recyclerview.animation.toastDebug
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher

class MoveToInteriorGuideHandler(
    private val activity: DriveStatusActivity
) : (DriveStatusViewModel.MoveToInteriorGuideSignal) -> Unit {
    override fun invoke(signal: DriveStatusViewModel.MoveToInteriorGuideSignal) {
        val url = signal.url
        if (url != null) {
            val baseActivity = activity.activity
            val startArgs = WebViewActivity.StartArgs(url = url)
            val launcher = activity.galleryLauncher
            // 요청 가능한 상태일 때만 요청 불가 상태로 바꾸고 실행한다.
            if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
                try {
                    val intent = Intent(baseActivity.context, WebViewActivity::class.java)
                    val argsClass = WebViewActivity.StartArgs::class
                    // The key is the class's qualified name, or its JVM name when qualifiedName is
                    // null, plus "<start-intent-args>". For example:
                    // kr.mellevo.socarapp4.feature.webview.WebViewActivity.StartArgs<start-intent-args>.
                    baseActivity.intentExtractor.putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        startArgs,
                        WebViewActivity.StartArgs::class
                    )
                    launcher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    // A missing activity is reported and then rethrown, so the finish call below
                    // is skipped on that path.
                    ErrorReporter.reportLaunchFailure(e, baseActivity, true)
                    throw e
                }
            }

            // Runs whether or not the guard allowed the launch.
            ActivityFinisher.finish(baseActivity)
        } else {
            NotImplementedError().apply { logError(this); toastDebug() }
        }
    }
}
