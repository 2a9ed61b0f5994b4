/*
 * Ends the picker with the chosen interval. It sets RESULT_INTERVAL as the result code and stores
 * a ResultInterval, built from the request interval, in the result intent. It then finishes the
 * activity with a transition.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity.ResultIntervalKey.RESULT_INTERVAL
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity.ResultInterval
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel.DeployInterval

class DeployIntervalResultHandler(
    private val activity: DateTimePickerActivity
) : (DeployInterval) -> Unit {

    override fun invoke(deployInterval: DeployInterval) {
        activity.activity.setResult(
            RESULT_INTERVAL,
            Intent().apply {
                // Result key is the class name followed by a fixed suffix
                val resultIntervalClass = ResultInterval::class
                // The key uses the qualified name when there is one and the JVM name otherwise, so
                // whoever reads the result must build the same key.
                val resultIntervalItem =
                    (resultIntervalClass.qualifiedName ?: resultIntervalClass.jvmName) + "<result-intent-item>"
                activity.intentExtractor.putToResultIntent(
                    this, resultIntervalItem, ResultInterval(deployInterval.requestInterval), ResultInterval::class
                )
            }
        )

        // Runs after setResult so that the result is attached before the activity finishes.
        activity.activity.finishWithTransition().asScene()
    }
}
