package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.di.delivery.DeliveryTimeCheckFragment
import rx.single.Irrelevant
import kotlin.jvm.internal.Lambda

class CheckDeliveryParamAndDismissAction(
    private val activity: DeliveryHomeActivity,
    private val dialog: DeliveryTimeCheckFragment,
) : Lambda<Unit>(1), (Irrelevant) -> Unit {
    /**
     * A positive click checks delivery params with true before closing the dialog, so the check
     * runs even when the user dismisses.
     */
    override fun invoke(click: Irrelevant) {
        activity.viewModel.checkDeliveryParam(true)
        dialog.dismiss()
    }
}
