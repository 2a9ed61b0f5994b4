/*
 * Handles a payment confirmation by returning the location, options and restriction memo to the
 * caller as the activity result, then closing the screen.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import android.content.Intent

class ConfirmPaymentResultHandler(private val activity: RentDetailActivity) : (Pair<RentDetailViewModel.ConfirmPaymentSignal, Boolean>) -> Unit {
    override fun invoke(p1: Pair<RentDetailViewModel.ConfirmPaymentSignal, Boolean>) {
        val (model, fromChangedDeliveryUx) = p1
        val base = activity.activity
        // The result is set before finishing because Android delivers only the result set before
        // the activity finishes.
        base.setResult(RentDetailActivity.ResultCodes.LEGACY_CONFIRM_LOCATION, RentDetailActivity.ResultLocation(model.location, model.options, model.restrictMemo))
        // The flag picks the exit transition: paging for the changed delivery flow, scene
        // otherwise.
        if (fromChangedDeliveryUx) activity.activity.finishWithTransition().asPaging() else activity.activity.finishWithTransition().asScene()
    }
}
