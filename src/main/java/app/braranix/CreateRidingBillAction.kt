/*
 * Forwards a riding id to the loading activity's view model, which creates the bill through
 * createJaltaLixBill.
 */
package app.braranix

import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingActivity

class CreateRidingBillAction(private val activity: BraraNixLoadingActivity) : (String) -> Unit {
    override fun invoke(ridingId: String) {
        activity.viewModel.createJaltaLixBill(ridingId)
    }
}
