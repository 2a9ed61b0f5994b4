/*
 * Ends the map activity when a location has been reported. It sets result code REPORTED with an
 * intent that holds the reported result, wrapped in ReturnLocationMapActivity.LocationReported.
 */
package kr.mellevo.socarapp4.feature.returns.location

import android.content.Intent
import kotlin.reflect.jvm.jvmName

class LocationReportedResultHandler(
    private val activity: ReturnLocationMapActivity,
) : (ReturnLocationMapViewModel.LocationReported) -> Unit {

    override fun invoke(reported: ReturnLocationMapViewModel.LocationReported) {
        val target = activity.activity
        // qualifiedName is null for local or anonymous classes, so the key uses jvmName in that
        // case; either way, the suffix <result-intent-item> is appended.
        val kClass = ReturnLocationMapActivity.LocationReported::class
        target.setResult(
            ReturnLocationMapActivity.ResultCodes.REPORTED,
            Intent()
                .also { intent ->
                    // The result item is keyed by the class name of the reported data
                    target.intentExtractor.putToResultIntent(
                        intent,
                        (kClass.qualifiedName ?: kClass.jvmName) + "<result-intent-item>",
                        ReturnLocationMapActivity.LocationReported(reported.result),
                        kClass,
                    )
                },
        )
        // setResult has to run before finishing, or the caller won't receive the intent; the
        // transition result is only converted with asScene.
        activity.activity.finishWithTransition().asScene()
    }
}
