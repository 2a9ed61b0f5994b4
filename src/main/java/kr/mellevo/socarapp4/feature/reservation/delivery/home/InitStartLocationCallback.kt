/*
 * Handles any activity result by re-enabling the host's result-request flag and asking the view
 * model to initialise the start location, without reading the result.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

internal class InitStartLocationCallback<O>(
    private val host: BaseActivity,
    private val activity: DeliveryHomeActivity
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        host.isEnableRequestActivityForResult.set(true)
        activity.viewModel.initStartLocation()
    }
}
