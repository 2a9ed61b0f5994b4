/*
 * Handles the location map screen's result. It first sets the host's activity-for-result flag back
 * to true. Then, for the CHANGE_LOCATION code, it extracts the result data and updates the view
 * model's itinerary with both the changed interval and the end location. Any other code, or a null
 * extraction, changes nothing else.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity

@Suppress("UNCHECKED_CAST")
class LocationMapResultListener<O>(
    private val host: BaseActivity,
    private val activity: ReservationActivity,
) : ActivityResultCallback<O> {
    /** The form the screen registers it with: the reservation screen as both host and screen. */
    constructor(context: ReservationActivity, lifecycleOwner: ReservationActivity) : this(context as BaseActivity, lifecycleOwner)


    override fun onActivityResult(value: O) {
        host.isEnableRequestActivityForResult.set(true)

        value as ActivityResult

        if (value.resultCode == LocationMapActivity.ResultCodes.CHANGE_LOCATION) {
            value.data
                .getResultIntent<LocationMapActivity.ResultData, LocationMapActivity.ResultData>(activity.intentExtractor)
                ?.let { activity.viewModel.onChangeItineraryLocationDetail(it.changedInterval, it.endLocation) }
        }
    }
}
