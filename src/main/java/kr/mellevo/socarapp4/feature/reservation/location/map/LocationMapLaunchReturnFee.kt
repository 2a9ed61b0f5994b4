/*
 * Starts ReturnFeeActivity for a result with the given StartArgs, using the hosting activity's
 * launcher and intent extractor. A compare-and-set on the requester's flag lets a request through
 * only while that flag is true.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity
import errors.ErrorReporter

internal class LocationMapLaunchReturnFee(private val activity: LocationMapActivity) : (ReturnFeeActivity.StartArgs) -> Unit {
    override fun invoke(args: ReturnFeeActivity.StartArgs) {
        val requester = activity.activity
        val launcher = activity.firstActivityLauncher
        // The flag goes from true to false atomically, so any call made while it stays false skips
        // the launch entirely.
        if (requester.isEnableRequestActivityForResult.compareAndSet(true, false)) {
            try {
                val intent = Intent(requester.context, ReturnFeeActivity::class.java)
                    .also {
                        // The extra key is the argument class name followed by "<start-intent-args>".
                        val argsClass = ReturnFeeActivity.StartArgs::class
                        requester.intentExtractor.putToStartIntent(
                            it,
                            (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                            args,
                            ReturnFeeActivity.StartArgs::class
                        )
                    }
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // The failure is handed to ErrorReporter.onStartActivityForResultFailed and then
                // rethrown, so the caller still sees it.
                ErrorReporter.onStartActivityForResultFailed(e, requester, true)
                throw e
            }
        }
        // This runs whether or not the launch happened, but it is not reached when
        // ActivityNotFoundException is rethrown.
        gt.ActivityFinisher.afterStartRequest(requester)
    }
}
