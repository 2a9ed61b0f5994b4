/*
 * Receives the date-time picker's activity result, allowing result requests again and collapsing
 * the home app bar only for an interval result.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

class OnDateTimePickedListener<O>(
    private val baseActivity: BaseActivity,
    private val activity: DeliveryHomeActivity
): ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        // This flag is set for every result, whatever its code.
        baseActivity.isEnableRequestActivityForResult.set(true)

        // A result of any other type makes this cast throw.
        if ((result as ActivityResult).resultCode == DateTimePickerActivity.ResultIntervalKey.RESULT_INTERVAL) {
            activity.collapseAppBar()
        }
    }
}
