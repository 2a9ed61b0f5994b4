/*
 * Applies the result of the location-change screen to the delivery home screen. When the result
 * code matches, the returned start and end locations, interval, additional cost and
 * start-configured flag go into the view models, and then the app bar collapses.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kr.mellevo.optional.asOptional
import app.dialog.BaseActivity
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

internal class ChangeLocationResultCallback<O>(
    private val host: BaseActivity,
    private val activity: DeliveryHomeActivity
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        // This runs first, so the host flag is set back to true for every result, including
        // results whose code does not match.
        host.isEnableRequestActivityForResult.set(true)
        // The generic O must be an ActivityResult at runtime, or this cast throws.
        val activityResult = (result as ActivityResult)
        if (activityResult.resultCode == DeliveryLocationHomeActivity.ChangeLocationResultCode.CHANGE_LOCATION) {
            activity.getResult<DeliveryLocationHomeActivity.ResultData>(activityResult.data)?.apply {
                activity.viewModel.selectedDeliveryStartLocation.onNext(startLocation.asOptional())
                activity.viewModel.selectedDeliveryEndLocation.onNext(endLocation.asOptional())
                // A null interval leaves the current time selection and its user-selected flag
                // untouched.
                if (selectedInterval != null) {
                    activity.timeViewModel.isUserSelected.onNext(true)
                    activity.timeViewModel.selectedInterval.onNext(selectedInterval.asOptional())
                }
                activity.viewModel.additionalCost.onNext(additionalCost.asOptional())

                // Only true is ever pushed, so a start location that was already marked configured
                // stays configured.
                if (isStartLocationConfigured) {
                    activity.viewModel.isStartLocationConfigured.onNext(true)
                }
                activity.collapseAppBar()
            }
        }
    }
}
