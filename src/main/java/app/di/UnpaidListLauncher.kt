/*
 * Opens the unpaid-list web page in WebViewActivity and finishes the owner activity. The
 * isEnableRequestActivity flag guards the launch: a caller whose compareAndSet(true, false)
 * succeeds starts the screen. A caller that finds the flag false skips straight to finishing.
 */
package app.di

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import app.web.WebUrls
import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class UnpaidListLauncher(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        val ownerActivity = activity.activity
        val args = WebViewActivity.StartArgs(WebUrls.UNPAID_LIST_URL)
        // Start only if no other activity request has claimed the flag
        if (ownerActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(ownerActivity.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // Extra key: the qualified StartArgs name, or the Java name when that is absent,
                // plus a fixed suffix.
                ownerActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.java.name) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class
                )
                ownerActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.handle(e, ownerActivity, true)
                // Reported with the owner as context, then passed on to the caller without
                // finishing the owner.
                throw e
            }
        }
        ActivityFinisher.finish(ownerActivity)
    }
}
