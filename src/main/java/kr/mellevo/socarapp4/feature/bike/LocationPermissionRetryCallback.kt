/*
 * Activity-result callback that re-enables result requests and triggers back navigation on
 * BikeMapActivity when the result code equals NEXT_TIME_LOCATION_PERMISSION. Any other code leaves
 * the screen in place.
 */
package kr.mellevo.socarapp4.feature.bike

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

class LocationPermissionRetryCallback<O>(
    val base: BaseActivity,
    val activity: BikeMapActivity
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        base.isEnableRequestActivityForResult.set(true)

        @Suppress("UNCHECKED_CAST")
        result as ActivityResult
        if (result.resultCode == BikeRentScanActivity.RequestCodes.NEXT_TIME_LOCATION_PERMISSION) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
