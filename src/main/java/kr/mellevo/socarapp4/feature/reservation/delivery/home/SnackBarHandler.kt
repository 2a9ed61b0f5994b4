/*
 * Shows a design-system snackbar with the signal's message. It is attached to the activity's root
 * view, tied to the activity's visibility, and offset by the activity's default margin.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar

internal class SnackBarHandler(
    private val activity: DeliveryHomeActivity
) : (DeliveryHomeViewModel.ShowSnackBarSignal) -> Unit {
    override fun invoke(signal: DeliveryHomeViewModel.ShowSnackBarSignal) {
        DesignComponentSnackbar.Builder(
            lifecycleVisibleProvider = activity,
            parent = activity.binding.root
        ).setText(signal.message).build().show(DeliveryHomeActivity.defaultMargin)
    }
}
