/*
 * Starts the car report screen with the given start arguments, but only while the activity's
 * start-for-result flag is set, clearing it atomically so overlapping calls launch at most once.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.report.ReportCarActivity
import gt.afterStartActivity

internal class ReportCarLauncher(
  private val activity: DriveStatusActivity
) : (ReportCarActivity.StartArgs) -> Unit {
  override fun invoke(p1: ReportCarActivity.StartArgs) {
    val baseActivity = activity.activity
    val startActivityLauncher = activity.startActivityLauncher
    if (baseActivity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
      try {
        val intent = Intent(baseActivity.context, ReportCarActivity::class.java)
        // The extra key is the args class's qualified name, or its JVM name when that is null,
        // followed by a fixed suffix.
        baseActivity.intentExtractor.putToStartIntent(intent, with(ReportCarActivity.StartArgs::class) {
          qualifiedName ?: jvmName
        }.plus("<start-intent-args>"), p1, ReportCarActivity.StartArgs::class)
        startActivityLauncher.launch(intent)
      } catch (e: ActivityNotFoundException) {
        // A missing target activity is reported and then rethrown to the caller.
        errors.ErrorReporter.reportStartFailure(e, baseActivity, true)
        throw e
      }
    }
    // Runs whether or not the launch happened.
    baseActivity.afterStartActivity()
  }

}
