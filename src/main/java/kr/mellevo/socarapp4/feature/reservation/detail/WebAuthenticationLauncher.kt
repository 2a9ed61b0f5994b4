/*
 * Opens the signal's URL in WebViewActivity through the ninth result launcher, then finishes the
 * owning activity. The start flag is claimed with compareAndSet before anything is built or
 * launched.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import gt.ActivityFinisher
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName

class WebAuthenticationLauncher(
  private val activity: ReservationActivity,
) : Function1<ReservationViewModel.WebAuthenticationSignal, Unit> {
  override fun invoke(it: ReservationViewModel.WebAuthenticationSignal) {
    val owner = activity.activity
    val args = WebViewActivity.StartArgs(it.url)
    val resultLauncher = activity.ninthResultLauncher
    // Only starts when no other result request is already in progress.
    if (owner.isEnableRequestActivityForResult.compareAndSet(true, false)) {
      try {
        val intent = Intent(owner.context, WebViewActivity::class.java)
        val argsClass = WebViewActivity.StartArgs::class
        // The extra's key is the args class's qualified name, or its JVM name when that is null,
        // followed by a fixed suffix.
        owner.intentExtractor.putToStartIntent(
          intent,
          (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
          args,
          WebViewActivity.StartArgs::class,
        )
        resultLauncher.launch(intent)
      } catch (e: ActivityNotFoundException) {
        ErrorReporter.report(e, owner, true)
        throw e
      }
    }
    // Runs whether or not the flag was claimed, so the activity finishes even when no launch
    // happened.
    ActivityFinisher.finish(owner)
  }
}
