/*
 * When the result code matches, forwards the start and end locations, the return fee and the
 * start-changed flag from the location map screen to the view model's routeLocationHome.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity

internal class LocationMapResultCallback<O>(
    private val host: BaseActivity,
    private val activity: DeliveryHomeActivity
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        host.isEnableRequestActivityForResult.set(true)
        val activityResult = (result as ActivityResult)
        if (activityResult.resultCode == LocationMapActivity.ResultCodes.CHANGE_LOCATION) {
            activity.getResult<LocationMapActivity.ResultData>(activityResult.data)?.apply {
                // The four values are passed by position, so their order must match the parameter
                // order of routeLocationHome.
                activity.viewModel.routeLocationHome(
                    startLocation,
                    endLocation,
                    returnFee,
                    isStartLocationChanged
                )
            }
        }
    }
}
