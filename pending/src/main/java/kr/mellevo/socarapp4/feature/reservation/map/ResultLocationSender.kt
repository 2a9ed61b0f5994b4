/*
 * Wraps the chosen PinLocationDetail in a ResultLocation, stores it in a fresh Intent via the
 * intent extractor, sets the LOCATION code and finishes with a transition.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.common.model.PinLocationDetail

// Returns the picked location as the activity result and closes the screen.
class ResultLocationSender(
    private val activity: ReturnMapActivity,
) : (PinLocationDetail) -> Unit {
    override fun invoke(map: PinLocationDetail) {
        val resultActivity = activity.activity
        val resultCode = ReturnMapActivity.ResultCodes.LOCATION
        val resultLocation = ReturnMapActivity.ResultLocation(map)
        val intent = Intent()
        val itemClass = ReturnMapActivity.ResultLocation::class
        // The key is the qualified class name, or the JVM name when that is null, plus a suffix;
        // the reading side must build the same key.
        resultActivity.intentExtractor.putToResultIntent(
            intent,
            (itemClass.qualifiedName ?: itemClass.jvmName) + "<result-intent-item>",
            resultLocation,
            ReturnMapActivity.ResultLocation::class,
        )
        resultActivity.setResult(resultCode, intent)
        activity.activity.finishWithTransition().asScene()
    }
}
