/*
 * Receives the date-time picker's result. After the host's activity-for-result flag is set back to
 * true, and only for the RESULT_INTERVAL code, it reads the chosen interval from the result intent
 * and hands it to the view model's itinerary update.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
class DateTimePickerResultListener<O>(
    private val host: BaseActivity,
    private val activity: ReservationActivity,
) : ActivityResultCallback<O> {
    /** The form the screen registers it with: the reservation screen as both host and screen. */
    constructor(context: ReservationActivity, lifecycleOwner: ReservationActivity) : this(context as BaseActivity, lifecycleOwner)


    override fun onActivityResult(value: O) {
        host.isEnableRequestActivityForResult.set(true)

        value as ActivityResult

        // If getResultIntent returns null, onChangeItineraryLocationDetail is not called.
        if (value.resultCode == DateTimePickerActivity.ResultIntervalKey.RESULT_INTERVAL) {
            value.data
                .getResultIntent<DateTimePickerActivity.ResultInterval, DateTimePickerActivity.ResultInterval>(activity.intentExtractor)
                ?.let { activity.viewModel.onChangeItineraryLocationDetail(it.interval) }
        }
    }
}
