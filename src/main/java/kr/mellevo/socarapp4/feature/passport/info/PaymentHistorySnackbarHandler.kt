/*
 * After a successful card change, shows a snackbar about payment history anchored to the screen
 * background. It then asks the view model for the subscription again, so the screen reflects the
 * new card.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar
import mellevo.Mellevo.R

internal class PaymentHistorySnackbarHandler(private val activity: MyPassportInfoActivity) : Function1<MyPassportInfoViewModel.ChangeCardSuccessSignal, Unit> {
    override fun invoke(p1: MyPassportInfoViewModel.ChangeCardSuccessSignal) {
        activity.run {
            DesignComponentSnackbar.Builder(this.activity, binding.background)
                .setText(R.string.passport_payment_history_snackbar)
                .build()
                .show(MyPassportInfoActivity.SECTION_SPACING)

            viewModel.getSubscription()
        }
    }
}
