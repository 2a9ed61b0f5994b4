/*
 * Handles the positive buttons of the profile-deletion dialogs. It chooses what to do from the
 * action code fixed at construction, not from the pressed button.
 */
package app.di.personalbusiness

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import gt.ActivityFinisher
import errors.ErrorReporter
import app.web.WebUrls
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class PersonalBillingClickListener(
    private val activity: PersonalBusinessSettingActivity,
    private val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Action 0, used by the failure dialog, opens the unpaid-list web page. Any other value,
        // such as the 1 from the confirmation dialog, deletes the profile.
        when (action) {
            0 -> activity.activity.apply {
                val args = WebViewActivity.StartArgs(WebUrls.UNPAID_LIST_DETAIL_MY_PAGE_URL)
                // The atomic true-to-false switch lets only the first click start the web view.
                if (isEnableRequestActivity.compareAndSet(true, false)) {
                    try {
                        val intent = Intent(context, WebViewActivity::class.java)
                        val argsClass = WebViewActivity.StartArgs::class
                        intentExtractor.putToStartIntent(
                            intent,
                            (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                            args,
                            WebViewActivity.StartArgs::class
                        )
                        superStartActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ErrorReporter.onActivityNotFound(e, this, true)
                        throw e
                    }
                }
                // The host activity finishes whether or not the web view was started.
                ActivityFinisher.finish(this)
            }
            else -> activity.viewModel.deleteProfile()
        }
    }
}
