/*
 * Launches WebViewActivity on the leave-membership URL, then finishes the owner activity. The
 * screen starts only when the owner's isEnableRequestActivity flag is true, and the same atomic
 * step sets the flag to false. A call that finds the flag false starts no screen and only finishes
 * the owner.
 */
package app.di

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import app.web.WebUrls
import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class LeaveMembershipLauncher(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        val ownerActivity = activity.activity
        val args = WebViewActivity.StartArgs(WebUrls.LEAVE_MEMBERSHIP_URL)
        // Start only if no other activity request has claimed the flag
        if (ownerActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(ownerActivity.context, WebViewActivity::class.java)
                val argsClass = WebViewActivity.StartArgs::class
                // The args are stored under the StartArgs qualified name, or the Java name,
                // followed by a fixed suffix.
                ownerActivity.intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.java.name) + "<start-intent-args>",
                    args,
                    WebViewActivity.StartArgs::class
                )
                ownerActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The missing-activity error is reported and then rethrown, so the owner is not
                // finished.
                ErrorReporter.handle(e, ownerActivity, true)
                throw e
            }
        }
        ActivityFinisher.finish(ownerActivity)
    }
}
