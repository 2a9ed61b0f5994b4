/*
 * Handles a signal from the location check dialog. It first asks the view model to route the
 * location confirmation and then dismisses the dialog.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.delivery.di.DeliveryLocationCheckDialogFragment
import rx.single.Irrelevant

class LocationConfirmAction(
    private val activity: DeliveryHomeActivity,
    private val dialog: DeliveryLocationCheckDialogFragment,
) : (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        activity.viewModel.routeLocationConfirm()
        dialog.dismiss()
    }
}
