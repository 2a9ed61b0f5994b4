/*
 * Opens the web view screen for a given string through the activity's fourth result launcher. It
 * then marks the notice page as shown and pushes an empty Optional to showNoticePage.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class WebViewLauncher(private val activity: LocationMapActivity) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        val activity = activity
        val startArgs = WebViewActivity.StartArgs(p1)
        val activity1 = activity.activity
        val fourthActivityLauncher = activity.fourthActivityLauncher

        // The launch happens only if the flag flips from true to false. On
        // ActivityNotFoundException the error is reported and rethrown, which skips the steps
        // below.
        if (activity1.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(activity1.context, WebViewActivity::class.java)
                with(activity1.intentExtractor) {
                    putToStartIntent(intent, "${WebViewActivity.StartArgs::class.qualifiedName ?: WebViewActivity.StartArgs::class.jvmName}<start-intent-args>", startArgs, WebViewActivity.StartArgs::class)
                }
                fourthActivityLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, activity1, true)
                throw e
            }
        }

        // These run whether or not a launch occurred: first the transition, then isNoticePageShown
        // set to true, which NoticePageNegationFunction later reads as false.
        activity1.StartTransition().asScene()
        activity.viewModel.isNoticePageShown.onNext(true)
        activity.viewModel.showNoticePage.onNext(Optional.none())
    }
}
