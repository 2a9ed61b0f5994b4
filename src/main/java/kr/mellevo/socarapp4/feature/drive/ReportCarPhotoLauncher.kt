package kr.mellevo.socarapp4.feature.drive

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivity
import gt.ActivityFinisher

/**
 * Starts ReportCarPhotoActivity with the given start arguments and then finishes the current
 * activity; the same launch flag, intent key scheme and error path are used as for the web
 * launcher.
 */
internal fun DriveStatusActivity.ReportCarPhotoLauncher() = { startArgs: ReportCarPhotoActivity.StartArgs ->
    activity.apply {
        // Only one launch passes while the flag is true; once it is cleared, calls go straight to
        // finishing.
        if (isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(context, ReportCarPhotoActivity::class.java)
                // 시작 인자 클래스 이름으로 인텐트 키를 만든다.
                val argsClass = ReportCarPhotoActivity.StartArgs::class
                // The arguments go under the argument class's qualified name, or its JVM name,
                // plus the "<start-intent-args>" suffix.
                intentExtractor.putToStartIntent(
                    intent,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    startArgs,
                    ReportCarPhotoActivity.StartArgs::class
                )
                superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.report(e, this, true)
                // The ActivityNotFoundException is reported first and then rethrown, so finishing
                // is skipped.
                throw e
            }
        }
        ActivityFinisher.finish(this)
    }
    Unit
}
