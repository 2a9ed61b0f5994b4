/*
 * Starts WebViewActivity with the given args stored in its start intent, then finishes the host
 * activity. The start is guarded by an atomic flag on the host.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import errors.ErrorReporter

class WebViewLauncher4(private val activity: ReservationActivity) : Function1<WebViewActivity.StartArgs, Unit> {
    override fun invoke(p1: WebViewActivity.StartArgs) {
        val host = activity.activity
        // Only one activity request may run at a time
        if (host.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(host.context, WebViewActivity::class.java)
                val intentExtractor = host.intentExtractor
                val argsClass = WebViewActivity.StartArgs::class
                // qualifiedName is null for local or anonymous classes, so jvmName serves as the
                // fallback for the key prefix.
                val qualifiedName = argsClass.qualifiedName
                // The key is the class name plus "<start-intent-args>", e.g.
                // "kr.mellevo.socarapp4.feature.webview.WebViewActivity.StartArgs<start-intent-args>".
                intentExtractor.putToStartIntent(
                    intent,
                    (qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    p1,
                    WebViewActivity.StartArgs::class
                )
                host.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // A missing target activity is reported and then rethrown, so the host is not
                // finished on that path.
                ErrorReporter.report(e, host, true)
                throw e
            }
        }
        // Runs on every path that does not throw, including when the flag was already false.
        ActivityFinisher.finish(host)
    }
}
