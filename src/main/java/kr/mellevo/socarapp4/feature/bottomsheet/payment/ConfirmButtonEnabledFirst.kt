package kr.mellevo.socarapp4.feature.bottomsheet.payment

import io.reactivex.Single as k0_2

/**
 * Takes only the first isConfirmButtonEnabled value, and false if none comes.
 */
internal class ConfirmButtonEnabledFirst(
    private val paymentMethod: BottomSheetSelectPaymentMethod
) : (Unit) -> k0_2<Boolean> {
    override fun invoke(it: Unit): k0_2<Boolean> =
        paymentMethod.viewModel.isConfirmButtonEnabled().first(false)
}
