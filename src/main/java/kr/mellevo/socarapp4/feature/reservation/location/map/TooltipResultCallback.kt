/*
 * Handles the tooltip screen's result: whatever the result contains, it re-enables result requests
 * and then asks the view model to show its tooltip and snack bar.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

class TooltipResultCallback<O>(
    private val baseActivity: BaseActivity,
    private val activity: LocationMapActivity,
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        result as ActivityResult
        activity.viewModel.showTooltipAndSnackBar()
    }
}
