/*
 * Handles a signal from the location check dialog. It tells the view model to move to the home
 * location, then to finish checking delivery parameters, and finally closes the dialog.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.delivery.di.DeliveryLocationCheckDialogFragment
import rx.single.Irrelevant

class MoveHomeAction(
    private val activity: DeliveryHomeActivity,
    private val dialog: DeliveryLocationCheckDialogFragment,
) : (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        activity.viewModel.moveToLocationHome()
        activity.viewModel.finishCheckDeliveryParams()
        dialog.dismiss()
    }
}
