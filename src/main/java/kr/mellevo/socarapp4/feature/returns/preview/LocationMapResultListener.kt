/*
 * Handles the result that ReturnLocationMapActivity sends back to ReturnPreviewActivity. It first
 * re-arms the base activity's request flag. It then branches on the result code: UNAVAILABLE is
 * only logged. REPORTED extracts a LocationReported from the result intent, pushes it into the
 * view model's reportMapResult stream and marks the REPORT_CAR_LOCATION task complete.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import app.fileops.logDebug
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarReturnTaskType
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapActivity
import kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapActivity.LocationReported

class LocationMapResultListener<O>(
    private val baseActivity: BaseActivity,
    private val activity: ReturnPreviewActivity
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        // Runs before the cast and for every result code, so new activity-for-result requests are
        // allowed again even when nothing else happens.
        baseActivity.isEnableRequestActivityForResult.set(true)

        // O is unchecked, so a result that is not an ActivityResult fails with ClassCastException
        // here.
        val activityResult = (result as ActivityResult)

        // Any code other than UNAVAILABLE or REPORTED falls through with no further effect.
        if (activityResult.resultCode == ReturnLocationMapActivity.ResultCodes.UNAVAILABLE) {
            logDebug("map unavailable", activity)
        } else if (activityResult.resultCode == ReturnLocationMapActivity.ResultCodes.REPORTED) {
            val mapResult = activityResult.data.extract<LocationReported>(activity.intentExtractor)
            // If extraction gives null, mapResult?.result is null and is still wrapped and
            // emitted, and the next line marks the task complete either way.
            activity.viewModel.reportMapResult.onNext(mapResult?.result.asOptional())
            activity.viewModel.updateComplete(CarReturnTaskType.REPORT_CAR_LOCATION)
        }
    }
}
