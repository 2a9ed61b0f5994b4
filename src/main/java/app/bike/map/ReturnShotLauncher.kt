/*
 * Starts BriveRexActivity with the given StartArgs placed into the intent through the activity's
 * intentExtractor. A start goes ahead only when the shared isEnableRequestActivity flag is true.
 * It is switched to false at that moment, so later requests are skipped until something sets it
 * back.
 */
package app.bike.map

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity
import errors.ErrorReporter
import gt.ActivityFinisher

class ReturnShotLauncher(
    private val activity: BikeMapActivity,
) : Function1<BriveRexActivity.StartArgs, Unit> {
    override fun invoke(args: BriveRexActivity.StartArgs) {
        val baseActivity = activity.activity
        // Only one start request is handled at a time.
        if (baseActivity.isEnableRequestActivity.compareAndSet(true, false)) {
            try {
                val intent = Intent(baseActivity.context, BriveRexActivity::class.java)
                val intentExtractor = baseActivity.intentExtractor
                val argsClass = BriveRexActivity.StartArgs::class
                val qualifiedName = argsClass.qualifiedName
                // The key is, for example,
                // kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity.StartArgs<start-intent-args>.
                // The JVM name replaces the qualified name only when qualifiedName is null.
                intentExtractor.putToStartIntent(
                    intent,
                    (qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    args,
                    BriveRexActivity.StartArgs::class,
                )
                baseActivity.superStartActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The failure is reported to ErrorReporter and rethrown, so the caller still
                // receives it.
                ErrorReporter.onStartActivityFailed(e, baseActivity, true)
                throw e
            }
        }
        // This calls afterStartRequest, not afterStartActivity. It runs whether the start happened
        // or was skipped.
        ActivityFinisher.afterStartRequest(baseActivity)
    }
}
