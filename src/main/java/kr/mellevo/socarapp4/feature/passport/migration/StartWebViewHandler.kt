/*
 * Opens WebViewActivity with the given start arguments, then finishes the host through
 * ActivityFinisher. The arguments are put into the intent under a key built from the StartArgs
 * class name plus a fixed suffix.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import errors.ErrorReporter

/**
 * 웹뷰로 이동
 */
internal class StartWebViewHandler(private val activity: PassportMigrationActivity) :
    (WebViewActivity.StartArgs) -> Unit {
    override fun invoke(startArgs: WebViewActivity.StartArgs) {
        with(activity.activity) {
            // The flag only lets a launch happen while it is true and sets it false, so a second
            // call does not start another web view; this method never sets it back.
            if (isEnableRequestActivity.compareAndSet(true, false)) {
                try {
                    val intent = Intent(context, WebViewActivity::class.java)
                    val argsClass = WebViewActivity.StartArgs::class
                    // 인자 클래스 이름으로 만든 키에 시작 인자를 담는다.
                    intentExtractor.putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        startArgs,
                        WebViewActivity.StartArgs::class
                    )
                    superStartActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter.report(e, this, true)
                    throw e
                }
            }
            // Runs whether or not the launch happened.
            ActivityFinisher.finish(this)
        }
    }
}
