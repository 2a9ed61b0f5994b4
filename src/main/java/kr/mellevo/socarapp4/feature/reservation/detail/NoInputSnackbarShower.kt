/*
 * When a DeliveryMemoRequiredSignal arrives, this builds a short snackbar with a button, shows it
 * over the activity background anchored to the button group, and offsets it by
 * ReservationActivity.snackBarOffsetPx. Pressing its confirm action calls moveToDeliveryAdditional
 * on the view model.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.DeliveryMemoRequiredSignal
import mellevo.Mellevo.R

internal class NoInputSnackbarShower(val activity: ReservationActivity) : (DeliveryMemoRequiredSignal) -> Unit {

    override fun invoke(signal: DeliveryMemoRequiredSignal) {
        DesignComponentSnackbar.Builder(activity.activity, activity.binding.background)
            .setStyle(DesignComponentSnackbar.Style.SHORT_BUTTON)
            .setText(R.string.nvrreserveinfo_noinput_alert)
            .setAnchor(activity.binding.buttonGroup)
            .setAction(R.string.confirm, NoInputSnackbarAction(activity))
            .build()
            .show(ReservationActivity.snackBarOffsetPx)
    }

    /**
     * Action for the confirm button. It ignores the snackbar it is given and only delegates to the
     * view model.
     */
    class NoInputSnackbarAction(val activity: ReservationActivity) : (DesignComponentSnackbar) -> Unit {
        override fun invoke(snackbar: DesignComponentSnackbar) {
            activity.viewModel.moveToDeliveryAdditional()
        }
    }
}
