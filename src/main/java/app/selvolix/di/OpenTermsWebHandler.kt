/*
 * Opens the business-use information page in WebViewActivity. The isEnableRequestActivity flag
 * gates the launch: compareAndSet lets one caller through while it is true and flips it to false.
 * The start arguments go into the intent under a key built from their class name.
 * ActivityFinisher.afterStartRequest runs afterwards whether or not a launch happened.
 */
package app.selvolix.di

import android.content.ActivityNotFoundException
import android.content.Intent
import app.web.WebUrls
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import errors.ErrorReporter

class OpenTermsWebHandler(private val activity: CorpRequirementNoticeActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.activity.run {
            val args = WebViewActivity.StartArgs(WebUrls.CORP_BUSINESS_USE_INFORMATION)
            // When the flag is already false, the launch is skipped but afterStartRequest still
            // runs.
            if (isEnableRequestActivity.compareAndSet(true, false)) {
                try {
                    val intent = Intent(context, WebViewActivity::class.java)
                    val argsClass = WebViewActivity.StartArgs::class
                    // Start arguments are stored under a key derived from their class name
                    intentExtractor.putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        args,
                        WebViewActivity.StartArgs::class,
                    )
                    superStartActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // The missing-activity error is reported and then rethrown. afterStartRequest
                    // is therefore skipped and the caller sees the failure.
                    ErrorReporter.report(e, this, true)
                    throw e
                }
            }
            ActivityFinisher.afterStartRequest(this)
        }
    }
}
