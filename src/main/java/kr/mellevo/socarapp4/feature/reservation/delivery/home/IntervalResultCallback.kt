/*
 * Takes the interval chosen on the date-time picker, stores it as the delivery home's current
 * interval and rechecks the delivery parameters as a time change.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kr.mellevo.optional.asOptional
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

internal class IntervalResultCallback<O>(
    private val host: BaseActivity,
    private val activity: DeliveryHomeActivity
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        host.isEnableRequestActivityForResult.set(true)
        val activityResult = (result as ActivityResult)
        // Any other result code leaves the current interval unchanged; only the host flag is
        // reset.
        if (activityResult.resultCode == DateTimePickerActivity.ResultIntervalKey.RESULT_INTERVAL) {
            activity.getResult<DateTimePickerActivity.ResultInterval>(activityResult.data)?.apply {
                // The interval is stored before the check so the check sees the new value.
                activity.viewModel.currentInterval.onNext(interval.asOptional())
                activity.viewModel.checkDeliveryParam(isOnTimeChange = true)
            }
        }
    }
}
