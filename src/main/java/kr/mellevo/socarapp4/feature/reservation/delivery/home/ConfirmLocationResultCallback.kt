/*
 * Applies the pin location confirmed on the rent detail screen as the delivery start location. It
 * then marks the start location as configured and has the view model recheck the delivery
 * parameters.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kr.mellevo.optional.asOptional
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

internal class ConfirmLocationResultCallback<O>(
    private val host: BaseActivity,
    private val activity: DeliveryHomeActivity
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        // The host flag is reset before the result code is checked, so it is reset on every
        // result.
        host.isEnableRequestActivityForResult.set(true)
        val activityResult = (result as ActivityResult)
        if (activityResult.resultCode == RentDetailActivity.ResultCodes.CONFIRM_LOCATION) {
            // If getResult returns null, none of the view model updates run.
            activity.getResult<RentDetailActivity.ConfirmLocationResult>(activityResult.data)?.apply {
                activity.viewModel.selectedDeliveryStartLocation.onNext(pinLocationDetail.asOptional())
                activity.viewModel.isStartLocationConfigured.onNext(true)
                activity.viewModel.checkDeliveryParam()
            }
        }
    }
}
